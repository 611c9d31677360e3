/*
 * Applies a choice from the goods-type filter menu. It relabels the tab, closes the menu, sets the
 * activity's gcId from the chosen item, then calls loadGoods(1, false). The items come from
 * MenuDataHolder.getGoodsTypeMenus, and the tapped position indexes that list.
 */
package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.entity.GoodsMenuItemEntity;
import com.talsaro.mall.util.MenuDataHolder;
import com.talsaro.mall.view.listener.OnItemClickListener;

class MallGoodsFilterListener implements OnItemClickListener {
    final MallGoodsListActivity activity;

    MallGoodsFilterListener(MallGoodsListActivity mallGoodsListActivity) {
        this.activity = mallGoodsListActivity;
    }

    @Override
    public void onItemClick(View view, int i) {
        GoodsMenuItemEntity goodsMenuItemEntity = (GoodsMenuItemEntity) MenuDataHolder.getGoodsTypeMenus().get(i);
        // Index 0 takes its label from menuTitles' first entry instead of the item's menuName.
        this.activity.filterMenu.setTabText(i == 0 ? (String) this.activity.menuTitles.get(0) : goodsMenuItemEntity.menuName);
        this.activity.filterMenu.closeMenu();
        // Index 0 clears gcId to null, and any other index uses its item's menuId; for example,
        // menuId 17 gives gcId "17".
        if (i != 0) {
            this.activity.gcId = String.valueOf(goodsMenuItemEntity.menuId);
        } else {
            this.activity.gcId = null;
        }
        this.activity.loadGoods(1, false);
    }
}
