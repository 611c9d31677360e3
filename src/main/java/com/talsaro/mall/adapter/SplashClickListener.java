/*
 * Handles taps on the splash pages. Only the last page reacts: it starts the main screen, records
 * an enterMain flag in the activity's private preferences, and closes the welcome screen with a
 * fade.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talsaro.mall.activity.WelcomeActivity;
import com.talsaro.mall.main.MainActivity;

class SplashClickListener implements View.OnClickListener {
    final SplashPagerAdapter adapter;

    SplashClickListener(SplashPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The page index comes from the Integer tag the pager sets on each image.
        int index = ((Integer) view.getTag()).intValue();
        if (index == adapter.imageIds.length - 1) {
            // The adapter's context must be the welcome activity for this cast to hold.
            WelcomeActivity act = (WelcomeActivity) adapter.context;
            SharedPreferences sharedPreferences = act.getPreferences(Context.MODE_PRIVATE);
            Intent intent = new Intent();
            intent.setClass(adapter.context, MainActivity.class);
            adapter.context.startActivity(intent);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("enterMain", true);
            // commit writes synchronously, before the activity finishes.
            editor.commit();
            act.finish();
            act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
