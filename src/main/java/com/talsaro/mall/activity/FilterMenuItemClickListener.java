package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.entity.GoodsMenuItemEntity;
import com.talsaro.mall.util.MenuDataHolder;
import com.talsaro.mall.view.listener.OnItemClickListener;

class FilterMenuItemClickListener implements OnItemClickListener {

    final MallGoodsListActivity activity;

    FilterMenuItemClickListener(MallGoodsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Position 0 clears the sort and shows menuTitles entry 1 as the tab text. Position 1 sorts
     * ascending, and any other position sorts descending.
     */
    @Override
    public void onItemClick(View view, int pos) {
        // 设置菜单标题
        String title = pos == 0 ? (String) activity.menuTitles.get(1)
                : ((GoodsMenuItemEntity) MenuDataHolder.getSortMenus().get(pos)).menuName;

        activity.filterMenu.setTabText(title);
        activity.filterMenu.closeMenu();

        // 更新排序条件
        if (pos == 0) {
            activity.orderMethod = null;
        } else if (pos == 1) {
            activity.orderMethod = "ASC";
        } else {
            activity.orderMethod = "DESC";
        }
        // After any sort change the goods are requested again from page 1.
        activity.loadGoods(1, false);
    }
}
