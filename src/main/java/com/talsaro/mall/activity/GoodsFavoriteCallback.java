/*
 * Reacts to the reply of the favorite toggle on the goods detail page.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class GoodsFavoriteCallback extends JsonCallback {
    final GoodsDetailActivity activity;

    /**
     * The detail page receives the UI updates, and the plain Activity is only handed to
     * JsonCallback.
     */
    GoodsFavoriteCallback(GoodsDetailActivity goodsDetailActivity, Activity activity) {
        super(activity);
        this.activity = goodsDetailActivity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // The local collected flag flips only on success, so a failed request leaves it as it was.
        this.activity.onVisibilityChanged(!this.activity.collected, false);
    }

    @Override
    public void onFailure(String code, String message) {
        // A failure shows the server message for the long duration.
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
