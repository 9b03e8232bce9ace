/*
 * Robolectric tests for the character-building game screen opened from the menu. Each test saves a
 * level index and a coin balance, opens the screen, and picks, from 18 candidates, the character
 * made of the three shown parts into the single answer slot. A right pick starts the pass screen
 * for a result: the test opens it from the captured intent and hands its result back with
 * receiveResult to see the next level. Wrong picks, a full slot, help and the two tip buttons are
 * checked through coins, toasts and view states.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.wk.guess.ZiZu.ZiZuGameActivity;
import com.wk.guess.ZiZu.ZiZuGameData;
import com.wk.guess.ZiZu.ZiZuGuoGuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ZiZuGameTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ZiZuGameActivity open(int guan, int coins) {
        ZiZuGameData.saveZiZuGuanData(app, guan);
        DataTools.saveCoinData(app, coins);
        return Screens.openFromMenu(R.id.btn_zizu, ZiZuGameActivity.class);
    }

    @Test
    public void rightCandidatePassesLevelAndNextLevelShowsNextParts() {
        // Saved index 0 is shown as level 1 with the parts 口, 大 and 火, whose answer is 烟. The
        // timer bar stays hidden, and all 18 distinct candidates are visible.
        ZiZuGameActivity game = open(0, 50);
        assertEquals("第1关", Screens.text(game, R.id.tv_guan));
        assertEquals("口大火", Screens.text(game, R.id.tv_zi_zu_1) + Screens.text(game, R.id.tv_zi_zu_2) + Screens.text(game, R.id.tv_zi_zu_3));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.probar_timer).getVisibility());
        Set<String> words = new HashSet<>();
        for (Button button : Screens.candidates(game)) {
            assertEquals(View.VISIBLE, button.getVisibility());
            words.add(button.getText().toString());
        }
        assertEquals(18, words.size());
        assertTrue(words.contains("烟"));

        // One character fills the answer, so this pick passes at once: 50 coins become 52 and the
        // saved index goes from 0 to 1.
        Screens.pick(game, "烟", null);
        ShadowActivity.IntentForResult passed = shadowOf(game).getNextStartedActivityForResult();
        ZiZuGuoGuanActivity guoGuan = Screens.openForResult(passed, ZiZuGuoGuanActivity.class);
        assertEquals("答案:烟", Screens.text(guoGuan, R.id.tv_answer));
        assertEquals(52, DataTools.loadCoinData(app));
        assertEquals(1, ZiZuGameData.loadZiZuGuanData(app));

        guoGuan.findViewById(R.id.btn_next_guan).performClick();
        assertTrue(guoGuan.isFinishing());
        // The result is handed back by hand with code 0. The game then shows level 2 with its
        // first part 二 and an emptied answer slot.
        shadowOf(game).receiveResult(passed.intent, 0, new Intent());
        assertEquals("第2关", Screens.text(game, R.id.tv_guan));
        assertEquals("二", Screens.text(game, R.id.tv_zi_zu_1));
        assertEquals("", Screens.text(game, R.id.btn_zizu_answer));
    }

    @Test
    public void wrongCandidateCostsOneCoinDownToZeroAndFullSlotRefusesAnother() {
        // A wrong pick with 1 coin leaves 0 and shows a toast naming the 1-coin deduction.
        ZiZuGameActivity game = open(0, 1);
        Button wrong = Screens.pick(game, null, "烟");
        assertEquals(0, DataTools.loadCoinData(app));
        assertEquals("答错了，扣1金币", ShadowToast.getTextOfLatestToast());

        // The slot already holds the wrong character, so picking another candidate is refused with
        // a toast saying the answer length is exceeded. The button stays visible and the slot is
        // unchanged.
        Button refused = Screens.pick(game, null, "烟" + wrong.getText());
        assertEquals("超出答案字数上限！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, refused.getVisibility());
        assertEquals(wrong.getText().toString(), Screens.text(game, R.id.btn_zizu_answer));

        // Tapping the slot empties it and shows the wrong candidate again.
        game.findViewById(R.id.btn_zizu_answer).performClick();
        assertEquals("", Screens.text(game, R.id.btn_zizu_answer));
        assertEquals(View.VISIBLE, wrong.getVisibility());

        // At 0 coins, a wrong pick keeps the balance at 0, the toast drops the deduction, and no
        // pass screen starts.
        Screens.pick(game, null, "烟");
        assertEquals(0, DataTools.loadCoinData(app));
        assertEquals("答错了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void helpWithFiveCoinsPassesLevel() {
        // Exactly 5 coins is enough for help: the balance goes from 5 to 0, and saved index 1,
        // whose answer is 宗, advances to 2.
        ZiZuGameActivity game = open(1, 5);
        game.findViewById(R.id.btn_help).performClick();
        assertEquals(0, DataTools.loadCoinData(app));
        ZiZuGuoGuanActivity guoGuan = Screens.openForResult(shadowOf(game).getNextStartedActivityForResult(), ZiZuGuoGuanActivity.class);
        assertEquals("答案:宗", Screens.text(guoGuan, R.id.tv_answer));
        assertEquals(2, ZiZuGameData.loadZiZuGuanData(app));
    }

    @Test
    public void lastLevelShowsAllClear() {
        // On the last level, a right pick still pays 2 coins, but the pass screen has no next
        // button and the saved index stays at the last one.
        int last = ZiZuGameData.TiMuStrArry.length - 1;
        ZiZuGameActivity game = open(last, 50);
        Screens.pick(game, "帜", null);
        ZiZuGuoGuanActivity allClear = Screens.openForResult(shadowOf(game).getNextStartedActivityForResult(), ZiZuGuoGuanActivity.class);
        assertNull(allClear.findViewById(R.id.btn_next_guan));
        assertEquals(52, DataTools.loadCoinData(app));
        assertEquals(last, ZiZuGameData.loadZiZuGuanData(app));
    }

    @Test
    public void tipButtons() {
        ZiZuGameActivity game = open(0, 50);
        // The question-mark toast says that thinking time is untimed, that candidates appear after
        // starting, and that there are 10 seconds to answer. The candidate tip button then shows
        // the input row and hides the tip row.
        game.findViewById(R.id.btn_yiwenhao).performClick();
        assertEquals("思考过程不计时，点击开始答题后展示备选选项，只有10秒作答时间！", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.btn_beixuan_tips).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.ll_input).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.ll_beixuan_tips).getVisibility());
    }
}
