package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hosts the payment page and turns its result URLs into an activity result.
 */
class KuaiQianWebViewClient extends WebViewClient {
    final KuaiQianActivity activity;

    KuaiQianWebViewClient(KuaiQianActivity kuaiQianActivity) {
        this.activity = kuaiQianActivity;
    }

    // The payment page reports its result by loading one of these marker URLs
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent = new Intent();
        // Matching uses the lowercased URL and a substring test, so the marker can sit anywhere in
        // it.
        if (url.toLowerCase().contains("http://shop.example/kqpaysuccess")) {
            intent.putExtra("payResult", 1);
            // RESULT_OK for both outcomes. The caller tells them apart by payResult, 1 or 0.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } else if (url.toLowerCase().contains("http://shop.example/kqpayfailed")) {
            intent.putExtra("payResult", 0);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } else {
            // Other URLs load in this same WebView, and returning true stops the default handling.
            webView.loadUrl(url);
        }
        return true;
    }
}
