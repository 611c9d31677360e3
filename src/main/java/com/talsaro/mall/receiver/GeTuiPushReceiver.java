/*
 * Handles broadcasts whose extras carry an integer "action" and branches on it. A byte payload is
 * parsed as JSON with msg, date and title fields and shown as a custom-layout notification with
 * the default sound. The other handled actions only log the client id, the online state, or a
 * tag-setting result translated into a Chinese message. Unlisted actions fall through the switch
 * and do nothing.
 */
package com.talsaro.mall.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.talsaro.mall.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiPushReceiver extends BroadcastReceiver {
	public static StringBuilder logBuffer = new StringBuilder();

	public GeTuiPushReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// getExtras is used without a null check, so the broadcast must carry extras.
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
		switch (bundle.getInt("action")) {
		case 10001:
			byte[] payload = bundle.getByteArray("payload");
			if (payload != null) {
				// The bytes are decoded with the platform default charset.
				String data = new String(payload);

				try {
					JSONObject copyGoodsObj = new JSONObject(data);
					// All three keys are required; a missing one throws JSONException, which is
					// logged, and no notification is posted.
					String msg = copyGoodsObj.getString("msg");
					String date = copyGoodsObj.getString("date");
					String title = copyGoodsObj.getString("title");

					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context);
					// The notification's text comes from a custom RemoteViews layout, not from the
					// builder's title and text setters.
					RemoteViews mRemoteViews = new RemoteViews(context
							.getPackageName(), R.layout.notification_view);

					mRemoteViews.setTextViewText(R.id.notification_title,
							title);
					mRemoteViews.setTextViewText(R.id.notification_text, msg);
					mRemoteViews.setTextViewText(R.id.tv_date, date);

					mBuilder.setDefaults(Notification.DEFAULT_SOUND);
					mBuilder.setContent(mRemoteViews).setSmallIcon(
							R.mipmap.app_logo);
					NotificationManager notificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					// The id is fixed at 50, so each new push replaces the previous notification
					// instead of adding another.
					notificationManager.notify(50, mBuilder.build());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
            break;
		case 10002:
			Log.i("GET_CLIENTID", bundle.getString("clientid"));
			break;
        case 10007:
			Log.d("GetuiSdkDemo", "online = " + bundle.getBoolean("onlineState"));
			break;
        case 10009:
			String sn = bundle.getString("sn");
			String code = bundle.getString("code");

			// This default stays for any code not listed in the switch below.
			String text = "设置标签失败, 未知异常";
			// The code string is parsed as an integer, so it must be numeric.
			switch (Integer.valueOf(code)) {
			case 0:
				text = "设置标签成功";
				break;

			case 20001:
				text = "设置标签失败, tag数量过大, 最大不能超过200个";
				break;

			case 20002:
				text = "设置标签失败, 频率过快, 两次间隔应大于1s";
				break;

			case 20003:
				text = "设置标签失败, 标签重复";
				break;

			case 20004:
				text = "设置标签失败, 服务未初始化成功";
				break;

			case 20005:
				text = "设置标签失败, 未知异常";
				break;

			case 20006:
				text = "设置标签失败, tag 为空";
				break;

			case 20008:
				text = "还未登陆成功";
				break;

			case 20009:
				text = "该应用已经在黑名单中,请联系售后支持!";
				break;

			case 20010:
				text = "已存 tag 超过限制";
				break;

			default:
				break;
			}

			// The result is only logged; nothing is shown to the user.
			Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = "
					+ code);
			Log.d("GetuiSdkDemo", "settag result sn = " + text);
			break;
		}
	}
}
