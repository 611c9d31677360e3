package com.talsaro.mall.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;

public class FuYouPayActivity extends BaseActivity {

    WebView webView;

    private String htmlContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kuaiqian_pay);
        webView = (WebView) findViewById(R.id.webView);
        if (getIntent() != null) {
            htmlContent = getIntent().getStringExtra("strHTML");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupTitleBar("支付");
    }

    @Override
    protected void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new FuYouPayWebViewClient(this));
    }

    @Override
    protected void initEvents() {
        webView.loadDataWithBaseURL("about:blank", htmlContent, "text/html", "utf-8", null);
    }
}
