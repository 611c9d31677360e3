/*
 * Sends the user from the recharge result screen to the screen stored under "gotoActivity" in the
 * activity's jumpTargets map.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class RechargeSucceedGotoListener implements View.OnClickListener {
    final RechargeSucceedActivity activity;

    RechargeSucceedGotoListener(RechargeSucceedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ClickUtil's fast-double-click check drops repeat taps, so the target is not launched
        // twice.
        if (!ClickUtil.isFastDoubleClick()) {
            // Nothing happens when the map is null or has no "gotoActivity" entry.
            if (!(activity.jumpTargets == null || activity.jumpTargets.get("gotoActivity") == null)) {
                Intent intent = new Intent(activity, (Class) activity.jumpTargets.get("gotoActivity"));
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target to the front
                // and finishes the screens above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        }
    }
}
