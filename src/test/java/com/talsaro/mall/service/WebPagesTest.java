/*
 * Checks the web page screens opened from the home tab and how they treat links. A banner page's
 * link opens the cashier desk, while the help page loads a link in its own WebView. followLink
 * fetches the page over HTTP, picks out its link and hands it to the screen's WebViewClient.
 */
package com.talsaro.mall.service;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;

import java.net.URL;

public class WebPagesTest extends ServiceTestCase {

    /** Follows the page's link as a tap on it would; the WebView stand-in loads no page itself. */
    static void followLink(Activity web) throws Exception {
        WebView view = web.findViewById(R.id.webview);
        URL url = new URL(shadowOf(view).getLastLoadedUrl());
        // The page is read over the network from the address the WebView was given.
        String html = new String(url.openStream().readAllBytes(), UTF_8);
        // The greedy leading .* makes the pattern keep the last href, e.g. of href="a" and
        // href="b" it keeps b. The match is then resolved against the page address, so a relative
        // link becomes absolute. With no href the pattern does not match, and the whole page text
        // is used as the link.
        String link = new URL(url, html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1")).toString();
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
    }

    @Test
    public void aBannerPageOffersARechargeThatOpensTheCashierDesk() throws Exception {
        signIn("13900001411", "abc12345");
        MainActivity main = tab(0, R.id.ll_hot_msg);
        // Waits for the hot message text, which is taken as the sign that the home data has
        // loaded.
        idleUntil(() -> ((TextView) main.findViewById(R.id.tv_hot_message)).getText().length() > 0);
        ViewGroup banner = main.findViewById(R.id.banner_layout);
        // The banner's pager is taken as the second-to-last child of banner_layout, so this lookup
        // depends on the order of that layout's children.
        ViewGroup pager = (ViewGroup) banner.getChildAt(banner.getChildCount() - 2);
        click(pager.getChildAt(0));
        Activity web = next(main);
        // Which banner page comes first isn't fixed, so any of the three titles is accepted; the
        // actual page string is the failure message.
        assertTrue(page(web), page(web).matches("(新人专享|坚果节|厨房焕新) http://203.0.113.10:8200/shop-api/web/activity-\\w+"));
        followLink(web);
        CashierDeskActivity cashier = next(web);
        // The followed link opens the cashier desk with an amount of 100 and two payment platforms
        // listed in order.
        assertEquals("应付金额：¥100", text(cashier.getWindow().getDecorView(), R.id.tv_order_amount));
        RecyclerView platforms = cashier.findViewById(R.id.ry_pay_platform);
        assertEquals("银行卡支付", text(row(platforms, 2, 0), R.id.tv_platform_name));
        assertEquals("快钱支付", text(row(platforms, 2, 1), R.id.tv_platform_name));
    }

    @Test
    public void otherPagesFollowTheirLinksInPlace() throws Exception {
        MainActivity main = tab(0, R.id.ll_help_center);
        idleUntil(() -> text(main.getWindow().getDecorView(), R.id.tv_hot_message).length() > 0);
        click(main.findViewById(R.id.ll_help_center));
        Activity help = next(main);
        assertEquals("帮助中心 http://203.0.113.10:8200/shop-api/web/help", page(help));
        WebView view = help.findViewById(R.id.webview);
        // The link is handed straight to the client; the help page keeps it in place: the title
        // stays, the loaded address changes and no new screen starts.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://203.0.113.10:8200/shop-api/web/recharge;x;100");
        assertEquals("帮助中心 http://203.0.113.10:8200/shop-api/web/recharge;x;100", page(help));
        assertNull(shadowOf(help).getNextStartedActivity());
    }
}
