/*
 * Settings screen that shows the app version and the current cache size. It routes taps on four
 * rows to feedback, a rating web page, a cache-clearing confirmation and an about page. The text
 * views are filled in initEvents, and onClick dispatches every row tap by view id.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.CacheUtil;
import com.talsaro.mall.util.ClickUtil;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.tv_version_number)
    TextView tvVersionNumber;
    @Bind(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        // Binding happens before the base onCreate, so the bound fields are already set when it
        // runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        setupTitleBar("设置");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // The version name is shown with a "V" prefix, so a name of 2.1 appears as V2.1.
        tvVersionNumber.setText("V" + ClickUtil.getVersionName(this));
        // If reading the cache size throws, the stack trace is printed and tvCache keeps whatever
        // text the layout gave it.
        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_about_as, R.id.rl_account_feedback,R.id.rl_account_grade,R.id.rl_account_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_account_feedback://意见反馈
                Intent mIntent = new Intent(this, FeedbackActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rl_account_grade://赏个好评
                // This row opens WebViewActivity directly with title and url extras, while the
                // about row goes through openWebView.
                Intent mIntent2 = new Intent(this, WebViewActivity.class);
                mIntent2.putExtra("title", "评分");
                mIntent2.putExtra("url", "http://a.app.qq.com/o/simple.jsp?pkgname=com.talsaro.mall");
                startActivity(mIntent2);
                break;
            case R.id.rl_account_cache://清除本地缓存
                // Nothing is deleted at this point: the dialog only asks, and
                // ClearCacheConfirmListener is registered to receive the user's answer.
                new AlertDialogFragment.AlertDialogBuilder()
                        .setMessage("确认清除本地缓存？")
                        .setPositiveButton("确认")
                        .setNegativeButton("取消")
                        .setListener(new ClearCacheConfirmListener(this))
                        .build().show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                break;
            case R.id.rl_about_as://关于我们
                openWebView("关于我们", "http://admin.mall.example/website/class/aboutUs");
                break;
            default:
                break;
        }
    }
}
