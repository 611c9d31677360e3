/*
 * Routes the permission-result callbacks for OrderEvaluationActivity by request code. Code 0, the
 * one onTakePhoto passes to MPermissions.requestPermissions, maps to the camera grant and deny
 * handlers, and no rationale is ever shown.
 */
package com.talsaro.mall.activity;

import com.zhy.m.permission.PermissionProxy;

public class OrderEvaluationActivity$$PermissionProxy implements PermissionProxy<OrderEvaluationActivity>
{
  public void grant(OrderEvaluationActivity handler, int requestCode)
  {
    // Any request code other than 0 is ignored, so a new permission request needs its own case
    // here and in denied.
    switch (requestCode) {
    case 0:
      handler.onCameraPermissionGranted();
      break;
    default:
      break;
    }
  }

  public void denied(OrderEvaluationActivity handler, int requestCode)
  {
    switch (requestCode) {
    case 0:
      handler.onCameraPermissionDenied();
      break;
    default:
      break;
    }
  }

  public void rationale(OrderEvaluationActivity handler, int requestCode)
  {
  }

  public boolean needShowRationale(int requestCode)
  {
    // Always false, which pairs with the empty rationale method above.
    return false;
  }
}
