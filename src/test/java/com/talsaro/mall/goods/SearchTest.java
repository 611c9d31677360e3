/*
 * Covers the search screen in two roles. Opened from home, it shows the server's hot tags, submits
 * a typed keyword to a filtered goods list and keeps that keyword in a history that the clear
 * dialog empties for later screens too. Opened from a goods list, it returns the chosen keyword as
 * an activity result, and the list searches again in place. An empty submit closes it. Each use
 * waits for at least four tags, so the tag positions are known.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.activity.SearchGoodsActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends GoodsTestCase {

    /**
     * Waits until the server's hot keywords fill the first four tags.
     */
    static SearchGoodsActivity searchFromHome() throws Exception {
        MainActivity main = tab(0);
        click(main.findViewById(R.id.fl_search));
        SearchGoodsActivity search = next(main);
        idleUntil(() -> ((ViewGroup) search.findViewById(R.id.tag_flow)).getChildCount() >= 4);
        return search;
    }

    @Test
    public void aKeywordListsItsGoodsAndStaysInTheHistoryUntilCleared() throws Exception {
        SearchGoodsActivity search = searchFromHome();
        // The first four tags come in the server's order.
        assertEquals("[坚果, 龙井, 炒锅, 洗衣液]", texts(search.findViewById(R.id.tag_flow)).subList(0, 4).toString());
        click(search.findViewById(R.id.fl_search));
        ((TextView) search.findViewById(R.id.edt_search)).setText("数据线");
        // With text in the box, the option button opens a goods list for that keyword.
        click(search.findViewById(R.id.tv_option));
        MallGoodsListActivity list = next(search);
        idleUntil(() -> shown(list).contains("快充数据线 1.5m"));
        assertFalse(shown(list).contains("每日坚果礼盒"));
        // The screen stays open after a submit, so a second tap starts another list.
        click(search.findViewById(R.id.tv_option));
        assertFalse(search.isFinishing());
        assertEquals(MallGoodsListActivity.class.getName(), started(search).getComponent().getClassName());

        SearchGoodsActivity again = searchFromHome();
        // A new search screen shows the kept keyword, so the history outlives the screen that
        // typed it.
        assertEquals("[数据线]", texts(again.findViewById(R.id.lv_search_history)).toString());
        click(again.findViewById(R.id.tv_clear_history));
        idleUntil(() -> again.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG) != null);
        click(((DialogFragment) again.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG)).getView().findViewById(R.id.tv_confirm));
        idleUntil(() -> texts(again.findViewById(R.id.lv_search_history)).isEmpty());
        // The history header goes once the list is empty. A fresh screen also lacks it, so the
        // clearing was stored.
        assertFalse(shown(again).contains("搜索历史"));
        assertFalse(shown(searchFromHome()).contains("搜索历史"));
    }

    @Test
    public void theListSearchesAgainInPlaceAndAnEmptySearchJustCloses() throws Exception {
        MallGoodsListActivity list = Robolectric.buildActivity(MallGoodsListActivity.class).setup().get();
        click(list.findViewById(R.id.tv_search_key));
        Intent asked = started(list);
        // Built from the list's own request, so it behaves as a search opened from a list.
        SearchGoodsActivity cancelled = Robolectric.buildActivity(SearchGoodsActivity.class, asked).setup().get();
        // With the box empty, the option button just finishes the screen.
        click(cancelled.findViewById(R.id.tv_option));
        assertTrue(cancelled.isFinishing());
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, asked).setup().get();
        idleUntil(() -> ((ViewGroup) search.findViewById(R.id.tag_flow)).getChildCount() >= 4);
        // Tag 2 is 炒锅, by the order 坚果, 龙井, 炒锅, 洗衣液 that the other test checks.
        click(((ViewGroup) search.findViewById(R.id.tag_flow)).getChildAt(2));
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Screens built one by one do not pass results to each other here, so the test hands the
        // search result to the list itself.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idleUntil(() -> shown(list).contains("麦饭石不粘炒锅") && !shown(list).contains("每日坚果礼盒"));
        // The list now shows the chosen keyword in its own search box and lists only the matching
        // goods.
        assertEquals("炒锅", ((TextView) list.findViewById(R.id.tv_search_key)).getText().toString());
    }
}
