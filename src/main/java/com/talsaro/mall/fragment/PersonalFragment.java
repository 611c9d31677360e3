/*
 * Runs the personal center: shows the logged-in user's name, avatar, grade icon and balance, and
 * routes every menu tap through one onClick. User data comes either from ProjectApplication's
 * cached user info or from loadUserInfo, whose HTTP reply goes to a PersonalCallback built with
 * this fragment. showUserInfo, package-private so it can be reached from the same package, is the
 * only place that fills those views and the userInfo field. initData shows or loads the data once,
 * onResume reloads it when the application reports it stale, and pull-to-refresh reloads it on
 * demand. Most menu targets go through startIfLoggedIn, which calls openLogin for a logged-out
 * user.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountManageActivity;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.activity.AddressManageActivity;
import com.talsaro.mall.activity.AttentionActivity;
import com.talsaro.mall.activity.BankCardListActivity;
import com.talsaro.mall.activity.CouponActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.MessageClassifyActivity;
import com.talsaro.mall.activity.MyAllOrderActivity;
import com.talsaro.mall.activity.PackageActivity;
import com.talsaro.mall.activity.SettingActivity;
import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.entity.UserInfoEntity;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * Description: 个人中心Frament
 */
public class PersonalFragment extends BaseFragment implements OnRefreshListener {

    /**
     * These views are all bound by PersonalFragment$$ViewBinder. tvServicePhone gives the number
     * that ll_call dials.
     */
    @Bind(R.id.tv_login) TextView tvLogin;
    @Bind(R.id.iv_portrait) ImageView ivPortrait;
    @Bind(R.id.tv_username) TextView tvUsername;
    @Bind(R.id.tv_service_phone) TextView tvServicePhone;
    @Bind(R.id.ll_user_info) RelativeLayout llUserInfo;
    @Bind(R.id.refresh) SwipeToLoadLayout refresh;
    @Bind(R.id.tv_amount) TextView tvAmount;
    @Bind(R.id.iv_dengji)
    ImageView iv_dengji;

    /**
     * Holds the last user passed to showUserInfo, which may be null; the iv_dengji click reads
     * rank points and member name from it.
     */
    private UserInfoEntity userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into rootView, then binds before super.onCreateView, so base-class steps run
        // from there see the @Bind fields set.
        rootView = inflater.inflate(R.layout.fragment_personal, container, false);
        ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: a logged-out user loads nothing, and a logged-in user whose info
        // is not stale keeps what is shown.
        if(ProjectApplication.getInstance().isLoggedIn()
                && ProjectApplication.getInstance().isUserInfoStale()) {
            loadUserInfo();
        }
    }

    @Override
    public void onRefresh() {
        // Unlike onResume, this reloads without checking login or staleness.
        loadUserInfo();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Logged out, there is no request and no view change. Logged in, the cached user shows at
        // once, and a request is made only when the cache is empty.
        if(ProjectApplication.getInstance().isLoggedIn()) {
            if(ProjectApplication.getInstance().getUserInfo() != null) {
                showUserInfo(ProjectApplication.getInstance().getUserInfo());
            } else {
                loadUserInfo();
            }
        }
        // The refresh listener is set after the first show or load, and load-more is turned off so
        // only pull-down refresh fires.
        refresh.setOnRefreshListener(this);
        refresh.setLoadingMore(false);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_login
            , R.id.iv_dengji
            , R.id.tv_setting
            , R.id.tv_msg
            , R.id.tv_account_manager
            , R.id.rl_my_shopping
            , R.id.tv_wait_pay
            , R.id.tv_wait_receive
            , R.id.tv_back_status
            , R.id.tv_wait_evaluate
            , R.id.tv_refund
            , R.id.rl_my_package
            , R.id.rl_my_coupon
            , R.id.rl_my_attention
            , R.id.rl_address_manage
            , R.id.rl_safe_manage
            , R.id.rl_bank_manage
            , R.id.ll_call})
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_login opens LoginActivity directly; along with tv_setting, iv_dengji and ll_call
            // it is one of the branches with no login check.
            case R.id.tv_login:// 登录
                startActivity(new Intent(hostActivity, LoginActivity.class));
                break;
            case R.id.tv_setting:// 设置
                startActivity(new Intent(hostActivity, SettingActivity.class));
                break;
            case R.id.tv_msg:// 消息
                startIfLoggedIn(new Intent(hostActivity, MessageClassifyActivity.class));
                break;

            case R.id.iv_dengji:// 会员等级
                // With no user shown yet, the tap does nothing.
                if(userInfo!=null){// 积分, 会员名称
                    // The member name goes through Uri.encode so spaces, & or non-ASCII text
                    // cannot break the query string; the rank points are appended as they are.
                    String url = "http://admin.shop.example/website/class/levelRule?rankPoints="+userInfo.getMemberRankPoints()+"&memberName="+Uri.encode(userInfo.getMemberName());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "会员等级中心");
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                break;

            case R.id.tv_account_manager:// 账户管理
                startIfLoggedIn(new Intent(hostActivity, AccountManageActivity.class));
                break;
            case R.id.rl_my_shopping:// 我的购物
                startIfLoggedIn(new Intent(hostActivity, MyAllOrderActivity.class));
                break;
            case R.id.tv_wait_pay:// 待付款
                // Each order-status tap builds its intent from getActivity() with a status extra
                // naming the tab; the login check comes only after the intent is built.
                Intent waitPayIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                waitPayIntent.putExtra("status", "待付款");
                startIfLoggedIn(waitPayIntent);
                break;
            case R.id.tv_wait_receive:// 待收货
                Intent waitReceiveIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                waitReceiveIntent.putExtra("status", "待收货");
                startIfLoggedIn(waitReceiveIntent);
                break;
            case R.id.tv_back_status:// 返豆状态
                Intent backStatusIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                backStatusIntent.putExtra("status", "返豆状态");
                startIfLoggedIn(backStatusIntent);
                break;
            case R.id.tv_wait_evaluate:// 待评价
                Intent waitEvaluateIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                waitEvaluateIntent.putExtra("status", "待评价");
                startIfLoggedIn(waitEvaluateIntent);
                break;
            case R.id.tv_refund:// 退款/售后
                Intent refundIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                refundIntent.putExtra("status", "退款/售后");
                startIfLoggedIn(refundIntent);
                break;
            case R.id.rl_my_package:// 我的套餐
                startIfLoggedIn(new Intent(hostActivity, PackageActivity.class));
                break;
            case R.id.rl_my_coupon:// 我的优惠券
                startIfLoggedIn(new Intent(hostActivity, CouponActivity.class).putExtra("fromCode", "1"));
                break;
            case R.id.rl_my_attention:// 我的关注
                startIfLoggedIn(new Intent(hostActivity, AttentionActivity.class));
                break;
            case R.id.rl_address_manage:// 地址管理
                startIfLoggedIn(new Intent(hostActivity, AddressManageActivity.class));
                break;
            case R.id.rl_safe_manage:// 安全管理
                startIfLoggedIn(new Intent(hostActivity, AccountSafetyActivity.class));
                break;
            case R.id.rl_bank_manage:// 银行卡管理
                startIfLoggedIn(new Intent(hostActivity, BankCardListActivity.class));
                break;
            case R.id.ll_call:// 客服电话
                // The number is whatever text tvServicePhone shows, prefixed with tel:.
                // ACTION_DIAL only fills in the dialer, so the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvServicePhone.getText())));
                break;

            default:
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // No parameters are sent; the PersonalCallback receives this fragment and the host
        // activity.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/userinfo", "MainActivity"
                , null, new PersonalCallback(this,hostActivity));
    }

    /**
     * 用户信息
     */
    void showUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
        // A null user is stored but changes no view, so whatever was shown before stays.
        if(userInfo != null) {
            tvLogin.setVisibility(View.GONE);
            llUserInfo.setVisibility(View.VISIBLE);
            // A non-empty nickname wins; otherwise the member name shows. For example, nickname ""
            // with name "abc" shows abc.
            if(TextUtils.isEmpty(userInfo.getMemberNickname())) {
                tvUsername.setText(userInfo.getMemberName());
            } else {
                tvUsername.setText(userInfo.getMemberNickname());
            }
            //显示会员等级图标
            String gradeImg = userInfo.getGradeImg();
            // An empty grade URL hides iv_dengji; a non-empty one is loaded into it with a
            // placeholder and a crossfade, fitted to the center.
            if(!TextUtils.isEmpty(gradeImg)){
                Glide.with(getContext())
                        .load(gradeImg)
                        .crossFade()
                        .fitCenter()
                        .placeholder(R.drawable.image_default_white_bg)
                        .into(iv_dengji);
            }else{
                iv_dengji.setVisibility(View.GONE);
            }
            // amount_str is a format string, filled here with the available pre-deposit value.
            tvAmount.setText(String.format(getString(R.string.amount_str), userInfo.getAvailablePredeposit()));
            // The avatar is loaded cropped into ivPortrait, with default_head_portrait passed as
            // the default image.
            GlideImageLoader.loadCroppedImage(hostActivity, userInfo.getMemberAvatar(), R.mipmap.default_head_portrait, ivPortrait);
        }
    }

    /**
     * 登录后跳转页面
     */
    private void startIfLoggedIn(Intent intent) {
        // Login-gated screens open only when ProjectApplication reports a login; otherwise
        // openLogin is called and the intent is dropped.
        if(ProjectApplication.getInstance().isLoggedIn()) {
            startActivity(intent);
        } else {
            openLogin();
        }
    }
}
