/*
 * Shows the screen after a word-building level is solved, using the answer, zero-based level index
 * and coin count passed in the launching Intent. It adds two coins and saves them, then shows
 * either the final all-cleared layout or the level-passed layout, advancing and saving the level
 * index in the latter case. The buttons return result 0 to the caller, reset saved progress to
 * level 0, or jump to MainActivity, which the back key also does.
 */
package com.wk.guess.ZiZu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.wk.guess.AppUtils;
import com.wk.guess.DataTools;
import com.wk.guess.MainActivity;
import com.wk.guess.R;

public class ZiZuGuoGuanActivity extends Activity {

    private String currentAnswer = null;
    private TextView tv_answer = null;
    private TextView tv_passGread = null;
    private int currentGread = 0;
    private int currentGuan = 0;
    private int currentCoin = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.hideBottomUIMenu(this);
        Intent intent = getIntent();
        currentAnswer = intent.getStringExtra("currentAnswer");
        currentGuan = intent.getIntExtra("currentGuan", 0);
        // Falls back to 50 coins when the caller passes no count.
        currentCoin = intent.getIntExtra("currentCoin", 50);
        // The index is zero-based, so with 10 questions index 9 gives 9 + 1 == 10 and takes the
        // final branch, where the level index is not saved.
        if (currentGuan + 1 == ZiZuGameData.TiMuStrArry.length) {
            setContentView(R.layout.activity_tongguan);
            currentCoin += 2;//过关加两个金币
            DataTools.saveCoinData(this, currentCoin);
            tv_answer = findViewById(R.id.tv_answer);
            tv_answer.setText("答案:" + currentAnswer);
        } else {
            setContentView(R.layout.activity_guoguan);
            tv_answer = findViewById(R.id.tv_answer);
            tv_answer.setText("答案:" + currentAnswer);

            currentCoin += 2;//过关加两个金币
            DataTools.saveCoinData(this, currentCoin);
            // Incremented before saving so the stored index points at the next question.
            currentGuan++;
            ZiZuGameData.saveZiZuGuanData(this, currentGuan);
            long date = DataTools.getCurrentDate();
            if (date >= 20210406) {
            }
        }
    }

    public void onClickNextGuan(View view) {
        // Returns code 0 with an empty Intent; the caller decides what loads next.
        setResult(0, new Intent());
        finish();
    }

    public void onClickAgain(View view) {
        currentGuan = 0;
        ZiZuGameData.saveZiZuGuanData(this, currentGuan);
        setResult(0, new Intent());
        finish();
    }

    public void onClickWait(View view) {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The event still reaches the default handling after MainActivity is started.
        return super.onKeyDown(keyCode, event);
    }

    protected void onResume() {
        super.onResume();
        AppUtils.hideBottomUIMenu(this);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

}
