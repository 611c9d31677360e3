/*
 * Handles the title bar's right button on the address picker by returning the first default
 * address to the caller with RESULT_OK and closing the screen.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;

import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.main.BaseActivity;

class SelectAddressCallback implements BaseActivity.RightClickCallback {
    final SelectGoodsReceiptAddressActivity activity;

    SelectAddressCallback(SelectGoodsReceiptAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // With a null list, or with no entry marked as default, the screen stays open and no
        // result is set.
        if (activity.addressList != null) {
            int i = 0;
            while (i < activity.addressList.size()) {
                // An entry counts as default only when getIsDefault() equals "1". The loop stops
                // at the first match, and a null flag would throw here.
                if (activity.addressList.get(i).getIsDefault().equals("1")) {
                    AddressListEntity entity = activity.addressList.get(i);
                    Intent intent = new Intent();
                    intent.putExtra("address", entity);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return;
                }
                i++;
            }
        }
    }
}
