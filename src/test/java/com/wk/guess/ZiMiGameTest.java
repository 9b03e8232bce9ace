/*
 * Robolectric tests for the riddle game screen opened from the menu. Each test saves a level index
 * and a coin balance, opens the screen, and taps candidate characters, answer slots or the help
 * and tip buttons. It then checks the saved values, the toasts and the views. A complete answer
 * starts the pass screen for a result: the tests open it from the captured intent, press its
 * buttons, and hand the result back with receiveResult to see the next riddle loaded. The saved
 * level and coins are the state that the game, the pass screen and the test all share.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.wk.guess.ZiMi.GameActivityZiMi;
import com.wk.guess.ZiMi.GameDataZiMi;
import com.wk.guess.ZiMi.GuoGuanActivityZiMi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ZiMiGameTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both values are saved before launch because the tests check them on screen right after
     * opening.
     */
    private GameActivityZiMi open(int guan, int coins) {
        GameDataZiMi.saveZiMiGuanData(app, guan);
        DataTools.saveCoinData(app, coins);
        return Screens.openFromMenu(R.id.btn_zimi, GameActivityZiMi.class);
    }

    @Test
    public void rightAnswerInOrderPassesLevelAndNextLevelFollows() {
        // Saved index 6 is shown as level 7. Its two-character answer gives two visible answer
        // slots with the third one gone, and 18 distinct one-character candidates that include
        // both answer characters.
        GameActivityZiMi game = open(6, 50);
        assertEquals("麻屋子，红帐子，里面住着白胖子（打一植物）", Screens.text(game, R.id.tv_mimian));
        assertEquals(View.VISIBLE, game.findViewById(R.id.answ_2).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.answ_3).getVisibility());
        Set<String> words = new HashSet<>();
        for (Button button : Screens.candidates(game)) {
            assertEquals(1, button.getText().length());
            words.add(button.getText().toString());
        }
        assertEquals(18, words.size());
        assertTrue(words.contains("花") && words.contains("生"));

        // shadowOf needs a non-null pool. Clearing earlier plays means the check below sees only
        // the sound from this pick.
        if (SoundUtil.soundPool != null) shadowOf(SoundUtil.soundPool).clearPlayed();
        Screens.pick(game, "花", null);
        assertTrue(shadowOf(SoundUtil.soundPool).wasResourcePlayed(R.raw.click));
        Screens.pick(game, "生", null);
        // The second character completes the answer, so the game has started the pass screen for a
        // result.
        ShadowActivity.IntentForResult passed = shadowOf(game).getNextStartedActivityForResult();
        GuoGuanActivityZiMi guoGuan = Screens.openForResult(passed, GuoGuanActivityZiMi.class);
        assertEquals("答案:花生", Screens.text(guoGuan, R.id.tv_answer));
        // By the time the pass screen is open, passing has paid 2 coins (50 to 52) and moved the
        // saved index from 6 to 7.
        assertEquals(52, DataTools.loadCoinData(app));
        assertEquals(7, GameDataZiMi.loadZiMiGuanData(app));

        guoGuan.findViewById(R.id.btn_next_guan).performClick();
        assertTrue(guoGuan.isFinishing());
        // Robolectric does not deliver the finished screen's result by itself, so it is fed back
        // here with code 0 and an empty intent. The game then shows saved index 7 as level 8, with
        // 52 coins.
        shadowOf(game).receiveResult(passed.intent, 0, new Intent());
        assertEquals("一加一（打一字）", Screens.text(game, R.id.tv_mimian));
        assertEquals("8", Screens.text(game, R.id.tv_guan));
        assertEquals("52", Screens.text(game, R.id.tv_coin));
    }

    @Test
    public void wrongAnswerCostsOneCoinDownToZeroAndSlotGivesCharacterBack() {
        // With 1 coin, a wrong pick takes that coin, leaving 0 in storage and on screen, and
        // starts no other screen.
        GameActivityZiMi game = open(0, 1);
        Button wrong = Screens.pick(game, null, "告");
        assertEquals(0, DataTools.loadCoinData(app));
        assertEquals("0", Screens.text(game, R.id.tv_coin));
        assertEquals("答错了，扣1金币", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());

        // Tapping a filled slot empties it and makes that character's candidate button visible
        // again.
        game.findViewById(R.id.answ_1).performClick();
        assertEquals("", Screens.text(game, R.id.answ_1));
        assertEquals(View.VISIBLE, wrong.getVisibility());

        // A second wrong pick at 0 coins keeps the balance at 0, and the toast drops the
        // deduction, so the balance does not go below zero.
        Screens.pick(game, null, "告");
        assertEquals(0, DataTools.loadCoinData(app));
        assertEquals("答错了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slotWithRepeatedCharacterGivesBackOneCandidate() {
        // Index 11's answer repeats 三, so two 三 candidates fill slots 1 and 2. Clearing slot 2
        // brings back exactly one of them, not both.
        GameActivityZiMi game = open(11, 50);
        Screens.pick(game, "三", null);
        Screens.pick(game, "三", null);
        game.findViewById(R.id.answ_2).performClick();
        int shown = 0;
        for (Button button : Screens.candidates(game)) {
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals("三")) shown++;
        }
        assertEquals(1, shown);

        // Empty slots fill leftmost first: 天 goes into the cleared slot 2, then 三 and 夜 go into
        // slots 3 and 4. That gives 三天三夜, which the pass screen receives as currentAnswer.
        Screens.pick(game, "天", null);
        Screens.pick(game, "三", null);
        Screens.pick(game, "夜", null);
        Intent passed = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals("三天三夜", passed.getStringExtra("currentAnswer"));
    }

    @Test
    public void helpWithFiveCoinsBuysTheAnswer() {
        // Help costs 5 coins (12 to 7) and goes straight to the pass screen with the answer 告 and
        // the new balance 7 in its extras.
        GameActivityZiMi game = open(0, 12);
        game.findViewById(R.id.btn_help).performClick();
        assertEquals(7, DataTools.loadCoinData(app));
        Intent passed = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(GuoGuanActivityZiMi.class.getName(), passed.getComponent().getClassName());
        assertEquals("告", passed.getStringExtra("currentAnswer"));
        assertEquals(7, passed.getIntExtra("currentCoin", 0));
    }

    @Test
    public void helpWithTooFewCoinsOffersTheShop() {
        // With 4 coins, below the 5 that help needs, a dialog offers the shop and the balance
        // stays at 4.
        GameActivityZiMi game = open(0, 4);
        game.findViewById(R.id.btn_help).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", Screens.text(dialog, R.id.dialog_title));
        assertEquals("金币不足5啦！前去获取金币", Screens.text(dialog, R.id.dialog_message));
        assertEquals("稍后再去", Screens.text(dialog, R.id.dialog_negative));
        assertEquals(4, DataTools.loadCoinData(app));

        assertEquals("现在就去", Screens.text(dialog, R.id.dialog_positive));
        // The positive button opens the shop and closes the dialog.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipButtonShowsAnswerOnceInterstitialIsDismissed() {
        // The answer tip stays invisible until the ad button is tapped. The stub ads report
        // closing within their show call, so the tip 茶 and the hidden ad button can be checked
        // right after the click.
        GameActivityZiMi game = open(2, 50);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.tv_answer_tip).getVisibility());
        game.findViewById(R.id.imbtn_answer_ad).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv_answer_tip).getVisibility());
        assertEquals("答案: 茶", Screens.text(game, R.id.tv_answer_tip));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.imbtn_answer_ad).getVisibility());
    }

    @Test
    public void lastRiddleShowsAllClearAndPlayAgainGoesBackToLevelOne() {
        // The last saved index is the riddle array's length minus 1.
        int last = GameDataZiMi.TiMuStrArry.length - 1;
        GameActivityZiMi game = open(last, 50);
        Screens.pick(game, "克", null);
        ShadowActivity.IntentForResult passed = shadowOf(game).getNextStartedActivityForResult();
        GuoGuanActivityZiMi allClear = Screens.openForResult(passed, GuoGuanActivityZiMi.class);
        // After the last riddle, the pass screen has no next button. It still pays 2 coins but
        // keeps the saved index at the last one instead of moving past the array.
        assertNull(allClear.findViewById(R.id.btn_next_guan));
        assertEquals(52, DataTools.loadCoinData(app));
        assertEquals(last, GameDataZiMi.loadZiMiGuanData(app));

        // Playing again resets the saved index to 0, so the result handed back makes the game show
        // the first riddle as level 1.
        allClear.findViewById(R.id.btn_again).performClick();
        assertEquals(0, GameDataZiMi.loadZiMiGuanData(app));
        shadowOf(game).receiveResult(passed.intent, 0, new Intent());
        assertEquals("一口咬掉牛尾巴（打一字）", Screens.text(game, R.id.tv_mimian));
        assertEquals("1", Screens.text(game, R.id.tv_guan));
    }
}
