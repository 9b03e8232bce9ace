/*
 * Process-wide setup that runs once at app start. It first registers a foreground/background
 * listener that drives background music, then initialises the HyDJ SDK and the MiMoNewSdk ad SDK.
 * Each SDK reports its result only to the log, and nothing here waits for either to finish. The
 * music listener reads DataTools.g_current_state, which the screens share, to choose which
 * BgmService track to play or pause. HyDJ is torn down again in onTerminate.
 */
package com.wk.guess;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class WKApplication extends Application{

    private static final String TAG = "WKK";
    @Override
    public void onCreate() {
        super.onCreate();

        setBgMusic();

        //初始化SDK
        HyDJ.init(this, "YOUR_APP_ID", "YOUR_APP_KEY", new InitCallback() {
            @Override
            public void onInitCompleted() {
                // Completion is only logged; no other code in this class depends on it.
                Log.i(TAG, " WKApplication init completed.");
            }

            @Override
            public void onInitFail(String s) {
                Log.i(TAG, " init fail. " + s);
            }
        });


        //mimo
        MiMoNewSdk.init(this, "YOUR_APP_ID", getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build(),new IMediationConfigInitListener(){
                    // The builder above turns off debug and staging modes. Success and failure are
                    // only logged, and the failure code i is not included in the message.
                    @Override
                    public void onSuccess(){
                        MLog.d(TAG,"mediation config init success");
                    }

                    @Override
                    public void onFailed(int i){
                        MLog.d(TAG,"mediation config init failed");
                    }
                });
    }

    @Override
    public void onTerminate() {
        // Mirrors the HyDJ.init call made in onCreate.
        super.onTerminate();
        //反初始化SDK
        HyDJ.getInstance().onTerminate(this);
    }


    //应用切到前台/后台时播放或暂停背景音乐
    private void setBgMusic() {
        // State 1 maps to the main-menu track and state 2 to the game track. For any other state
        // no intent is sent and the music is left as it is.
        AppFrontBackHelper helper = new AppFrontBackHelper();
        //注册监听
        helper.register(this,
                new AppFrontBackHelper.OnAppStatusListener() {
                    @Override
                    public void onFront() {
                        if (DataTools.g_current_state == 1) {
                            Intent it = new Intent(WKApplication.this, BgmService.class);
                            // PARAM names the track, and the action tells BgmService to play it.
                            it.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.mainmenu");
                            it.setAction("com.wk.guess.action.ACTION_MUSIC_PLAY");
                            // startService delivers the action to BgmService, starting the service
                            // first if it is not running.
                            startService(it);
                        } else if (DataTools.g_current_state == 2) {
                            Intent it = new Intent(WKApplication.this, BgmService.class);
                            it.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.game");
                            it.setAction("com.wk.guess.action.ACTION_MUSIC_PLAY");
                            startService(it);
                        }
                    }

                    @Override
                    public void onBack() {
                        if (DataTools.g_current_state == 1) {
                            //暂停
                            Intent it = new Intent(WKApplication.this, BgmService.class);
                            it.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.mainmenu");
                            // Pause uses the same PARAM mapping as onFront, so the service knows
                            // which track to pause.
                            it.setAction("com.wk.guess.action.ACTION_MUSIC_PAUSE");
                            startService(it);
                        } else if (DataTools.g_current_state == 2) {
                            //进入后台
                            Intent it = new Intent(WKApplication.this, BgmService.class);
                            it.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.game");
                            it.setAction("com.wk.guess.action.ACTION_MUSIC_PAUSE");
                            startService(it);
                        }
                    }
                });
    }
}
