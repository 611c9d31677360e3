/*
 * Base class for the app's dialog fragments. It keeps the host activity from onAttach, and builds
 * the view by inflating the subclass layout, binding it, then initialising it.
 */
package com.talsaro.mall.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 所有DialogFragment的基类
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void bindViews(View view);

    protected abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, otherwise this cast throws.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so subclasses can use their bound fields there.
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 打开Activity
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        // Uses activity, so call this only while the fragment is attached.
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
