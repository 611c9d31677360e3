/*
 * Handles the bank-card picker's list request. Before sending, the status view covers
 * chooseBankRecycler with loading, and after any response it switches to content. On success the
 * bankList value is parsed by Gson into a List<BankEntity>, stored on the activity and given to
 * bankAdapter. A failure shows the server message as a short toast.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class ChooseBankCardCallback extends JsonCallback {
    final ChooseBankCardActivity activity;

    ChooseBankCardCallback(ChooseBankCardActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        if (this.activity.statusView != null) {
            this.activity.statusView.showLoading(this.activity.chooseBankRecycler);
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        if (this.activity.statusView != null) {
            this.activity.statusView.showContent();
        }
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        try {
            // getString turns the bankList value into JSON text for Gson and throws JSONException
            // when the key is missing. The exception is only printed, and bankList and the adapter
            // stay as they were.
            this.activity.bankList = new com.google.gson.Gson().fromJson(json.getString("bankList"), new BankListTypeToken(this).getType());
            // Gson can yield null, for example for a JSON null, so the adapter is only updated
            // with a real list.
            if (this.activity.bankList != null) {
                this.activity.bankAdapter.setBankList(this.activity.bankList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
