/*
 * Title-bar action that dials the merchant. It ignores fast double taps, then opens the dialer
 * with the phone cached on OrderDetailActivity at tap time, or toasts that the merchant gave no
 * contact.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.util.ClickUtil;

class StoreCallClickListener implements View.OnClickListener
{
	final OrderDetailLoadCallback calback;
	StoreCallClickListener(OrderDetailLoadCallback cb){
		calback = cb;
	}
	@Override
	public void onClick(View view)
	{
		if (ClickUtil.isFastDoubleClick()) return;
		if(!TextUtils.isEmpty(calback.activity.cachedText)){
			// ACTION_DIAL only pre-fills the dialer; the user still places the call.
			Intent intent = new Intent(
				Intent.ACTION_DIAL,
				Uri.parse("tel:" + calback.activity.cachedText));
			calback.activity.startActivity(intent);
		}else{
			Toast.makeText(calback.activity,"商家未提供联系方式",Toast.LENGTH_SHORT).show();
		}
	}
}
