/*
 * Handles the JSON reply of an update check. It compares the version sent by the server with the
 * installed version name and asks MainActivity to show its update dialog when the server's version
 * is higher. Failure replies are ignored.
 */
package com.talsaro.mall.main;

import android.app.Activity;

import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckCallback extends JsonCallback {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity, Activity callbackActivity) {
        super(callbackActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String code, String message) {
        try {
            String version = response.getString("version");
            String oldVersion = ClickUtil.getVersionName(activity);

            // Despite the names, currentVersion holds the server's parts and newVersion holds the
            // installed ones.
            String[] currentVersion = version.split("\\.");
            String[] newVersion = oldVersion.split("\\.");
            String currentVersionInt = "";
            String newVersionInt = "";
            // The dots are dropped and the parts joined into one number; e.g. server "1.2.1"
            // becomes 121 and installed "1.2.0" becomes 120, and 121 > 120 opens the dialog.
            for (int i = 0; i < currentVersion.length; i++){
                currentVersionInt += currentVersion[i];
            }
            for (int i = 0; i < newVersion.length;i++){
                newVersionInt += newVersion[i];
            }
            // parseInt needs each joined string to be an integer; only JSONException is caught
            // here.
            if (Integer.parseInt(currentVersionInt) > Integer
                    .parseInt(newVersionInt)) {
                this.activity.showUpdateDialog(response, version);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing is done on failure, so the user sees no prompt.
     */
    @Override
    public void onFailure(String code, String message) {
    }
}
