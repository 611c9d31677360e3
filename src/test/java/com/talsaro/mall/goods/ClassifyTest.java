/*
 * Checks the classify tab: the menu lists the top categories, and tapping one swaps the goods
 * types beside it. Tapping a type opens the goods list of that type.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;

public class ClassifyTest extends GoodsTestCase {

    @Test
    public void aMenuShowsItsGoodsTypesAndATypeOpensItsGoods() throws Exception {
        MainActivity main = tab(1);
        // ry_goods exists only once the tab's fragment has inflated, so it is checked for null
        // before its rows are counted.
        idleUntil(() -> main.findViewById(R.id.ry_goods) != null && ((RecyclerView) main.findViewById(R.id.ry_goods)).getChildCount() == 2);
        RecyclerView menu = main.findViewById(R.id.ry_menu), types = main.findViewById(R.id.ry_goods);
        assertEquals("[食品饮料, 家居日用, 数码配件]", texts(menu).toString());
        assertEquals("[休闲零食, 茶叶冲饮]", texts(types).toString());
        tap(menu, 1);
        // The second menu entry replaces the types in place, in the same list.
        idleUntil(() -> texts(types).toString().equals("[厨房用品, 清洁用品]"));
        tap(types, 0);
        MallGoodsListActivity list = next(main);
        idleUntil(() -> shown(list).contains("麦饭石不粘炒锅"));
    }
}
