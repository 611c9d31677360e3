/*
 * Handles the reply to the fragment's cart request. On success it resets the spec selection and
 * the quantity reported to the caller. It then either shows the message and closes the dialog, or
 * goes on to checkout with the returned cartId. On failure it only shows the server message.
 */
package com.talsaro.mall.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class BuyGoodsAddCartCallback extends JsonCallback {
    final BuyGoodsDialogFragment fragment;

    BuyGoodsAddCartCallback(BuyGoodsDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject data, String code, String info) {
        // The cleared map is passed on so the listener sees an empty selection; both the map and
        // the listener must be non-null.
        if (fragment.lastSelectedMap != null && fragment.selectionListener != null) {
            fragment.lastSelectedMap.clear();
            fragment.selectionListener.onSpecSelectionChanged(fragment.lastSelectedMap);
        }
        if (fragment.selectionListener != null) {
            fragment.selectionListener.onBuyNumChanged(1);
        }
        // When addToCart is false, the new cart id is passed on to checkoutCart instead of closing
        // the dialog.
        if (fragment.addToCart) {
            Toast.makeText(fragment.activity, info, Toast.LENGTH_SHORT).show();
            fragment.dismiss();
        } else {
            try {
                // If the data has no cartId, the exception is printed and no checkout starts, so
                // the dialog stays open.
                fragment.checkoutCart(data.getString("cartId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(fragment.activity, info, Toast.LENGTH_SHORT).show();
    }
}
