/*
 * Navigates from the submission-success screen to the activity class stored under gotoActivity in
 * gotoActivityMap, and ignores fast double taps.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class SubmissionSuccessGotoClickListener implements View.OnClickListener
{
	final OrderSubmissionSuccessfulActivity activity;
	
	SubmissionSuccessGotoClickListener(OrderSubmissionSuccessfulActivity ac){
		activity = ac;
	}
	
	@Override
	public void onClick(View p1)
	{
		if (ClickUtil.isFastDoubleClick()) return;
		// Without a "gotoActivity" entry in gotoActivityMap the tap does nothing.
		if(null != activity.gotoActivityMap && null != activity.gotoActivityMap.get("gotoActivity")){
			// The map value must be a Class, because it is cast directly.
			Intent intent = new Intent(activity, (Class<?>)activity.gotoActivityMap.get("gotoActivity"));
			// CLEAR_TOP combined with SINGLE_TOP reuses an instance already in the task and
			// finishes the screens above it, rather than stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
		}
	}
}
