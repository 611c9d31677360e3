/*
 * Binds PersonalFragment's eight stored views and sends clicks on eighteen views to its single
 * onClick, which tells them apart by id. tv_login and iv_dengji are both stored and clickable, so
 * each is looked up once and used for both purposes; the other clickable views are looked up only
 * to attach a listener. unbind nulls the eight fields but removes no click listener.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class PersonalFragment$$ViewBinder<T extends com.talsaro.mall.fragment.PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup; each listener is attached before the next
    // findRequiredView overwrites it.
    View view;
    // The description names both the field and the method, so an error for a missing tv_login
    // reports both uses.
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, then calls doClick, which forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivPortrait through tvAmount are stored without listeners: showUserInfo writes their content
    // and initData wires refresh.
    target.ivPortrait = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'"), R.id.iv_portrait, "field 'ivPortrait'");
    target.tvUsername = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
    target.tvServicePhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone'"), R.id.tv_service_phone, "field 'tvServicePhone'");
    target.llUserInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo'"), R.id.ll_user_info, "field 'llUserInfo'");
    target.refresh = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.tvAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
    // A click on iv_dengji does something only after showUserInfo has stored a non-null user.
    view = (View) finder.findRequiredView(source, R.id.iv_dengji, "field 'iv_dengji' and method 'onClick'");
    target.iv_dengji = (ImageView) finder.castView(view, R.id.iv_dengji, "field 'iv_dengji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here on only forward clicks and are not stored.
    view = (View) finder.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    // tv_setting opens SettingActivity without checking login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_msg opens MessageClassifyActivity only for a logged-in user; otherwise onClick's
    // startIfLoggedIn calls openLogin.
    view = (View) finder.findRequiredView(source, R.id.tv_msg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Account management is gated on login, like every onClick branch that goes through
    // startIfLoggedIn.
    view = (View) finder.findRequiredView(source, R.id.tv_account_manager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Opens MyAllOrderActivity with no status extra, unlike the five order-status views bound
    // after it.
    view = (View) finder.findRequiredView(source, R.id.rl_my_shopping, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the next four each open MyAllOrderActivity with their own status string extra,
    // behind the login check.
    view = (View) finder.findRequiredView(source, R.id.tv_wait_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_wait_receive, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_status, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_wait_evaluate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_refund, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_my_package, rl_my_coupon, rl_my_attention and the three management rows all open their
    // screens through startIfLoggedIn; the coupon screen also gets fromCode "1".
    view = (View) finder.findRequiredView(source, R.id.rl_my_package, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_my_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_my_attention, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_address_manage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_safe_manage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_bank_manage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_call is not login-gated; it opens the dialer with ACTION_DIAL, which needs no call
    // permission and places no call itself.
    view = (View) finder.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * After this runs, the fragment's view fields are null, so code that reaches them after
   * onDestroyView sees null.
   */
  @Override public void unbind(T target) {
    target.tvLogin = null;
    target.ivPortrait = null;
    target.tvUsername = null;
    target.tvServicePhone = null;
    target.llUserInfo = null;
    target.refresh = null;
    target.tvAmount = null;
    target.iv_dengji = null;
  }
}
