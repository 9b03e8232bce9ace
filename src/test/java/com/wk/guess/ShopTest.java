/*
 * Tests the coin shop as reached from the riddle game: daily sign-in, the rating reward, the video
 * reward and the back button. Each test gets fresh preferences, so coins start at 50 and the
 * sign-in date at 0. Results are checked on screen, in toasts and through DataTools.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.wk.guess.ZiMi.GameActivityZiMi;
import com.wk.guess.ZiZu.ZiZuGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** 像玩家一样从猜字谜界面点金币进入商店。 */
    private ShopActivity openShop() {
        // Goes through the game's coin view so the shop receives the same intent a player's click
        // would send.
        GameActivityZiMi game = Screens.openFromMenu(R.id.btn_zimi, GameActivityZiMi.class);
        game.findViewById(R.id.tv_coin).performClick();
        return Robolectric.buildActivity(ShopActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    @Test
    public void signInAddsThreeHundredOnceADayAndOtherScreensLoadIt() {
        ShopActivity shop = openShop();
        assertEquals("50", Screens.text(shop, R.id.shop_tvcoin));
        shop.findViewById(R.id.btn_sign).performClick();
        // Sign-in adds 300 to the starting 50 and stores today's date from
        // DataTools.getCurrentDate.
        assertEquals("350", Screens.text(shop, R.id.shop_tvcoin));
        assertEquals("恭喜你领取签到金币：300", ShadowToast.getTextOfLatestToast());
        assertEquals(DataTools.getCurrentDate(), DataTools.loadSignData(app));

        // A second sign-in on the same day must leave coins at 350 and show the already-claimed
        // toast.
        shop.findViewById(R.id.btn_sign).performClick();
        assertEquals("您已领取过今天的登陆奖励！请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(350, DataTools.loadCoinData(app));

        // A newly opened game screen reads coins from the shared preferences, so it shows 350.
        ZiZuGameActivity game = Screens.openFromMenu(R.id.btn_zizu, ZiZuGameActivity.class);
        assertEquals("350", Screens.text(game, R.id.tv_coin));
    }

    @Test
    public void signInWithoutNetworkDoesNothing() {
        ShopActivity shop = openShop();
        // Cleared after the shop is open, so only the sign-in click sees no network; it must pay
        // nothing, store nothing and show no toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shop.findViewById(R.id.btn_sign).performClick();
        assertEquals(50, DataTools.loadCoinData(app));
        assertEquals(0, DataTools.loadSignData(app));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void rateUsOpensStorePageAndPaysOnlyOnce() {
        ShopActivity shop = openShop();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.say_good).getVisibility());
        // Two clicks that both expect 150: the first pays 100 on top of the starting 50, and the
        // second must pay nothing.
        for (int coins : new int[]{150, 150}) {
            shop.findViewById(R.id.say_good).performClick();
            Intent store = shadowOf(shop).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.wk.guess", store.getDataString());
            // Each click must open the app's store page as a view intent aimed at the market app
            // package.
            assertEquals("com.xiaomi.market", store.getPackage());
            assertEquals(coins, DataTools.loadCoinData(app));
        }
    }

    @Test
    public void videoViewGivesTwentyOnceAndBackClosesShop() {
        ShopActivity shop = openShop();
        // In this test the click pays at once, taking coins from 50 to 70, and shows exactly one
        // toast.
        shop.findViewById(R.id.btn_video).performClick();
        assertEquals("70", Screens.text(shop, R.id.shop_tvcoin));
        assertEquals(70, DataTools.loadCoinData(app));
        assertEquals("恭喜你获得金币：20", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        shop.findViewById(R.id.btn_back).performClick();
        // isFinishing shows that the back button called finish on the shop.
        assertTrue(shop.isFinishing());
    }
}
