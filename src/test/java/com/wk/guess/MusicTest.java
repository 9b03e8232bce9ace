/*
 * Checks background music end to end: the commands that screens send to BgmService when they stop
 * and restart, the menu's music switch and its saved state, and how the service itself plays and
 * pauses the two tracks. Commands are read from the application shadow's queue of started
 * services, so each test drains that queue before the step it checks.
 */
package com.wk.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.wk.guess.ZiMi.GameActivityZiMi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** 下一个发给 BgmService 的命令，如 "ACTION_MUSIC_PAUSE mainmenu"；没有则为 null。 */
    private String nextMusicCommand() {
        Intent intent = shadowOf(app).getNextStartedService();
        if (intent == null) return null;
        // Strips the shared prefixes, so a pause intent carrying the game value reads
        // "ACTION_MUSIC_PAUSE game".
        return intent.getAction().replace("com.wk.guess.action.", "") + " "
                + intent.getStringExtra("com.wk.guess.extra.PARAM").replace("com.wk.guess.value.", "");
    }

    /**
     * Pops until the queue is empty, so the next read sees only commands sent after this call.
     */
    private void clearMusicCommands() {
        while (nextMusicCommand() != null) ;
    }

    private int image(View button) {
        // Reads the drawable resource that a view's background was created from, so it can be
        // compared with R.drawable ids.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void backgroundPausesAndFrontPlaysTheTrackOfTheCurrentScreen() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        clearMusicCommands();
        // With the only started screen stopped, the test expects a pause command for the menu
        // track.
        menu.pause().stop();
        assertEquals("ACTION_MUSIC_PAUSE mainmenu", nextMusicCommand());
        // restart runs onRestart and onStart again, and the first command queued must be play for
        // the menu track.
        menu.restart();
        assertEquals("ACTION_MUSIC_PLAY mainmenu", nextMusicCommand());
        menu.resume();

        menu.get().findViewById(R.id.btn_zimi).performClick();
        // This order matches a real switch: the menu pauses, the game is created and started, and
        // only then does the menu stop, so at least one screen is always started and nothing fires
        // between the two screens.
        menu.pause();
        ActivityController<GameActivityZiMi> game = Robolectric.buildActivity(GameActivityZiMi.class,
                shadowOf(menu.get()).getNextStartedActivity()).setup();
        menu.stop();
        // Drains the commands sent while entering the game, so the checks below see only those
        // caused by stopping and restarting it.
        clearMusicCommands();
        game.pause().stop();
        assertEquals("ACTION_MUSIC_PAUSE game", nextMusicCommand());
        game.restart();
        assertEquals("ACTION_MUSIC_PLAY game", nextMusicCommand());
    }

    @Test
    public void musicButtonTurnsMusicOffAndOnAndSavesIt() {
        DataTools.g_current_state = 0; // 新进程的初始值，前一个测试可能留下 2
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = menu.findViewById(R.id.btn_bg_music);
        assertEquals(R.drawable.bg_music_open_ima, image(button));
        // Fresh preferences give music state 1, so onStart during setup sends play.
        assertEquals("ACTION_MUSIC_PLAY mainmenu", nextMusicCommand());

        button.performClick();
        assertEquals("ACTION_MUSIC_PAUSE mainmenu", nextMusicCommand());
        assertEquals(2, DataTools.loadMusicState(app));
        assertEquals(R.drawable.bg_music_close_ima, image(button));

        GameActivityZiMi game = Screens.openFromMenu(R.id.btn_zimi, GameActivityZiMi.class);
        // The game screen reads the same saved switch and shows the off image.
        assertEquals(R.drawable.bg_music_close_ima, image(game.findViewById(R.id.btn_bg_music)));
        // The test requires that opening a game with music off sends no command at all.
        assertNull(nextMusicCommand());

        // The menu built earlier is still alive, so its switch can be clicked again to turn music
        // back on.
        button.performClick();
        assertEquals("ACTION_MUSIC_PLAY mainmenu", nextMusicCommand());
        assertEquals(1, DataTools.loadMusicState(app));
        assertEquals(R.drawable.bg_music_open_ima, image(button));
    }

    @Test
    public void bgmServicePlaysAndPausesTheNamedTrack() {
        // Gives every data source an empty media info so the shadow players accept the raw
        // resources and can start.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        Intent playMenu = music("ACTION_MUSIC_PLAY", "mainmenu");
        // create runs onCreate, then startCommand delivers playMenu with flags 0 and startId 1.
        BgmService service = Robolectric.buildService(BgmService.class, playMenu).create().startCommand(0, 1).get();
        assertTrue(service.mainMenuPlayer.isPlaying());
        assertTrue(service.mainMenuPlayer.isLooping());

        // Playing the game track must pause the menu track.
        service.onStartCommand(music("ACTION_MUSIC_PLAY", "game"), 0, 2);
        assertTrue(service.gamePlayer.isPlaying());
        assertFalse(service.mainMenuPlayer.isPlaying());

        service.onStartCommand(music("ACTION_MUSIC_PAUSE", "game"), 0, 3);
        assertFalse(service.gamePlayer.isPlaying());

        // With the saved switch set to 2, play is ignored and the paused menu track stays stopped.
        DataTools.saveMusicState(app, 2);
        service.onStartCommand(playMenu, 0, 4);
        assertFalse(service.mainMenuPlayer.isPlaying());
    }

    private Intent music(String action, String track) {
        return new Intent(app, BgmService.class).setAction("com.wk.guess.action." + action)
                .putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value." + track);
    }
}
