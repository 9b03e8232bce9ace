/*
 * Test helpers that reach screens the way a player does. They build a fresh menu, click a button
 * and build the screen from the intent it recorded, or build a screen from a recorded
 * startActivityForResult request once its class has been checked. They also collect the candidate
 * buttons by their input_1 to input_18 ids and click one by its text.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** 测试共用：像玩家一样从主菜单打开界面、找备选字。 */
class Screens {

    /** 在主菜单点 menuButton，打开它启动的界面。 */
    static <T extends Activity> T openFromMenu(int menuButton, Class<T> screen) {
        // Each call builds a new menu, so the returned screen never shares a menu with the
        // caller's own.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(menuButton).performClick();
        // Built from the recorded intent, so any extras and flags set by the menu reach the
        // screen.
        return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** 打开游戏界面用 startActivityForResult 启动的界面，先查它确是 screen。 */
    static <T extends Activity> T openForResult(ShadowActivity.IntentForResult request, Class<T> screen) {
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    /** 18 个备选字按钮。 */
    static List<Button> candidates(Activity game) {
        List<Button> buttons = new ArrayList<>();
        for (int i = 1; i <= 18; i++) {
            // Ids are looked up by name at run time, so the layout must define all 18 input ids.
            buttons.add(game.findViewById(game.getResources().getIdentifier("input_" + i, "id", game.getPackageName())));
        }
        return buttons;
    }

    /** 点一个显示着的、写着 word 的备选字；word 为 null 时点第一个不在 notWords 里的。 */
    static Button pick(Activity game, String word, String notWords) {
        for (Button button : candidates(game)) {
            String text = button.getText().toString();
            // With word null, the first visible button whose text is not in notWords is clicked;
            // with notWords "AB", buttons reading A or B are skipped, and an empty text is always
            // skipped because every string contains it.
            if (button.getVisibility() == View.VISIBLE && (word != null ? text.equals(word) : !notWords.contains(text))) {
                button.performClick();
                return button;
            }
        }
        // fail throws, so the return below is never reached.
        fail("没有备选字 " + word);
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
