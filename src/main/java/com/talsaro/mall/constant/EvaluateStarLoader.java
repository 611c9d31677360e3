/*
 * Requests the service grade list with the activity passed along; EvalStarCallback parses and
 * stores the reply.
 */
package com.talsaro.mall.constant;

import android.app.Activity;

import com.talsaro.mall.util.http.HttpHelper;

/**
 * 功能作用：获取服务档次列表
 */
public class EvaluateStarLoader {

    public static void loadEvalStars(Activity activity) {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/evalStar/getEvalStar",activity,null,new EvalStarCallback(activity));
    }


}
