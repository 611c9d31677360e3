/*
 * Receives the service grade list reply, turns its evalStars array into EvaluateGradle objects
 * with Gson and the type from EvalStarTypeToken, and saves them on the application instance.
 */
package com.talsaro.mall.constant;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talsaro.mall.entity.EvaluateGradle;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.List;

import org.json.JSONObject;

final class EvalStarCallback extends JsonCallback {


    EvalStarCallback(Activity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(JSONObject response, String status, String msg) {
        String evalStarData = response.toString();
        // Nothing is parsed or saved unless the reply contains an evalStars array.
        if (!TextUtils.isEmpty(evalStarData) && response.optJSONArray("evalStars") != null) {
            Gson mGson = new Gson();
            List<EvaluateGradle> evalStars = mGson.fromJson(response.optJSONArray("evalStars").toString(), new EvalStarTypeToken().getType());
            // 保存服务档次数据
            ProjectApplication.getInstance().saveEvaluateGradles(evalStars);
        }
    }

    /**
     * Failures are ignored: no grades are saved and nothing is shown.
     */
    @Override
    public void onFailure(String status, String msg) {

    }

}
