/*
 * Main menu screen. It reads the saved music switch to choose its button image, asks BgmService to
 * play the menu track each time it starts with music on, and opens the two games and the shop from
 * button clicks. The game buttons set DataTools.g_current_state to 2 before leaving, onStart sets
 * it back to 1 on return, and the shop button leaves it unchanged.
 */
package com.wk.guess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.wk.guess.ZiMi.GameActivityZiMi;
import com.wk.guess.ZiZu.ZiZuGameActivity;

/**
 * 主菜单：进入两个游戏和商店，开关背景音乐。显示时 DataTools.g_current_state 为 1，进入游戏时设为 2，
 * WKApplication 的前后台监听据此选择曲子。
 */
public class MainActivity extends Activity {

    //记录播放背景音乐按钮
    private Button btnBgMusicMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppUtils.hideBottomUIMenu(this);

        btnBgMusicMain = findViewById(R.id.btn_bg_music);
        // Stored values other than 1 and 2 leave the background that the layout gives the button.
        if (DataTools.loadMusicState(this) == 1)
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_open_ima);
        else if (DataTools.loadMusicState(this) == 2)
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_close_ima);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from a game, so later front and back events
        // choose the menu track again.
        DataTools.g_current_state = 1;
        if (DataTools.loadMusicState(this) == 1) {
            sendMusic("com.wk.guess.action.ACTION_MUSIC_PLAY");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideBottomUIMenu(this);
    }

    public void onClickBgMusicSwitch(View view) {
        if (DataTools.loadMusicState(this) == 1) {
            // Pause is sent whatever the saved switch says, because BgmService checks the switch
            // only for play.
            sendMusic("com.wk.guess.action.ACTION_MUSIC_PAUSE");
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_close_ima);
            DataTools.saveMusicState(this, 2);
        } else if (DataTools.loadMusicState(this) == 2) {
            // startService delivers the command later on the main thread, after saveMusicState
            // below has stored 1, so the service's check for state 1 passes.
            sendMusic("com.wk.guess.action.ACTION_MUSIC_PLAY");
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_open_ima);
            DataTools.saveMusicState(this, 1);
        }
    }

    //播放或暂停主菜单的曲子
    private void sendMusic(String action) {
        Intent intent = new Intent(this, BgmService.class);
        // Any PARAM other than the game value makes BgmService use the menu track.
        intent.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.mainmenu");
        intent.setAction(action);
        startService(intent);
    }

    public void onClickZiMi(View view) {
        DataTools.g_current_state = 2;
        startActivity(new Intent(this, GameActivityZiMi.class));
    }

    public void onClickZiZu(View view) {
        DataTools.g_current_state = 2;
        startActivity(new Intent(this, ZiZuGameActivity.class));
    }

    public void onClickShop(View view) {
        startActivity(new Intent(this, ShopActivity.class));
    }
}
