/*
 * Submits a real name and ID card number from the account safety hub, then reopens the same screen
 * to see them in view mode, with the card number masked, and dials the service line after
 * confirming a dialog. The hub's status label moves from not verified to verified once the hub
 * resumes. The second test checks that a malformed number is refused and the screen stays open.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.activity.VerifyRealNameActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RealNameTest extends AccountTestCase {

    @Test
    public void submitThenViewAndCallTheService() throws Exception {
        AccountSafetyActivity safety = safety("13900001317");
        assertEquals("未认证", text(safety, R.id.tv_realname_type));
        VerifyRealNameActivity submit = open(safety, R.id.rl_certification);
        type(submit, R.id.edtTxt_name, "王小明");
        type(submit, R.id.edtTxt_card_num, "11010519900307123X");
        click(submit.findViewById(R.id.btn_verify));
        idleUntil(submit::isFinishing);

        comeBack(safety);
        idleUntil(() -> text(safety, R.id.tv_realname_type).equals("已认证"));
        VerifyRealNameActivity view = open(safety, R.id.rl_certification);
        idleUntil(() -> text(view, R.id.tv_name).equals("王小明"));
        // The 18-character number keeps its first four and last four characters, and the 10
        // between them become asterisks.
        assertEquals("1101**********123X", text(view, R.id.tv_card_num));
        Thread.sleep(500); // the code's fast-click guard
        click(view.findViewById(R.id.tv_service_phone));
        // The confirm dialog sits in the child fragment manager of the screen's first fragment,
        // not in the activity's own.
        DialogFragment ask = (DialogFragment) view.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        click(ask.getView().findViewById(R.id.tv_confirm));
        // Only after the dialog is confirmed is the dial intent started.
        Intent call = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-820-8820", call.getDataString());
    }

    @Test
    public void aMalformedIdCardIsRefused() throws Exception {
        VerifyRealNameActivity submit = open(safety("13900001318"), R.id.rl_certification);
        type(submit, R.id.edtTxt_name, "王小明");
        // Five digits, far short of a full ID card number, refused by the server.
        type(submit, R.id.edtTxt_card_num, "12345");
        click(submit.findViewById(R.id.btn_verify));
        idleUntil(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(submit.isFinishing());
    }
}
