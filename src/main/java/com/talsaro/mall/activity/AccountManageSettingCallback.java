/*
 * Inherits all of its behaviour from AccountManageUpdateCallback: the loading indicator, the
 * toasts and the reload on failure; it adds nothing of its own.
 */
package com.talsaro.mall.activity;

import android.app.Activity;

/**
 * Saves the chosen age, answered like the sex: the row already shows the choice; a failure reloads the stored value.
 */
class AccountManageSettingCallback extends AccountManageUpdateCallback {

    AccountManageSettingCallback(AccountManageActivity activity, Activity context) {
        super(activity, context);
    }
}
