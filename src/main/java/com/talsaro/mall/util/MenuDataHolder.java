/*
 * Process-wide holder for the menu entries for goods types, stores and sort order. The setters
 * convert entity lists into GoodsMenuItemEntity values, stored in static SparseArrays keyed by
 * list position. The getters return those same arrays, so all callers share them and see later
 * updates.
 */
package com.talsaro.mall.util;

import android.util.SparseArray;

import com.talsaro.mall.entity.GoodsMenuItemEntity;
import com.talsaro.mall.entity.GoodsTypeEntity;
import com.talsaro.mall.entity.StoreEntity;

import java.util.List;

public class MenuDataHolder {
    private static SparseArray<GoodsMenuItemEntity> goodsTypeMenus = new SparseArray();
    private static SparseArray<GoodsMenuItemEntity> storeMenus = new SparseArray();

    public MenuDataHolder() {
    }

    public static void setGoodsTypeMenus(List<GoodsTypeEntity> originalMenus) {
        // A null list is ignored and the previous menus stay; an empty list clears them.
        if(originalMenus != null) {
            goodsTypeMenus.clear();
            int menusSize = originalMenus.size();

            for(int i = 0; i < menusSize; ++i) {
                GoodsTypeEntity tmpMenu = originalMenus.get(i);
                GoodsMenuItemEntity menuItem = new GoodsMenuItemEntity(tmpMenu.getGcId(), tmpMenu.getGcName(), tmpMenu.getGcCount());
                // Keys are the positions 0 to n-1, so order follows the source list.
                goodsTypeMenus.put(i, menuItem);
            }
        }

    }

    public static SparseArray<GoodsMenuItemEntity> getGoodsTypeMenus() {
        // The live static array is returned, so a caller that modifies it changes what every other
        // caller sees.
        return goodsTypeMenus;
    }

    public static void setStoreMenus(List<StoreEntity> originalMenus) {
        if(originalMenus != null) {
            storeMenus.clear();
            int menusSize = originalMenus.size();

            for(int i = 0; i < menusSize; ++i) {
                StoreEntity tmpMenu = originalMenus.get(i);
                GoodsMenuItemEntity menuItem = new GoodsMenuItemEntity(tmpMenu.getStoreId(), tmpMenu.getStoreName(), tmpMenu.getGoodsCount());
                storeMenus.put(i, menuItem);
            }
        }

    }

    public static SparseArray<GoodsMenuItemEntity> getSortMenus() {
        // A new array is built on each call. Its ids "1" to "3" carry an empty count, in the
        // order: no sorting, price ascending, price descending.
        SparseArray menus = new SparseArray();
        GoodsMenuItemEntity menu0 = new GoodsMenuItemEntity("1", "不排序", "");
        GoodsMenuItemEntity menu1 = new GoodsMenuItemEntity("2", "价格升序", "");
        GoodsMenuItemEntity menu2 = new GoodsMenuItemEntity("3", "价格降序", "");
        menus.put(0, menu0);
        menus.put(1, menu1);
        menus.put(2, menu2);
        return menus;
    }
}
