/*
 * Opens the address screen for an existing entry when its row is tapped, passing a status flag and
 * the entry's id as intent extras.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.AddressActivity;
import com.talsaro.mall.entity.AddressListEntity;

class AddressItemClickListener implements View.OnClickListener {
    final AddressManageAdapter adapter;
    final AddressListEntity entity;

    AddressItemClickListener(AddressManageAdapter adapter, AddressListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AddressActivity.class);
        // The status value is fixed, while the address id comes from the entity captured when the
        // listener was built, not from the list at click time.
        intent.putExtra("status", "1");
        intent.putExtra("addressId", entity.getAddressId());
        adapter.activity.startActivity(intent);
    }
}
