/*
 * Loads the message categories for MessageClassifyActivity. The "smgList" array is parsed into
 * MessageInfo items and posted to the activity's handler as message 1, and the handler then builds
 * the adapter. Both the success and failure paths turn off the refresh indicator if it is running,
 * and a failure also shows the server's info text.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.talsaro.mall.entity.result.MessageInfo;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MessageClassifyCallback extends JsonCallback {

    final MessageClassifyActivity activity;

    MessageClassifyCallback(MessageClassifyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        try {
            // 解析沟通消息
            List<MessageInfo> mshMsgs = JSON.parseArray(resultInfo.getString("smgList"), MessageInfo.class);
            // 发送数据
            Message msg = Message.obtain(activity.handler, 1, mshMsgs);
            activity.handler.sendMessage(msg);
            if (activity.refresh.isRefreshing()) {
                activity.refresh.setRefreshing(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        if (activity.refresh.isRefreshing()) {
            activity.refresh.setRefreshing(false);
        }
    }
}
