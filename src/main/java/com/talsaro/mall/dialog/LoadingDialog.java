/*
 * Shows a loading dialog that plays a frame animation in its image view while it is open and stops
 * the animation on dismiss.
 */
package com.talsaro.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.talsaro.mall.R;

public class LoadingDialog extends Dialog {

    private AnimationDrawable animationDrawable;

    public LoadingDialog(Context context) {
        // Applies the loadingDialogStyle theme when no theme is given.
        this(context, R.style.loadingDialogStyle);
    }


    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);
        ImageView imageView = (ImageView) findViewById(R.id.iv_load);
        // The cast requires the iv_load drawable in layout_loading to be an AnimationDrawable; any
        // other drawable throws ClassCastException.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before onCreate has run, when there is no
        // animation yet.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        super.dismiss();
    }
}
