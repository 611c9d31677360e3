/*
 * Receives confirmation from the delete prompt and passes "0" as the new quantity to the cart
 * adapter, using the group and child positions captured when the prompt was opened.
 */
package com.talsaro.mall.adapter;

import com.talsaro.mall.dialog.AlertDialogFragment;

class DeleteConfirmListener implements AlertDialogFragment.AlertDialogListener {
    final ShoppingCartClickListener clickListener;
    final int groupPosition;
    final int childPosition;

    DeleteConfirmListener(ShoppingCartClickListener clickListener, int groupPosition, int childPosition) {
        this.clickListener = clickListener;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }


    @Override
    public void onConfirm() {
        clickListener.adapter.changeGoodsNum("0", groupPosition, childPosition);
    }
}
