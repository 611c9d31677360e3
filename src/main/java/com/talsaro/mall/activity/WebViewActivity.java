/*
 * Shows a web page in an in-app WebView. The URL and title come from the launching intent, and the
 * title bar is set from the title. The view is configured for JavaScript, zoom and fit-to-width,
 * and the page loads last.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;

public class WebViewActivity extends BaseActivity {

    private String url;
    private String title;
    String pageType;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);

        // Extras are read before super.onCreate, so title and url are set before the base class
        // runs its setup.
        Intent intent = getIntent();
        // With no intent, or with an extra missing, the matching field stays null.
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            pageType = intent.getStringExtra("titleType");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupTitleBar(title);
    }

    @Override
    protected void initData() {
        webView = (WebView) findViewById(R.id.webview);
        // JavaScript is enabled for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        // Allows zooming and turns on the WebView's own zoom gestures and controls.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The wide viewport together with overview mode fits the page width to the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The page is shown inside this WebView, with a client and a chrome client that both get
        // this activity.
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.setWebChromeClient(new WebViewChromeClientImpl(this));
    }

    @Override
    protected void initEvents() {
        // webView is assigned in initData, so this must run after it.
        webView.loadUrl(url);
    }

}
