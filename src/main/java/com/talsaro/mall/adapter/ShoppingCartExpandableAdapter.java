/*
 * Shows a shopping cart as an expandable list, with one group per store and one child per cart
 * line, and keeps selection and counts in step with the server. Row views carry positions and ids
 * in tags and share one click listener, while count changes arrive through OnNumChangeListener.
 * Toggling selection updates the entity flags, redraws, and asks the server to price all selected
 * lines. A count change either reprices or edits the line remotely, and applyGoodsNumChange writes
 * the accepted count back, dropping empty lines and stores. Totals and an emptied cart are
 * reported through CartChangeListener.
 */
package com.talsaro.mall.adapter;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.entity.CartGoodsEntity;
import com.talsaro.mall.entity.CartStoreEntity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.GoodsNumChangeView;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.ShoppingCartGoodsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartExpandableAdapter extends BaseExpandableListAdapter
        implements GoodsNumChangeView.OnNumChangeListener {

    FragmentActivity activity;
    /**
     * Backing data. It stays null until setCartStores receives a non-null list, and the toggle and
     * apply methods change it in place.
     */
    List<CartStoreEntity> cartStores;
    CartChangeListener changeListener;
    /**
     * One instance is attached to every group checkbox, coupon bar, child checkbox, delete button
     * and goods view. Those views carry the position or id tags set in getGroupView and
     * getChildView.
     */
    private View.OnClickListener clickListener = new ShoppingCartClickListener(this);
    LoadingDialog loadingDialog;

    /**
     * Host callbacks. onCartEmpty fires after the last store is removed. onPriceCalculated
     * receives "0" for both values when no line is selected.
     */
    public interface CartChangeListener {
        void onCartEmpty();
        void onPriceCalculated(String selectedCount, String currency);
    }

    static class GroupViewHolder {

        @Bind(R.id.cb_group_select)
        CheckBox cbGroupSelect;
        @Bind(R.id.tv_group_name)
        TextView tvGroupName;
        @Bind(R.id.ll_coupon)
        LinearLayout llCoupon;
        @Bind(R.id.line_view)
        LineView lineView;
        @Bind(R.id.tv_coupon_hint)
        TextView tvCouponHint;
        @Bind(R.id.tv_coupon_type)
        TextView tvCouponType;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {

        @Bind(R.id.cb_child_select)
        CheckBox cbChildSelect;
        @Bind(R.id.ll_goods)
        ShoppingCartGoodsView llGoods;
        @Bind(R.id.goods_num_change)
        GoodsNumChangeView goodsNumChange;
        @Bind(R.id.imgBtn_delete)
        ImageButton imgBtnDelete;
        @Bind(R.id.line_view)
        LineView lineView;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public ShoppingCartExpandableAdapter(FragmentActivity activity) {
        this.activity = activity;
        loadingDialog = new LoadingDialog(this.activity);
    }

    public void setCartStores(List<CartStoreEntity> cartStores) {
        // A null list is ignored, so the current data and views stay as they are.
        if (cartStores != null) {
            this.cartStores = cartStores;
            notifyDataSetChanged();
        }
    }

    public void setChangeListener(CartChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public int getGroupCount() {
        return cartStores == null ? 0 : cartStores.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each level is null-checked, so a missing store or a store without a goods list shows no
        // children.
        if (cartStores != null && cartStores.get(groupPosition) != null
                && cartStores.get(groupPosition).getCartGoodsList() != null) {
            return cartStores.get(groupPosition).getCartGoodsList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cartStores.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cartStores.get(groupPosition).getCartGoodsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and change when lines or stores are removed, which is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        // A recycled row reuses the holder kept in its tag; only a new row is inflated and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_shopping_cart_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // A focusable CheckBox inside a list row takes focus and click handling away from the row.
        // Keeping it non-focusable but clickable lets the box receive its own clicks.
        groupViewHolder.cbGroupSelect.setFocusable(false);
        groupViewHolder.cbGroupSelect.setClickable(true);

        CartStoreEntity cartStore = cartStores.get(groupPosition);
        if (cartStore != null) {

            groupViewHolder.tvGroupName.setText(cartStore.getStoreName());
            // This plain tag is set only when the store exists, while the keyed group_position tag
            // below is always set.
            groupViewHolder.cbGroupSelect.setTag(groupPosition);

            // With coupon text, the coupon bar replaces the divider and carries the store id as
            // its tag; otherwise only the divider shows. Both branches set both visibilities, so a
            // recycled row keeps nothing from its previous store.
            if (!TextUtils.isEmpty(cartStore.getCouponInfo())) {
                groupViewHolder.llCoupon.setVisibility(View.VISIBLE);
                groupViewHolder.lineView.setVisibility(View.GONE);
                groupViewHolder.tvCouponType.setText(cartStore.getCouponTypeInfo());
                groupViewHolder.tvCouponHint.setText(cartStore.getCouponInfo());
                groupViewHolder.llCoupon.setOnClickListener(clickListener);
                groupViewHolder.llCoupon.setTag(cartStore.getStoreId());
            } else {
                groupViewHolder.lineView.setVisibility(View.VISIBLE);
                groupViewHolder.llCoupon.setVisibility(View.GONE);
            }
            groupViewHolder.cbGroupSelect.setChecked(cartStore.isSelected());
        }

        groupViewHolder.cbGroupSelect.setOnClickListener(clickListener);
        groupViewHolder.cbGroupSelect.setTag(R.id.group_position, groupPosition);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_shopping_cart_child, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Listeners are reattached on every bind because a recycled row may have shown another
        // line before.
        childViewHolder.cbChildSelect.setFocusable(false);
        childViewHolder.cbChildSelect.setClickable(true);
        childViewHolder.cbChildSelect.setOnClickListener(clickListener);

        childViewHolder.imgBtnDelete.setOnClickListener(clickListener);
        childViewHolder.goodsNumChange.setOnNumChangeListener(this);
        childViewHolder.llGoods.setOnClickListener(clickListener);

        CartStoreEntity cartStore = cartStores.get(groupPosition);
        // A null line leaves the recycled row's content and tags as they were; only the divider
        // below is updated.
        CartGoodsEntity cartGoods = cartStore.getCartGoodsList().get(childPosition);
        if (cartGoods != null) {
            // A grouped entry shows its list of goods, and a plain entry shows itself.
            if (cartGoods.isGroup()) {
                childViewHolder.llGoods.setGoodsList(cartGoods.getGoodsGroupList());
            } else {
                childViewHolder.llGoods.setGoods(cartGoods);
            }
            // getGoodsNum must hold a decimal integer string, or Integer.valueOf throws.
            childViewHolder.goodsNumChange.setGoodsNum(Integer.valueOf(cartGoods.getGoodsNum()));
            childViewHolder.goodsNumChange.setAutoChangeNum(false);
            childViewHolder.cbChildSelect.setChecked(cartGoods.isSelected());
            // Positions are stored as keyed tags so the count callbacks and the shared click
            // listener can find the line again. They are rewritten on each bind because removals
            // shift positions.
            childViewHolder.goodsNumChange.setTag(R.id.group_position, groupPosition);
            childViewHolder.goodsNumChange.setTag(R.id.child_position, childPosition);
            childViewHolder.cbChildSelect.setTag(R.id.group_position, groupPosition);
            childViewHolder.cbChildSelect.setTag(R.id.child_position, childPosition);
            childViewHolder.llGoods.setTag(cartGoods.getGoodsId());

            childViewHolder.imgBtnDelete.setTag(R.id.group_position, groupPosition);
            childViewHolder.imgBtnDelete.setTag(R.id.child_position, childPosition);
        }
        // The last child's divider runs with margin 0, and the others are inset by 15. For
        // example, in a store with 3 lines only child 2 gets 0.
        if (childPosition == cartStore.getCartGoodsList().size() - 1) {
            childViewHolder.lineView.setMarginLeft(0);
        } else {
            childViewHolder.lineView.setMarginLeft(15);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list itself; all interaction goes through the
        // row's own views.
        return false;
    }

    @Override
    public void onNumDecrease(int num, GoodsNumChangeView numChangeView) {
        // The casts unbox the tags set in getChildView. A count view whose line was null when
        // bound has no tags here, and the unboxing throws.
        int groupPosition = (int) numChangeView.getTag(R.id.group_position);
        int childPosition = (int) numChangeView.getTag(R.id.child_position);
        // Requests a count of num - 1. From 1 this yields "0", which applyGoodsNumChange treats as
        // removing the line.
        if (num > 0)
            changeGoodsNum(String.valueOf(num - 1), groupPosition, childPosition);
    }

    @Override
    public void onNumIncrease(int num, GoodsNumChangeView numChangeView) {
        int groupPosition = (int) numChangeView.getTag(R.id.group_position);
        int childPosition = (int) numChangeView.getTag(R.id.child_position);
        // Requests a count of num + 1, so 3 becomes "4". Nothing is sent while num is 0 or below.
        if (num > 0)
            changeGoodsNum(String.valueOf(num + 1), groupPosition, childPosition);
    }

    /**
     * @param groupPosition 商家位置
     * @param childPosition 商品位置
     */
    void toggleChildSelected(int groupPosition, int childPosition) {
        // Flips one line's selected flag in place, then lets refreshGroupSelected recompute the
        // store flag, redraw and reprice.
        CartStoreEntity cartStore = cartStores.get(groupPosition);
        if (cartStore != null) {
            CartGoodsEntity cartGoods;

            List<CartGoodsEntity> goodsList = cartStore.getCartGoodsList();
            cartGoods = goodsList.get(childPosition);
            cartGoods.setSelected(!cartGoods.isSelected());
            goodsList.set(childPosition, cartGoods);
            cartStore.setCartGoodsList(goodsList);

            cartStores.set(groupPosition, cartStore);

            refreshGroupSelected(groupPosition);
        }
    }

    /**
     * @param groupPosition 位置
     */
    private void refreshGroupSelected(int groupPosition) {

        // A store counts as selected only if every line is. The loop stops at the first unselected
        // line, so selectedSize equals goodsSize only when all lines are selected. For example,
        // flags true, false, true stop at index 1 with 1 of 3, and the store is cleared. An empty
        // list gives 0 == 0 and marks the store selected.
        CartStoreEntity cartStore = cartStores.get(groupPosition);
        if (cartStore != null) {

            List<CartGoodsEntity> goodsList = cartStore.getCartGoodsList();
            int goodsSize = goodsList.size();
            int selectedSize = 0;
            for (int i =0; i < goodsSize; i++) {
                CartGoodsEntity item = goodsList.get(i);
                if (item.isSelected())
                    selectedSize++;
                else
                    break;
            }

            if (selectedSize == goodsSize) {
                cartStore.setSelected(true);
            } else {
                cartStore.setSelected(false);
            }
            cartStores.set(groupPosition, cartStore);

            // Redraws first. Calling calculateCartPrice with null and zero positions then prices
            // every selected line at its stored count.
            notifyDataSetChanged();
            calculateCartPrice(null, 0 , 0);
        }
    }

    /**
     * 设置商家的选择状态
     *
     * @param groupPosition 商家位置
     */
    final void toggleGroupSelected(int groupPosition) {
        // Flips the store's flag and copies the new value onto every line, so selecting a store
        // selects all its goods and clearing it clears them all.
        CartStoreEntity cartStore = cartStores.get(groupPosition);
        if (cartStore != null) {

            cartStore.setSelected(!cartStore.isSelected());

            List<CartGoodsEntity> goodsList = cartStore.getCartGoodsList();
            int size = goodsList.size();
            for (int i = 0; i < size; i++) {
                CartGoodsEntity item = goodsList.get(i);
                item.setSelected(cartStore.isSelected());
                goodsList.set(i, item);
            }
            cartStore.setCartGoodsList(goodsList);
            cartStores.set(groupPosition, cartStore);

            notifyDataSetChanged();
            calculateCartPrice(null, 0 , 0);
        }
    }

    /**
     * @param storeId        店铺的ID
     * @param cartId         购物车项目的ID
     * @param goodsNum       商品的数量
     * @param goodsStorePrice 商品的价格
     * @return 表示上述参数的Map集合对象
     */
    private Map<String, String> buildCartItemParams(String storeId, String cartId, String goodsNum, String goodsStorePrice) {

        // A HashMap keeps no key order, so the JSON built from these maps lists keys in no fixed
        // order.
        Map<String, String> cartItem = new HashMap<>();
        cartItem.put("storeId", storeId);
        cartItem.put("cartId", cartId);
        cartItem.put("goodsNum", goodsNum);
        cartItem.put("goodsStorePrice", goodsStorePrice);

        return cartItem;
    }

    /**
     * 通过接口更新商品数量
     *
     * @param goodsNum      商品数量
     * @param groupPosition 商家位置
     * @param childPosition 商品位置
     */
    private void updateGoodsNumRemote(String goodsPrice, String cartId, String goodsNum, final int groupPosition, final int childPosition) {

        // Handles unselected lines, whose count does not enter the total. Only the line's price,
        // cart id and new count are sent, and the callback is given the new count and both
        // positions.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("goodsStorePrice", goodsPrice);
        params.a("cartId", cartId);
        params.a("goodsNum", goodsNum);

        String tag = "MainActivity";
        DeleteCartCallback DeleteCartCallback = new DeleteCartCallback(this, activity, goodsNum, groupPosition, childPosition);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/editCountCart", tag, params, DeleteCartCallback);
    }

    /**
     * 更改商品的数量后向服务器请求计算购物车的总价格
     *
     * @param changedGoods  商品的数量
     * @param groupPosition 商家位置
     * @param childPosition 商品位置
     */
    private void calculateCartPrice(String changedGoods, int groupPosition, int childPosition) {

        // Builds one map per selected line across all stores. When changedGoods is non-empty, the
        // line at groupPosition and childPosition is sent with that count instead of its stored
        // one. For example, changing line (0,1) from 2 to 3 sends goodsNum "3" for it and stored
        // counts for every other selected line.
        List<Map<String, String>> cartList = new ArrayList<>();

        // With no stores, nothing is sent and the listener is not called.
        if (cartStores != null && !cartStores.isEmpty()) {
            /* 商家的数量 */
            int storeSize = cartStores.size();
            for (int i = 0; i < storeSize; i++) {

                CartStoreEntity cartStore = cartStores.get(i);

                /* 商家中商品的数量 */
                int goodsSize = cartStore.getCartGoodsList().size();
                for (int j = 0; j < goodsSize; j++) {

                    /* 剔除未被选中的商品 */
                    CartGoodsEntity cartGoods = cartStore.getCartGoodsList().get(j);
                    if (!cartGoods.isSelected())
                        continue;

                    /* 如果商品数量没有发生变化，这是刷新并不涉及到改变商品数量产生的计算价格 */
                    if (TextUtils.isEmpty(changedGoods)) {
                        Map<String, String> cartItem = buildCartItemParams(cartStore.getStoreId(),
                                cartGoods.getCartId(), cartGoods.getGoodsNum(), cartGoods.getGoodsStorePrice());
                        cartList.add(cartItem);
                    } else {
                        /* 如果是点击了商品的数量  */
                        if (groupPosition == i && childPosition == j) {
                            Map<String, String> cartItem = buildCartItemParams(cartStore.getStoreId(),
                                    cartGoods.getCartId(), changedGoods, cartGoods.getGoodsStorePrice());
                            cartList.add(cartItem);
                        } else {
                            Map<String, String> cartItem = buildCartItemParams(cartStore.getStoreId(),
                                    cartGoods.getCartId(), cartGoods.getGoodsNum(), cartGoods.getGoodsStorePrice());
                            cartList.add(cartItem);
                        }
                    }
                }
            }

            com.lzy.a.f.b params = new com.lzy.a.f.b();

            // No selected lines means a zero total, so the listener gets "0" and "0" and no
            // request is made.
            if (cartList.isEmpty()) {
                if (changeListener != null) {
                    changeListener.onPriceCalculated("0", "0");
                }
                return;
            } else {
                // The whole list goes out as one JSON array string under the cartString key.
                com.google.gson.Gson gson = new com.google.gson.Gson();
                String json = gson.toJson(cartList);
                params.a("cartString", json);
            }

            String tag = "MainActivity";
            // changedGoods and the positions are handed to the callback along with this adapter,
            // so the reply can be matched to the changed line.
            CalculatePriceCallback calculatePriceCallback =
                    new CalculatePriceCallback(this, activity, changedGoods, groupPosition, childPosition);
            HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/calculateCartPrice", tag, params, calculatePriceCallback);
        }
    }

    /**
     * 结算当前选中的商品
     */
    final void separateBalance() {

        // Joins the cart ids of all selected lines, each followed by ';'. Ids 11 and 12 give
        // "11;12;", and no selection gives an empty string.
        StringBuilder cartIds = new StringBuilder();

        // cartStores must already be set, because unlike calculateCartPrice there is no null check
        // here.
        int storeSize = cartStores.size();
        for (int i = 0; i < storeSize; i++) {

            CartStoreEntity cartStore = cartStores.get(i);
            int goodsSize = cartStore.getCartGoodsList().size();
            for (int j = 0; j < goodsSize; j++) {
                CartGoodsEntity cartGoods = cartStore.getCartGoodsList().get(j);
                if (cartGoods.isSelected()) {
                    cartIds.append(cartGoods.getCartId()).append(";");
                }
            }
        }

        com.lzy.a.f.b params = new com.lzy.a.f.b("cartIds", cartIds.toString());

        String tag = "MainActivity";
        SettleStoreCallback SettleStoreCallback = new SettleStoreCallback(this, activity);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/separateBalance", tag, params, SettleStoreCallback);
    }

    /**
     * 购买商品
     *
     * @param cartIds 购物车ID的集合
     */
    void balanceAccount(String cartIds) {
        // Sends the given id string unchanged as the single cartIds parameter.
        com.lzy.a.f.b params = new com.lzy.a.f.b("cartIds", cartIds);

        String tag = "MainActivity";
        BalanceAccountCallback balanceAccountCallback = new BalanceAccountCallback(this, activity);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/balanceAccount", tag, params, balanceAccountCallback);
    }

    /**
     * 改变商品数量，并重新计算价格
     *
     * @param changedGoods  商品的个数
     * @param groupPosition 商家的位置
     * @param childPosition 商品的位置
     */
    final void changeGoodsNum(String changedGoods, int groupPosition, int childPosition) {
        // Selected lines are repriced with the new count, because they affect the total;
        // unselected lines only need the remote count edit. In neither case is the stored count
        // changed here; applyGoodsNumChange writes it.
        CartStoreEntity cartStore = cartStores.get(groupPosition);
        CartGoodsEntity cartGoods = cartStore.getCartGoodsList().get(childPosition);
        if (cartGoods.isSelected()) {
            calculateCartPrice(changedGoods, groupPosition, childPosition);
        } else {
            updateGoodsNumRemote(cartGoods.getGoodsStorePrice(), cartGoods.getCartId(), changedGoods, groupPosition, childPosition);
        }
    }

    /**
     * 提交商品的数量
     */
    final void applyGoodsNumChange(String changedGoods, int groupPosition, int childPosition) {

        // changedGoods must not be null. "0" removes the line, and any other value replaces its
        // count string.
        CartStoreEntity cartStore = cartStores.get(groupPosition);
        List<CartGoodsEntity> goodsList = cartStore.getCartGoodsList();

        /* 如果数量改变为0 */
        if (changedGoods.equals("0")) {
            // Removing a line shifts later lines up, so their position tags are stale until the
            // redraw below rebinds the rows.
            goodsList.remove(childPosition);
        } else {
            CartGoodsEntity cartGoods = goodsList.get(childPosition);
            cartGoods.setGoodsNum(changedGoods);
            goodsList.set(childPosition, cartGoods);
        }

        // A store left with no lines is removed as well, and if that empties the cart, onCartEmpty
        // fires before the redraw.
        if (goodsList.isEmpty()) {
            cartStores.remove(groupPosition);
            if (cartStores.isEmpty() && changeListener != null) {
                changeListener.onCartEmpty();
            }
        } else {
            cartStore.setCartGoodsList(goodsList);
            cartStores.set(groupPosition, cartStore);
        }

        notifyDataSetChanged();
    }
}
