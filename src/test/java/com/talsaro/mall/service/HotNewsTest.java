/*
 * Opens the hot news list from the home tab and checks its first two article titles. It then
 * checks that tapping the second article opens a web page with that article's title and address.
 */
package com.talsaro.mall.service;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.HotNewsActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;

public class HotNewsTest extends ServiceTestCase {

    @Test
    public void homeOpensTheHotNewsAndAnArticleOpensItsPage() throws Exception {
        MainActivity main = tab(0, R.id.ll_hot_msg);
        click(main.findViewById(R.id.ll_hot_msg));
        HotNewsActivity news = next(main);
        RecyclerView list = news.findViewById(R.id.swipe_target);
        assertEquals("塔尔萨商城新版上线", text(row(list, 2, 0), R.id.tv_title));
        assertEquals("鹭豆返豆规则说明", text(row(list, 2, 1), R.id.tv_title));
        // The row is tapped through touch events on the list rather than clicked; the second row
        // leads to the page numbered 2.
        tap(list, row(list, 2, 1));
        assertEquals("鹭豆返豆规则说明 http://203.0.113.10:8200/shop-api/web/news/2", page(next(news)));
    }
}
