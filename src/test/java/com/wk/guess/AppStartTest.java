/*
 * Starts the app the way its manifest declares and drives the menu and game screens through
 * clicks. The first test checks the Application class and its init log, launches the launcher
 * activity, reads the visible texts of the menu, and confirms that each menu button starts the
 * expected screen and that this screen builds with a coin view. The second opens each game from
 * the menu and checks which screens its coin, free and return buttons and the back key start.
 * Started screens are read from the activity shadow's queue, one intent per click.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wk.guess.ZiMi.GameActivityZiMi;
import com.wk.guess.ZiZu.ZiZuGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用按清单启动：WKApplication 初始化，启动界面显示主菜单，每个菜单按钮打开各自的界面。
 * README 的启动命令运行的就是它，并打印主菜单上的文字。
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsMenuAndEachButtonOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WKApplication);
        // ShadowLog holds what the app logged under the tag WKK while the Application was created
        // for this test.
        assertTrue(ShadowLog.getLogsForTag("WKK").toString().contains("WKApplication init completed."));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest instead of being named here, so the test
        // follows whatever activity is declared as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> shown = new ArrayList<>();
        collectTexts(menu.getWindow().getDecorView(), shown);
        System.out.println("主菜单: " + String.join(" | ", shown));
        // The order is the depth-first order of the visible TextViews in the layout; Button
        // extends TextView, so button labels count as well.
        assertEquals(Arrays.asList("猜字游戏", "猜字谜", "拼字组字", "金币商店", "音乐"), shown);

        int[] buttons = {R.id.btn_zimi, R.id.btn_zizu, R.id.btn_shop};
        String[] screens = {"com.wk.guess.ZiMi.GameActivityZiMi", "com.wk.guess.ZiZu.ZiZuGameActivity", "com.wk.guess.ShopActivity"};
        for (int i = 0; i < buttons.length; i++) {
            // performClick runs synchronously, and getNextStartedActivity then pops the intent
            // that startActivity recorded, so each pass sees the screen its own button started.
            menu.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i], opened.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(Class.forName(screens[i]).asSubclass(Activity.class), opened).setup().get();
            // The game screens show tv_coin and the shop shows shop_tvcoin, so finding either id
            // shows that the screen's layout was inflated.
            assertTrue(screen.findViewById(R.id.tv_coin) != null || screen.findViewById(R.id.shop_tvcoin) != null);
        }
    }

    @Test
    public void gameScreensCoinAndFreeOpenShopReturnAndBackGoToMenu() {
        Activity[] games = {Screens.openFromMenu(R.id.btn_zimi, GameActivityZiMi.class), Screens.openFromMenu(R.id.btn_zizu, ZiZuGameActivity.class)};
        for (Activity game : games) {
            int[] buttons = {R.id.tv_coin, R.id.btn_free, R.id.btn_return};
            Class<?>[] screens = {ShopActivity.class, ShopActivity.class, MainActivity.class};
            for (int i = 0; i < buttons.length; i++) {
                // Only the recorded intents are checked; the started screens are not built.
                game.findViewById(buttons[i]).performClick();
                assertEquals(screens[i].getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
            }
            // The back key goes straight to onKeyDown; the masked check below passes as long as
            // FLAG_ACTIVITY_CLEAR_TOP is set, whatever other flags the intent has.
            game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Intent menu = shadowOf(game).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A gone or invisible view hides its whole subtree, so it is skipped; a TextView is
        // recorded and not descended into.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
