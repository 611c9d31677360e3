/*
 * Walks the address book end to end. One address is added through the form and its region picker,
 * and a second is saved straight through the server; the list is then edited, reordered by setting
 * a default, and pruned. Another test checks that a phone number the server rejects leaves the
 * form open with the server's message. Each step waits with idleUntil on what the screen shows,
 * because answers arrive asynchronously.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AddressActivity;
import com.talsaro.mall.activity.AddressManageActivity;
import com.talsaro.mall.view.CityPickerLayout;
import com.talsaro.mall.view.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddressesTest extends AccountTestCase {
    /**
     * The save endpoint, posted to directly to add an address without using the form.
     */
    private static final String SAVE = "http://203.0.113.10:8200/shop-api/account/api/myaddressSave";

    @Test
    public void addWithTheRegionPickerThenEditSetDefaultAndDelete() throws Exception {
        signIn("13900001304", "abc123");
        AddressManageActivity manage = open(personalTab(), R.id.rl_address_manage);
        AddressActivity add = open(manage, R.id.title_right);
        fill(add, "张三", "13900001304", "科技园1号");
        // With the region still empty, the confirm button stays disabled.
        assertFalse(add.findViewById(R.id.tv_affirm).isEnabled());
        click(add.findViewById(R.id.rl_district));
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("AddressSelectDialogFragment");
        CityPickerLayout picker = dialog.getView().findViewById(R.id.city_picker);
        // The picker first fills its wheels with the first province, city and district; waiting on
        // that district shows that all three have loaded.
        idleUntil(() -> picker.getDis() != null && picker.getDis().name.equals("东城区"));
        ((WheelView) picker.findViewById(R.id.province_wv)).setDefault(1);
        idleUntil(() -> picker.getDis() != null && picker.getDis().name.equals("越秀区"));
        ((WheelView) picker.findViewById(R.id.city_wv)).setDefault(1);
        idleUntil(() -> picker.getDis() != null && picker.getDis().name.equals("福田区"));
        ((WheelView) picker.findViewById(R.id.dis_wv)).setDefault(1);
        click(dialog.getView().findViewById(R.id.tv_right_btn));
        // The picked names are joined with spaces in the form's region field.
        assertEquals("广东省 深圳市 南山区", text(add, R.id.et_input_district));
        click(add.findViewById(R.id.tv_affirm));
        idleUntil(add::isFinishing);
        post(SAVE, "trueName", "李四", "mobPhone", "13900001399", "provinceId", "110000", "cityId", "110100", "areaId", "110105", "address", "建国路2号");

        comeBack(manage);
        RecyclerView list = manage.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 2);
        // The form's address comes first and the server-saved one second, each shown as region
        // followed by street.
        assertEquals("广东省 深圳市 南山区科技园1号", rowText(list, 0, R.id.tv_address));
        assertEquals("北京市 北京市 朝阳区建国路2号", rowText(list, 1, R.id.tv_address));

        click(row(list, 1).findViewById(R.id.tv_address_redact));
        // The edit screen fills in from the chosen address, so the wait is for its consignee to
        // appear.
        AddressActivity edit = start(shadowOf(manage).getNextStartedActivity());
        idleUntil(() -> text(edit, R.id.et_input_consignee).equals("李四"));
        type(edit, R.id.et_input_detail_address, "建国路3号");
        click(edit.findViewById(R.id.tv_affirm));
        idleUntil(edit::isFinishing);
        comeBack(manage);
        idleUntil(() -> list.getChildCount() == 2 && rowText(list, 1, R.id.tv_address).endsWith("建国路3号"));

        // Making the second address the default moves it to the top and clears the mark on the row
        // below.
        click(row(list, 1).findViewById(R.id.ck_set_default));
        idleUntil(() -> rowText(list, 0, R.id.tv_address_user).equals("李四") && !((CheckBox) row(list, 1).findViewById(R.id.ck_set_default)).isChecked());
        // Deleting the top row leaves only the address added through the form.
        click(row(list, 0).findViewById(R.id.tv_address_delete));
        idleUntil(() -> list.getChildCount() == 1);
        // Checking the remaining row is acknowledged by a toast.
        click(row(list, 0).findViewById(R.id.ck_set_default));
        idleUntil(() -> "已设为默认地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("张三", rowText(list, 0, R.id.tv_address_user));
    }

    @Test
    public void aWrongPhoneKeepsTheFormOpenWithTheServersMessage() throws Exception {
        signIn("13900001305", "abc123");
        AddressActivity add = open(Robolectric.buildActivity(AddressManageActivity.class).setup().get(), R.id.title_right);
        fill(add, "张三", "12345", "科技园1号");
        // Typing the region text directly skips the picker.
        type(add, R.id.et_input_district, "广东省 深圳市 南山区");
        click(add.findViewById(R.id.tv_affirm));
        idleUntil(() -> "请输入正确的联系电话".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    private static void fill(AddressActivity form, String name, String phone, String street) {
        type(form, R.id.et_input_consignee, name);
        type(form, R.id.et_input_contact_phone, phone);
        type(form, R.id.et_input_detail_address, street);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers first wait on childCount.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
