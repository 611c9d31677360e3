/*
 * Toasts the outcome of a search-screen request. On success it reads the message from the JSON
 * body; on failure it uses the message passed in.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SearchGoodsMessageCallback extends JsonCallback {
    final SearchGoodsActivity activity;

    SearchGoodsMessageCallback(SearchGoodsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        try {
            // This reads "message" from the body instead of the message parameter. If the key is
            // missing, nothing is shown.
            String serverMessage = json.getString("message");
            Toast.makeText(activity, serverMessage, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
