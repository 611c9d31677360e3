/*
 * A plain holder for a menu group's id, name and sub-menu count. The fields are public strings
 * with no defaults, so each may be null.
 */
package com.talsaro.mall.entity;

/**
 * @USE 分组菜单类，如整机销售
 */

public class GoodsMenuItemEntity {
    public String menuId;//栏目id
    public String menuName;//栏目名字
    public String menuNum;//栏目下的子菜单数量

    public GoodsMenuItemEntity() {
    }

    public GoodsMenuItemEntity(String menuId, String menuName, String menuNum) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuNum = menuNum;
    }
}
