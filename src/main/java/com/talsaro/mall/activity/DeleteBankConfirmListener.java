/*
 * Confirmation handler for the delete-card dialog. It keeps the chosen card and its row position
 * until the user confirms.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.entity.BankIndexEntity;

class DeleteBankConfirmListener implements AlertDialogFragment.AlertDialogListener {
     final BankCardListActivity activity;

     final BankIndexEntity entity;

     final int position;

      DeleteBankConfirmListener(BankCardListActivity activity, BankIndexEntity entity, int position) {
       this.activity = activity;
       this.entity = entity;
       this.position = position;
      }

      @Override public void onConfirm() {
       // Only the confirm action triggers unbinding; the card id and row position are passed on to
       // relieveBankCard.
       activity.relieveBankCard(entity.getBankCardId(), position);
      }
  }
