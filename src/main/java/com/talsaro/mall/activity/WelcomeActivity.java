/*
 * Shows a full-screen splash with paged images and decides whether to move on. A stored
 * "enterMain" flag starts MainActivity and finishes this screen. For a logged-in user it creates a
 * Handler and a WelcomeJumpRunnable and requests user info, with WelcomeLoginCallback handling the
 * reply. onDestroy removes any pending jump and cancels requests tagged "WelcomeActivity".
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.SplashPagerAdapter;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 展示欢迎界面ViewPage
 * 做一些初始化工作
 */
public class WelcomeActivity extends AppCompatActivity {
    Handler handler;
    Runnable jumpRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全屏不显示通知栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏显示
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // getPreferences reads this activity's own private preferences file. The flag defaults to
        // false, so a first launch stays on the splash.
        if (getPreferences(MODE_PRIVATE).getBoolean("enterMain", false)) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        if(ProjectApplication.getInstance().isLoggedIn()){
            handler = new Handler();
            // After the finish() above, isFinishing() is true, so jumpRunnable stays null in that
            // case.
            if (!isFinishing()) {
                jumpRunnable = new WelcomeJumpRunnable(this);
            }
            requestUserInfo();
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_pic);
        SplashPagerAdapter adapter = new SplashPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void requestUserInfo() {
        HttpHelper.request("http://203.0.113.10:8200/mall-api/userinfo","WelcomeActivity",null, new WelcomeLoginCallback(this, this, false));
    }

    @Override
    protected void onDestroy() {
        // Both handler and runnable are null when the user was not logged in, so this check guards
        // that path.
        if(handler!= null && jumpRunnable!=null){
            handler.removeCallbacks(jumpRunnable);
        }
        HttpHelper.cancel("WelcomeActivity");
        super.onDestroy();
    }


}
