/*
 * Routes the result of a runtime permission request to AccountManageActivity: for request code 3 a
 * grant calls captureImage and a denial calls onCameraPermissionDenied, while any other code is
 * ignored.
 */
package com.talsaro.mall.activity;

import com.zhy.m.permission.PermissionProxy;

public class AccountManageActivity$$PermissionProxy implements PermissionProxy<AccountManageActivity> {
    @Override
    public void grant(AccountManageActivity target, int requestCode) {
        switch (requestCode) {
            case 0x03:
                target.captureImage();
                break;

            default:
                break;
        }
    }

    @Override
    public void denied(AccountManageActivity target, int requestCode) {
        switch (requestCode) {
            case 0x03:
                target.onCameraPermissionDenied();
                break;

            default:
                break;
        }
    }

    @Override
    public void rationale(AccountManageActivity target, int requestCode) {
    }

    /**
     * Returns false for every request code, and the rationale callback above does nothing either.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

}
