/*
 * Loads the message list and keeps only the messages whose title matches the category chosen on
 * the classify screen. The result replaces the adapter's contents.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.talsaro.mall.entity.result.MessageInfo;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class MessageListCallback extends JsonCallback {

    final MessageListActivity activity;

    MessageListCallback(MessageListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        // 只显示点开的这一类消息
        List<MessageInfo> messages = new ArrayList<>();
        // parseArray may return null when smgList is missing or empty, which is why the loop falls
        // back to an empty list.
        List<MessageInfo> parsed = JSON.parseArray(resultInfo.optString("smgList"), MessageInfo.class);
        for (MessageInfo messageInfo : parsed != null ? parsed : new ArrayList<MessageInfo>()) {
            // TextUtils.equals treats two nulls as equal, so a null titleName matches messages
            // whose title is null.
            if (TextUtils.equals(messageInfo.getTitle(), activity.titleName)) {
                messages.add(messageInfo);
            }
        }
        // The adapter's list is always replaced. When nothing matches, an empty list is set rather
        // than the old contents being kept.
        activity.adapter.setMessages(messages);
    }

    @Override
    public void onFailure(String code, String info) {
        // The list is left as it was.
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
    }
}
