/*
 * Level-complete screen for the ZiMi puzzle mode. It is launched with the answer, the index of the
 * solved level and the coin balance as intent extras. onCreate always adds 2 coins. On the last
 * puzzle it shows the all-clear layout. Otherwise it advances and saves the level index and may
 * load a banner ad. The buttons either return to the caller with result 0, reset progress to level
 * 0, or jump to MainActivity. The banner runs initBanner, then loadAd, then showAd, and is
 * destroyed together with the activity.
 */
package com.wk.guess.ZiMi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wk.guess.AppUtils;
import com.wk.guess.DataTools;
import com.wk.guess.MainActivity;
import com.wk.guess.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class GuoGuanActivityZiMi extends Activity {

    /**
     * Banner slot id passed to MMAdBanner.
     */
    private static final String AD_TAG_ID = "YOUR_BANNER_TAG_ID";
    private String currentAnswer = null;
    private TextView tv_answer = null;
    private TextView tv_passGread = null;
    private int currentGread = 0;

    /**
     * Index of the level just solved as received; onCreate advances it to the next level's index
     * unless this was the last puzzle.
     */
    private int currentGuan = 0;
    /**
     * Balance sent by the caller; it defaults to 50 when the extra is missing.
     */
    private int currentCoin = 0;

    private MMAdBanner mAdBanner;
    private MMBannerAd mBannerAd;
    private ViewGroup mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which comes later in onCreate, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppUtils.hideBottomUIMenu(this);

        Intent it = getIntent();
        currentAnswer = it.getStringExtra("currentAnswer");
        currentGuan = it.getIntExtra("currentGuan", 0);
        // The reward is added to this passed value, not to the stored total, so the caller must
        // send the current balance.
        currentCoin = it.getIntExtra("currentCoin", 50);

        // Last puzzle check: with 100 puzzles, index 99 gives 100 and shows the all-clear layout.
        // The saved level index is left unchanged there.
        if (currentGuan + 1== GameDataZiMi.TiMuStrArry.length) {
            setContentView(R.layout.activity_tongguan);
            currentCoin += 2;
            DataTools.saveCoinData(this, currentCoin);

            tv_answer = findViewById(R.id.tv_answer);
            tv_answer.setText("答案:" + currentAnswer);
        } else {
            setContentView(R.layout.activity_guoguan);
            tv_answer = findViewById(R.id.tv_answer);
            tv_answer.setText("答案:" + currentAnswer);
            currentCoin += 2;
            DataTools.saveCoinData(this, currentCoin);

            // Solving index 4 saves 5, so the next puzzle comes up when play resumes.
            currentGuan += 1;
            GameDataZiMi.saveZiMiGuanData(this, currentGuan);

            //发广告
            if (DataTools.getCurrentDate() >= 20210406) {
                // Banner only after the same date cutoff used elsewhere, and only once the
                // advanced index is above 9, i.e. from the eleventh level on.
                if (currentGuan > 9) {
                    initBanner();
                }
            }
        }
    }


    public void onClickNextGuan(View view) {
        // Result 0 with an empty intent; the saved index already points at the next puzzle.
        setResult(0, new Intent());
        finish();
    }


    public void onClickAgain(View view) {
        // Resets saved progress to the first puzzle before returning.
        currentGuan = 0;
        GameDataZiMi.saveZiMiGuanData(this, currentGuan);

        setResult(0, new Intent());
        finish();
    }

    public void onClickWait(View view) {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP finishes everything above it, this
        // screen included, and brings it to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also routes to MainActivity, and the key is still passed to super for default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();

        AppUtils.hideBottomUIMenu(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set only when a banner actually loaded.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }

    }



    /**
     * The container and banner are set up once, then the single load call is made.
     */
    private void initBanner() {
        mContainer = findViewById(R.id.bannerContainer);
        mAdBanner = new MMAdBanner(this, AD_TAG_ID);
        mAdBanner.onCreate();

        loadAd();
    }

    private void loadAd() {
        // Asks for a 640x320 creative in a 600x90 view, with deeplink ads allowed.
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.viewWidth = 600;
        mmAdConfig.viewHeight = 90;

        mmAdConfig.setBannerContainer(mContainer);
        mmAdConfig.setBannerActivity(this);

        mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {

            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // Only the first ad is used; it is kept in mBannerAd so that onDestroy can release
                // it. If the screen was destroyed before the load finished, it is released at once.
                if (ads != null && ads.size() > 0) {
                    mBannerAd = ads.get(0);

                    if (isDestroyed()) mBannerAd.destroy(); else showAd();
                }
            }
        });
    }

    private void showAd() {
        // The callbacks are empty, so showing the banner needs no follow-up here.
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdRenderFail(int i, String s) {

            }
        });
    }
}
