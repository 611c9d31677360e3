package com.talsaro.mall.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;
    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    // 覆盖在本WebView内加载网页
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // For pageType "1", every navigation with an amount opens a recharge at the cashier desk. The amount is
        // the third ';'-separated field, so "a;b;50" gives "50".
        if (activity.pageType != null && activity.pageType.equals("1")) {
            String[] str = url.split(";");
            if (str.length > 2) {
                Intent recharge = new Intent(activity, CashierDeskActivity.class);
                recharge.putExtra("type", "4");
                recharge.putExtra("amount", str[2]);
                activity.startActivity(recharge);
            }
        } else {
            view.loadUrl(url);
        }
        // Returning true stops the WebView's own handling in both branches.
        return true;
    }
}
