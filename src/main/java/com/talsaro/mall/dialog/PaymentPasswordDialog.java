/*
 * Shows a bottom-anchored payment dialog that collects a six-digit password from an on-screen
 * keypad and passes it to a PasswordListener. Constructing the dialog shows it at once, and
 * onCreate builds the layout and sizes the window. It wires two grids: keyInputGrid draws the
 * twelve entries of keys through KeyboardAdapter, and keyShowGrid draws the six slots of inputList
 * as dots through KeyShowAdapter. onItemClick writes each key press into inputList; once the sixth
 * slot is filled, it joins the slots into inputText and calls onPasswordComplete. dismiss, which
 * onStop also calls, empties the slots so the dialog opens blank next time.
 */
package com.talsaro.mall.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentPasswordDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private String title;
    private String money;
    private View rootView;
    /**
     * Six password slots, where "" means empty. Filled slots always form a prefix, because entry
     * fills the first empty slot, delete clears the last filled one and clearInput empties all of
     * them. KeyShowAdapter holds this same list object.
     */
    private List<String> inputList;
    private KeyboardAdapter keyAdapter;
    private KeyShowAdapter showAdapter;
    private ImageView closeButton;
    private TextView forgetPasswordText;
    private TextView titleText;
    private TextView moneyText;
    private Display display;
    private PasswordListener listener;
    /**
     * Joined password, rebuilt from the slots whenever the sixth slot is filled. It is reset to ""
     * by clearInput, by delete and by blank presses, and by any press while all slots are full.
     */
    private String inputText;
    private Animation closeAnimation;
    private GridView keyShowGrid;
    private Activity activity;
    private GridView keyInputGrid;
    /**
     * Keypad labels indexed by grid position: positions 0 to 8 hold 1 to 9 and position 10 holds
     * 0. The empty strings at 9 and 11 are the blank and delete keys, which onItemClick and
     * KeyboardAdapter pick out by position rather than by label.
     */
    private String[] keys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    @Override
    public void dismiss() {
        // Clears the entered digits after closing, so this instance reopens with empty slots. Both
        // the close button and onStop reach this method.
        super.dismiss();
        clearInput();
    }

    public PaymentPasswordDialog(Activity context, String title, String moneys, PasswordListener listener) {
        super(context);
        inputList = new ArrayList<>();
        inputText = "";
        this.activity = context;
        this.title = title;
        this.money = moneys;
        this.listener = listener;
        // show() must come last because the first show runs onCreate, which reads activity, title,
        // money and inputList. Assigning them after this call would build the views from nulls.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(activity).inflate(R.layout.trader_password_key, null);
        setContentView(rootView);
        // setContentView must run before initViews, whose findViewById calls search this layout.
        // initViews must run before initListeners, which uses closeButton and forgetPasswordText.
        initWindow();
        initViews();
        initListeners();
    }

    private void initWindow() {
        // Because the dialog is not cancelable, the back key and outside taps do not cancel it
        // through the default handling.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)));
        display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width, content height and BOTTOM gravity keep the keypad pinned along the bottom
        // edge of the screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        // Loaded once and reused for every back press; its listener is given this dialog.
        closeAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_close);
        closeAnimation.setAnimationListener(new DismissAnimationListener(this));
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(title);
        moneyText = (TextView) findViewById(R.id.tv_moneys);
        this.moneyText.setText("¥ " + ClickUtil.formatAmount(this.money));
        keyShowGrid = (GridView) findViewById(R.id.key_show_grid);
        keyInputGrid = (GridView) findViewById(R.id.key_input_grid);
        forgetPasswordText = (TextView) findViewById(R.id.tv_forget_pasword);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        keyAdapter = new KeyboardAdapter(this.keys, activity);
        keyInputGrid.setAdapter(keyAdapter);
        keyInputGrid.setOnItemClickListener(this);
        int i = 0;
        // Six empty strings create the six slots. onItemClick's checks on index 5 depend on the
        // list having exactly this size.
        while (i < 6) {
            inputList.add("");
            i++;
        }
        showAdapter = new KeyShowAdapter(activity);
        this.keyShowGrid.setAdapter(showAdapter);
        // setData receives the list object itself, so every later set() on inputList shows up
        // after the next notify.
        showAdapter.setData(inputList);
    }

    private void initListeners() {
        closeButton.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pasword:
                if (listener != null) {
                    // Only forwards the tap to the listener; the dialog stays open.
                    listener.onForgetPassword();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back starts the close animation built in initWindow. The super call still runs, but
            // as the dialog is not cancelable, it does not cancel the dialog.
            rootView.startAnimation(closeAnimation);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: with slots [1,2,3,4,5,""], pressing position 10 puts "0" in slot 5, the slots join
     * to "123450" and onPasswordComplete receives that string. Pressing delete instead clears slot
     * 4, which leaves [1,2,3,4,"",""] and no callback.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int j;
        // position 9 is the blank key, position 11 is the delete key
        if (!((String) this.inputList.get(5)).equals("") || position == 9 || position == 11) {
            // No digit is added here. If all six slots are already full and the key is not delete,
            // the check below rebuilds the same six digits and calls onPasswordComplete again.
            inputText = "";
        } else {
            j = 0;
            // Writes the pressed label into the first empty slot only, which keeps the filled
            // slots a prefix.
            while (j < this.inputList.size()) {
                if (((String) this.inputList.get(j)).equals("")) {
                    this.inputList.set(j, this.keys[position]);
                    break;
                }
                j++;
            }
        }
        if (position == 11) {
            // Delete scans back from index 5 and clears the rightmost filled slot. With every slot
            // empty, nothing changes.
            j = this.inputList.size() - 1;
            while (j >= 0) {
                if (!((String) this.inputList.get(j)).equals("")) {
                    this.inputList.set(j, "");
                    break;
                }
                j--;
            }
            inputText = "";
        }
        // The dots are redrawn before the completion check, so the sixth dot appears before the
        // listener runs.
        showAdapter.setData(inputList);
        // Thanks to the prefix rule, a filled slot 5 means all six slots are filled.
        if (!((String) this.inputList.get(5)).equals("")) {
            for (j = 0; j < this.inputList.size(); j++) {
                this.inputText += this.inputList.get(j);
            }
            listener.onPasswordComplete(this, this.inputText);

        }
    }

    public void clearInput() {
        inputText = "";
        // Empties every slot and inputText, then redraws. It uses showAdapter, which exists once
        // onCreate has run, as the constructor ensures through show().
        for (int i = this.inputList.size() - 1; i >= 0; i--) {
            if (!((String) this.inputList.get(i)).equals("")) {
                this.inputList.set(i, "");
            }
        }
        showAdapter.setData(inputList);
    }

    protected void onStop() {
        // Routing through dismiss clears the slots whenever the dialog stops.
        dismiss();
        super.onStop();
    }

    protected void onStart() {
        super.onStart();
        // The entrance animation plays on the root view each time the dialog starts.
        this.rootView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.dialog_start));
    }

    /**
     * The completion callback receives the dialog so the caller can dismiss or clear it; the
     * forgot-password callback carries no data.
     */
    public interface PasswordListener {
        void onPasswordComplete(PaymentPasswordDialog dialog, String password);
        void onForgetPassword();
    }

    /**
     * Caches the views of one grid cell. Both adapters use it, reading view_top, item_txt and
     * view_right from their own cell layouts.
     */
    public class KeyViewHolder {
        public final View itemView;
        public final View rightView;
        public final TextView textView;
        public final View topView;

        public KeyViewHolder(View v) {
            this.topView = v.findViewById(R.id.view_top);
            this.textView = (TextView) v.findViewById(R.id.item_txt);
            this.rightView = v.findViewById(R.id.view_right);
            this.itemView = v;
        }
    }

    class KeyboardAdapter extends BaseAdapter {
        String[] items;
        private LayoutInflater inflater;

        public KeyboardAdapter(String[] str, Context context) {
            items = new String[12];
            this.items = str;
            this.inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return items.length;
        }

        public Object getItem(int position) {
            return items[position];
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * setBackground(Drawable) needs API 16, hence the TargetApi annotation.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public View getView(int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder;
            // A cell is inflated only when no recycled view is offered; a recycled cell reuses the
            // holder stored in its tag.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.payment_key_item, null);
                holder = new KeyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (KeyViewHolder) convertView.getTag();
            }
            // Hides the right divider on every third key (positions 2, 5, 8 and 11).
            if (position == 2 || position == 5 || position == 8 || position == 11) {
                holder.rightView.setVisibility(View.GONE);
            } else {
                holder.rightView.setVisibility(View.VISIBLE);
            }
            if (position == 11) {
                // The delete key's label is "", so only the key_del drawable shows.
                Drawable id = ContextCompat.getDrawable(activity, R.drawable.key_del);
                id.setBounds(0, 0, id.getMinimumWidth(), id.getMinimumHeight());
                holder.textView.setBackground(id);
            }
            if (position == 9) {
                // The blank key shows the keyboard_space drawable and its cell is marked not
                // clickable.
                Drawable id = ContextCompat.getDrawable(activity, R.mipmap.keyboard_space);
                id.setBounds(0, 0, id.getMinimumWidth(), id.getMinimumHeight());
                holder.textView.setBackground(id);
                convertView.setClickable(false);
            }
            holder.textView.setText(items[position]);
            return convertView;
        }
    }

    /**
     * Draws one cell per password slot and never reveals the digits themselves.
     */
    class KeyShowAdapter extends BaseAdapter {
        private List<String> items = new ArrayList<>();
        private LayoutInflater inflater;

        public KeyShowAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void setData(List<String> inputList) {
            this.items = inputList;
            // Invalidating makes the grid rebuild its cells even when the same list object is
            // passed again.
            notifyDataSetInvalidated();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.payment_key_show_itme, null);
                holder = new KeyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (KeyViewHolder) convertView.getTag();
            }
            holder.rightView.setBackgroundResource(R.color.line_c);
            // The divider colour and width, 1dp converted to pixels, are set on every bind.
            holder.rightView.getLayoutParams().width = DensityUtil.dip2px(activity, 1.0F);
            holder.topView.setVisibility(View.GONE);
            if (position == 5) {
                // The last slot drops its right divider.
                holder.rightView.setVisibility(View.GONE);
            }
            if (items.get(position).equals("")) {
                holder.textView.setText("");
            } else {
                // Any filled slot is drawn as a dot instead of its digit.
                holder.textView.setText("●");
            }
            return convertView;
        }
    }
}
