/*
 * Shows a title, a confirm button and a province/city/district picker, and reports the picker's
 * current selection to a listener when the button is tapped, then closes. Builder collects the
 * title, the button text and the listener. build stores the two texts in the arguments Bundle
 * through newInstance, and onCreate reads them back into fields that initViews then copies into
 * the views. The listener is set directly on the instance.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CityPickerLayout;
import com.talsaro.mall.view.wheelview.WheelEntity;

public class AddressSelectDialogFragment extends BaseDialogFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right_btn)
    TextView tvRightTitle;
    @Bind(R.id.city_picker)
    CityPickerLayout cityPicker;

    private String title;
    private String rightBtnText;
    /**
     * This is held only on this instance and is not in the arguments, so onClick skips the
     * callback while it is null.
     */
    private AddressSelectListener listener;

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheel_addrss;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews() {
        cityPicker.setActivity(activity);
        // title and rightBtnText stay null unless onCreate found them in the arguments; a null
        // text shows as empty.
        tvTitle.setText(title);
        tvRightTitle.setText(rightBtnText);
    }

    public static class Builder {
        private String title;
        private String rightBtnText;
        private AddressSelectListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setListener(AddressSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The texts go through the arguments Bundle, but the listener is set straight on the new
         * fragment.
         */
        public AddressSelectDialogFragment build() {
            AddressSelectDialogFragment fragment = newInstance(title, rightBtnText);
            fragment.setListener(listener);
            return fragment;
        }
    }

    /**
     * The keys "title" and "rightBtnText" must match the ones onCreate reads; a null text is
     * stored and read back as null.
     */
    private static AddressSelectDialogFragment newInstance(String title, String rightBtnText) {
        AddressSelectDialogFragment dialog = new AddressSelectDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("rightBtnText", rightBtnText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // If the fragment was created without arguments, both texts stay null.
        if (args != null) {
            title = args.getString("title");
            rightBtnText = args.getString("rightBtnText");
        }
    }

    @Override
    @OnClick(R.id.tv_right_btn)
    public void onClick(View v) {
        // The three values are whatever the picker currently holds. The dialog is dismissed even
        // when no listener is set.
        if (listener != null) {
            listener.onAddressSelected(cityPicker.getProvince(), cityPicker.getCity(), cityPicker.getDis());
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels HttpHelper work under the literal tag "AddressSelectDialogFragment", after the
        // view bindings have been cleared.
        HttpHelper.cancel("AddressSelectDialogFragment");
    }

    /**
     * The values arrive in province, city, district order, each as a WheelEntity from the picker.
     */
    public interface AddressSelectListener {
        void onAddressSelected(WheelEntity province, WheelEntity city, WheelEntity district);
    }

}
