/*
 * Reuses the KuaiQianActivity page and changes only its web client.
 */
package com.talsaro.mall.activity;

/**
 * The card payment page: the KuaiQian page with the FuYou client, which hands the result back.
 */
public class FuYouPayActivity extends KuaiQianActivity {

    @Override
    protected void initData() {
        super.initData();
        // Set after super.initData, so this client replaces any client set there.
        webView.setWebViewClient(new FuYouPayWebViewClient(this));
    }
}
