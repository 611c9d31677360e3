/*
 * Shows a confirm dialog whose title, message and two button texts travel in the fragment
 * arguments. AlertDialogBuilder collects the texts and the listener, and build creates the
 * fragment through newInstance and attaches the listener. onCreate reads the texts back, and
 * initViews fills each TextView after the base class has inflated and bound the layout. Either
 * button dismisses the dialog, and only the confirm button calls the listener.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;

/**
 * 功能: 确认对话框。没有文字的标题、内容或按钮不显示
 */
public class AlertDialogFragment extends BaseDialogFragment {
    public static final String TAG = "AlertDialogFragment";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Copied from the arguments in onCreate, which runs before the view is built, so initViews
     * sees them.
     */
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * Held only in this field, not in the arguments, so a fragment the system re-creates has no
     * listener and confirm then only dismisses.
     */
    private AlertDialogListener listener;

    public void setListener(AlertDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Private, so instances come from AlertDialogBuilder.build, which also sets the listener.
     */
    private static AlertDialogFragment newInstance(String title, String message, String positiveText, String negativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positiveText", positiveText);
        args.putString("negativeText", negativeText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments all texts stay null and every view is hidden.
        if (args != null) {
            title = args.getString("title");
            message = args.getString("message");
            positiveText = args.getString("positiveText");
            negativeText = args.getString("negativeText");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews() {
        showText(tvTitle, title);
        showText(tvMessage, message);
        showText(tvConfirm, positiveText);
        showText(tvCancel, negativeText);
    }

    private void showText(TextView textView, String text) {
        // Null and empty text both hide the view; a view with text keeps the visibility from its
        // layout.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    @Override
    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View v) {
        // The dialog is dismissed for both buttons before the listener is told.
        dismiss();
        // Cancel, or confirm with no listener set, does nothing further.
        if (v.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    public interface AlertDialogListener {
        void onConfirm();
    }

    public static class AlertDialogBuilder {
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private AlertDialogListener listener;

        public AlertDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setPositiveButton(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public AlertDialogBuilder setNegativeButton(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public AlertDialogBuilder setListener(AlertDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Texts left unset stay null and their views are hidden. For example, a builder given only
         * a message and a positive button shows just those two.
         */
        public AlertDialogFragment build() {
            AlertDialogFragment fragment = newInstance(title, message, positiveText, negativeText);
            fragment.setListener(listener);
            return fragment;
        }
    }
}
