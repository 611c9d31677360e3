/*
 * Shows a titled wheel of WheelEntity items and, when the right button is tapped, reports the
 * chosen item and dismisses. Callers go through Builder: build passes the title, button text and
 * items via the arguments Bundle and sets the listener directly on the fragment. onCreate reads
 * the arguments back, and initViews fills the views.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

import java.util.ArrayList;

public class WheelViewDialogFragment extends BaseDialogFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private String title;
    private String rightBtnText;
    private ArrayList<WheelEntity> dataList;
    @Bind(R.id.tv_right_btn)
    TextView tvRightTitle;
    @Bind(R.id.wheel_view)
    WheelView wheelView;
    private OnWheelSelectListener listener;
    /**
     * Starts as item 0 in initViews and is what onClick reports. It is package-private, and the
     * WheelDialogSelectListener created in initViews receives this fragment.
     */
    WheelEntity selectedEntity;

    public void setOnSelectListener(OnWheelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Private and reached from Builder.build; the listener is not put in the Bundle, so build sets
     * it separately.
     */
    private static WheelViewDialogFragment newInstance(String title, String rightBtnText, ArrayList<WheelEntity> dataList) {
        WheelViewDialogFragment fragment = new WheelViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("rightBtnText", rightBtnText);
        args.putParcelableArrayList("dataList", dataList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            rightBtnText = bundle.getString("rightBtnText");
            dataList = bundle.getParcelableArrayList("dataList");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheel_view;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews() {
        tvTitle.setText(title);
        tvRightTitle.setText(rightBtnText);
        wheelView.setData(dataList);
        // Requires a non-empty dataList: the wheel starts at position 0 and selectedEntity is read
        // from index 0, which throws for an empty list. Presetting it means confirming without
        // scrolling returns the first item.
        wheelView.setDefault(0);
        selectedEntity = dataList.get(0);
        wheelView.setOnWheelViewListener(new WheelDialogSelectListener(this));

    }

    @Override
    @OnClick({R.id.tv_right_btn})
    public void onClick(View v) {
        if (listener != null) {
            // With no listener, the click still dismisses the dialog.
            listener.onWheelItemSelected(selectedEntity);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface OnWheelSelectListener {
        void onWheelItemSelected(WheelEntity selected);
    }

    public static class Builder {
        private String title;
        private String rightBtnText;
        private ArrayList<WheelEntity> dataList;
        private OnWheelSelectListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setListener(OnWheelSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDataList(ArrayList<WheelEntity> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * Builder fields that were never set reach the fragment as null; a null dataList then
         * fails in initViews at dataList.get(0).
         */
        public WheelViewDialogFragment build() {
            WheelViewDialogFragment fragment = WheelViewDialogFragment.newInstance(title, rightBtnText, dataList);
            fragment.setOnSelectListener(listener);
            return fragment;
        }
    }
}
