/*
 * Plays one of two looping tracks in response to start commands. The EXTRA_PARAM extra picks the
 * game track when it equals VALUE_GAME and the menu track otherwise, and the action picks play or
 * pause. Both players are created in onCreate and released in onDestroy, so they exist for every
 * command in between. Play is skipped unless the saved music state is 1, and starting one track
 * pauses the other so the two never overlap.
 */
package com.wk.guess;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * 背景音乐：ACTION_MUSIC_PLAY 播放、ACTION_MUSIC_PAUSE 暂停 PARAM 所指的曲子（主菜单或游戏）。
 * 两首都循环播放，开始一首时停下另一首；音乐开关为关时不播放。
 */
public class BgmService extends Service {

    private static final String ACTION_MUSIC_PLAY = "com.wk.guess.action.ACTION_MUSIC_PLAY";
    private static final String ACTION_MUSIC_PAUSE = "com.wk.guess.action.ACTION_MUSIC_PAUSE";
    private static final String EXTRA_PARAM = "com.wk.guess.extra.PARAM";
    private static final String VALUE_GAME = "com.wk.guess.value.game";

    MediaPlayer mainMenuPlayer;
    MediaPlayer gamePlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        mainMenuPlayer = MediaPlayer.create(this, R.raw.bgm_mainmenu);
        mainMenuPlayer.setLooping(true);
        gamePlayer = MediaPlayer.create(this, R.raw.bgm_game);
        gamePlayer.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Any other value, including a missing extra, selects the menu track; MainActivity
            // sends "com.wk.guess.value.mainmenu".
            boolean isGame = VALUE_GAME.equals(intent.getStringExtra(EXTRA_PARAM));
            MediaPlayer player = isGame ? gamePlayer : mainMenuPlayer;
            MediaPlayer other = isGame ? mainMenuPlayer : gamePlayer;
            if (ACTION_MUSIC_PLAY.equals(intent.getAction())) {
                // The isPlaying check makes a repeated play a no-op instead of restarting; pause
                // keeps the position, so a later start resumes where the track stopped.
                if (DataTools.loadMusicState(this) == 1 && !player.isPlaying()) {
                    if (other.isPlaying()) {
                        other.pause();
                    }
                    player.start();
                }
            } else if (ACTION_MUSIC_PAUSE.equals(intent.getAction()) && player.isPlaying()) {
                player.pause();
            }
        }
        // The system does not restart the service with a null intent after killing it; the next
        // screen's command starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mainMenuPlayer.release();
        gamePlayer.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
