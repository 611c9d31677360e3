/*
 * A signed-in member opens the tea's detail and taps the title's right button, which starts a
 * chooser around a send intent. The subject carries the member's name as the invitation code. The
 * text is the goods name, a newline, then its web page with goods id 102.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;

import org.junit.Test;

public class ShareTest extends GoodsTestCase {

    @Test
    public void theTitleButtonSharesTheGoodsWithTheMembersInvitation() throws Exception {
        signIn("13900000021", "abc123");
        GoodsDetailActivity detail = GoodsDetailTest.teaFromHome();
        click(detail.findViewById(R.id.title_right));
        Intent chooser = started(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share content sits inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请码:13900000021", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("明前西湖龙井\nhttp://203.0.113.10:8200/shop-api/web/goods?goodsId=102", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
