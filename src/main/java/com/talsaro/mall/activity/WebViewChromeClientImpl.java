/*
 * Replaces a web page's JavaScript alert with a native dialog titled in the activity, showing the
 * page's message.
 */
package com.talsaro.mall.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClientImpl extends WebChromeClient {
    final WebViewActivity activity;
    WebViewChromeClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    // alert
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        // OK confirms the JavaScript result and cancelling the dialog cancels it, so the page's
        // alert call is answered either way.
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("提示");
        b.setMessage(message);
        b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        b.create().setCancelable(true);
        b.create().show();
        // Returning true tells the WebView the alert is handled here, so it shows no default
        // dialog.
        return true;
    }
}
