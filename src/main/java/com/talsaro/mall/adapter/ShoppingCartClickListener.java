/*
 * Serves as one click listener for many shopping cart views and branches on the clicked view's id.
 * Settle starts the store split, and delete asks for confirmation before zeroing the item. The
 * goods row opens its detail page, and the two check boxes toggle selection of one item or a whole
 * store group. Positions come from Integer tags stored on the views under the group and child
 * position ids.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.util.ClickUtil;

class ShoppingCartClickListener implements View.OnClickListener {
    final ShoppingCartExpandableAdapter adapter;

    ShoppingCartClickListener(ShoppingCartExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_settle_accounts://结算
                if (ClickUtil.isFastDoubleClick())
                    return;

                adapter.separateBalance();
                break;
            case R.id.imgBtn_delete: //删除
            {
                if (ClickUtil.isFastDoubleClick())
                    return;

                // These tags must be set during binding; unboxing a missing tag throws.
                int groupPosition = (int) view.getTag(R.id.group_position);
                int childPosition = (int) view.getTag(R.id.child_position);
                AlertDialogFragment dialog = new AlertDialogFragment.AlertDialogBuilder()
                        .setMessage("确认要删除该商品吗？")
                        .setNegativeButton("取消")
                        .setPositiveButton("确认")
                        .setListener(new DeleteConfirmListener(this, groupPosition, childPosition))
                        .build();
                dialog.show(adapter.activity.getSupportFragmentManager(), AlertDialogFragment.TAG);
            }
            break;
            case R.id.ll_coupon: //优惠券：暂无操作
                if (ClickUtil.isFastDoubleClick())
                    return;
                break;
            // Check boxes skip the double-tap check, so quick successive toggles all take effect.
            case R.id.cb_child_select: //商品单选框
            {
                int groupPosition = (int) view.getTag(R.id.group_position);
                int childPosition = (int) view.getTag(R.id.child_position);
                adapter.toggleChildSelected(groupPosition, childPosition);
            }
            break;
            case R.id.ll_goods: //商品被点击了
                if (ClickUtil.isFastDoubleClick())
                    return;
                // The goods row carries its goods id as its plain tag, not under a position key.
                String goodsId = (String) view.getTag();
                Intent intent = new Intent(adapter.activity,GoodsDetailActivity.class);
                intent.putExtra("goods_id",goodsId);
                adapter.activity.startActivity(intent);
                break;
            case R.id.cb_group_select: //分类单选框
            {
                int groupPosition = (int) view.getTag(R.id.group_position);
                adapter.toggleGroupSelected(groupPosition);
            }
            break;
        }
    }
}
