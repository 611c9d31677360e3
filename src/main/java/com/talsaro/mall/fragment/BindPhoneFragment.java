/*
 * Shows a yes/no choice and reports the answer to its host activity through VerifyCallback.
 * onAttach captures the host as the callback, onCreateView inflates the layout and binds the two
 * click targets, and onClick turns a tap into setProgressVisible(true) or
 * setProgressVisible(false). Rapid repeated taps are filtered out before the host is called.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.ClickUtil;

public class BindPhoneFragment extends BaseFragment {

    private VerifyCallback listener;

    public static BindPhoneFragment newInstance() {
        BindPhoneFragment fragment = new BindPhoneFragment();
        return fragment;
    }

    public BindPhoneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement VerifyCallback; attaching to any other host throws, so
        // the fragment never runs without a callback.
        if (context instanceof VerifyCallback) {
            listener = (VerifyCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IBindPhoneFragmentToNext");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        // Binding comes before the base call, so the click listeners are already attached by the
        // time it runs.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the binder's hold on views that are no
        // longer shown.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_receive_msg_yes, R.id.tv_receive_msg_no})
    public void onClick(View view) {
        // Taps that ClickUtil reports as a fast double click are dropped, so a double tap reaches
        // the host only once.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (listener != null) {
            // The yes view maps to true and the no view to false; any other id falls through the
            // switch and does nothing.
            switch (view.getId()) {
                case R.id.tv_receive_msg_yes:
                    listener.setProgressVisible(true);
                    break;
                case R.id.tv_receive_msg_no:
                    listener.setProgressVisible(false);
                    break;
            }
        }
    }

}
