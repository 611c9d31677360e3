/*
 * Dispatches taps on the home page's entry views by view id. Some entries start native pages,
 * either directly or through adapter.openPage. Others open web pages through adapter.openWebView,
 * using links from adapter.homeResult, and those do nothing while homeResult is null. The store
 * check-in entry also needs a logged-in user whose info is loaded, and sends the user to
 * LoginActivity otherwise.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AttentionActivity;
import com.talsaro.mall.activity.HotNewsActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.activity.MyAllOrderActivity;
import com.talsaro.mall.activity.PackageActivity;
import com.talsaro.mall.entity.UserInfoEntity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;

class HomeListClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;

    HomeListClickListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (ClickUtil.isFastDoubleClick())
            return;

        // One listener instance serves several views, so the view id selects the action. An id
        // with no case falls into default and nothing happens.
        switch (v.getId()) {
            case R.id.ll_hot_msg:
                adapter.context.startActivity(new Intent(adapter.context, HotNewsActivity.class));
                break;
            case R.id.ll_package:
                adapter.openPage(PackageActivity.class);
                break;
            case R.id.ll_order:
                adapter.openPage(MyAllOrderActivity.class);
                break;
            case R.id.ll_store_check_in:
                if (adapter.homeResult != null) {
                    UserInfoEntity entity = ProjectApplication.getInstance()
                            .getUserInfo();
                    // Both checks are needed. A logged-in state without loaded user info would
                    // leave no member name to append below.
                    if (!ProjectApplication.getInstance().isLoggedIn()
                            || null == entity) {
                        Intent intent = new Intent(adapter.context, LoginActivity.class);
                        adapter.context.startActivity(intent);
                        return;
                    }

                    String url = adapter.homeResult.getModuleLink();


                    // The member name is concatenated straight onto the module link, with no
                    // separator or encoding. For example, a link ending in "member=" and the name
                    // "abc" give a URL ending in "member=abc".
                    url += entity.getMemberName();

                    adapter.openWebView(adapter.homeResult.getModuleTitle(), url);
                }
                break;
            case R.id.ll_attention_goods:
                adapter.openPage(AttentionActivity.class);
                break;
            case R.id.ll_help_center:
                if (adapter.homeResult != null) {
                    adapter.openWebView("帮助中心", adapter.homeResult.getHelpUrl());
                }
                break;
            case R.id.ll_recommend:
                Intent intent = new Intent(adapter.context, MallGoodsListActivity.class);
                // The recommendation id comes from the view's tag, which must be a String. This
                // case has no break and runs into default, which only breaks.
                intent.putExtra("recommendId", (String) v.getTag());
                adapter.context.startActivity(intent);
            default:
                break;
        }
    }
}
