/*
 * Product detail screen for the goods id passed in the launching intent. Two fragments show the
 * goods: the info fragment holds the loaded GoodsDetailResult and reports follow-state changes
 * back here. Buy and add-to-cart open a dialog seeded with the current SKU selections and
 * quantity, and the dialog reports changes back to this activity. Follow/unfollow and sharing are
 * driven from onClick, and pending requests are cancelled by tag in onDestroy.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.BuyGoodsDialogFragment;
import com.talsaro.mall.entity.result.GoodsDetailResult;
import com.talsaro.mall.fragment.GoodsDetailInfoFragment;
import com.talsaro.mall.fragment.GoodsDetailFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.TitleView;

import java.util.HashMap;
import java.util.Set;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, BuyGoodsDialogFragment.SelectionListener
		, GoodsDetailInfoFragment.GoodsDetailCallback {

	@Bind(R.id.iv_collect) TextView ivCollect;
	@Bind(R.id.tv_collect) TextView tvCollect;
	@Bind(R.id.title) TitleView titleView;

	/**
	 * Mirrors the follow state last reported through onVisibilityChanged, and decides whether the
	 * next tap on the collect row sends 1 or 2.
	 */
	boolean collected = false;
	private String goodsId;
	private GoodsDetailInfoFragment infoFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_detail);
		ButterKnife.bind(this);
		// goodsId stays null when the intent has no "goods_id" extra, and that null is then passed
		// to both fragments and to every request.
		if(getIntent() != null)
			goodsId = getIntent().getStringExtra("goods_id");
		super.onCreate(savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		HttpHelper.cancel("GoodsDetailActivity");
	}

	@Override protected void initViews() {
		titleView.setTitle("商品详情");
		titleView.setLeftImageButton(R.mipmap.back);
		titleView.setLeftClickListener(this);
		titleView.setRightImageButton(R.mipmap.share);
		titleView.setRightClickListener(this);

	}

	@Override protected void initData() {
		FragmentManager manager = getSupportFragmentManager();
		// On recreation, the fragment manager may already hold the fragments, so existing ones are
		// reused instead of added twice.
		infoFragment = (GoodsDetailInfoFragment) manager.findFragmentById(R.id.fl_first_pager);
		if(infoFragment == null) {
			infoFragment = GoodsDetailInfoFragment.newInstance(goodsId);
			manager.beginTransaction().add(R.id.fl_first_pager, infoFragment).commit();
		}

		GoodsDetailFragment fragment = (GoodsDetailFragment)manager.findFragmentById(R.id.fl_second_pager);
		if(fragment == null) {
			fragment = new GoodsDetailFragment().newInstance(goodsId);
			manager.beginTransaction().add(R.id.fl_second_pager, fragment).commit();
		}
		// The callback is set on the reused fragment too, so follow-state reports reach the
		// current activity instance.
		infoFragment.setCallback(this);
	}

	@Override protected void initEvents() {
	}

	@Override
	@OnClick({ R.id.ll_collect, R.id.tv_add_shopping_car, R.id.tv_buy }) public void onClick(View view) {
		if(ClickUtil.isFastDoubleClick())
			return;
		// title_left and title_right come from the listeners set on titleView in initViews. The
		// other three ids come from the binder.
		switch(view.getId()) {
			case R.id.title_left://后退
				finish();
				break;
			case R.id.title_right://分享
				// Sharing does nothing until the info fragment has a result.
				GoodsDetailResult result = infoFragment.getGoodsResult();
				if(result != null) {
					shareGoods(result.getShareUrl(),result.getGoods().getGoodsName(),
							result.getGoods().getGoodsImage(),result.getMemberName());
				}
				break;
			case R.id.tv_buy://立即购买
				// The first argument is false for buying now and true for adding to the cart. Both
				// pass the latest selections and quantity, so the dialog reopens with the earlier
				// choices.
				BuyGoodsDialogFragment.newInstance(false, goodsId, skuSelections, quantity)
						.setSelectionListener(this)
						.show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
				break;
			case R.id.ll_collect://收藏或取消收藏
				requestCollect(collected);
				break;
			case R.id.tv_add_shopping_car://加入购物车
				BuyGoodsDialogFragment.newInstance(true, goodsId, skuSelections, quantity)
						.setSelectionListener(this)
						.show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
				break;
		}
	}

	private void shareGoods(String shareUrl, String goodsName,String goodsImage,String memberName) {
		// The SDK is initialised on every share, just before the share UI is built.
		ShareSDK.initSDK(this);

		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle("邀请码:"+ memberName);
		oks.setTitleUrl(shareUrl);
		oks.setText(goodsName);
		oks.setImageUrl(goodsImage);
		oks.setUrl(shareUrl);
		oks.setComment("我是测试评论文本");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl("http://sharesdk.cn");

		// 启动分享GUI
		oks.show(this);
	}

	/**
	 * Updates collected before the views, so the next tap on the collect row sends the opposite
	 * operation. The toasts run only when isNeedToast is false.
	 */
	@Override public void onVisibilityChanged(boolean isCollected, boolean isNeedToast) {
		this.collected = isCollected;
		if(isCollected) {
			if(!isNeedToast)
				Toast.makeText(this, "已关注", Toast.LENGTH_SHORT).show();
			tvCollect.setText("已关注");
			ivCollect.setEnabled(true);
		} else {
			if(!isNeedToast)
				Toast.makeText(this, "取消关注", Toast.LENGTH_SHORT).show();
			tvCollect.setText("关注");
			ivCollect.setEnabled(false);
		}
	}

	/**
	 * opera is "2" when needCancelCollect is true and "1" otherwise. onClick passes collected, so
	 * a followed item sends 2.
	 */
	private void requestCollect(boolean needCancelCollect) {
		com.lzy.a.f.b params = new com.lzy.a.f.b();
		params.a("goodsId",goodsId);
		if(needCancelCollect)
			params.a("opera", "2");
		else
			params.a("opera", "1");
		HttpHelper.request("http://203.0.113.10:8200/mall-api/mall/goodsFavorite", "GoodsDetailActivity", params, new GoodsFavoriteCallback(this, this));
	}

	//sku选择
	private HashMap<Integer, Set<Integer>> skuSelections = new HashMap<>();
	@Override public void onSpecSelectionChanged(HashMap<Integer, Set<Integer>> selections) {
		if(skuSelections != null) {
			skuSelections = selections;
		}
	}

	//购买数量
	private int quantity = 1;

	@Override public void onBuyNumChanged(int buyNum) {
		this.quantity = buyNum;
	}
}
