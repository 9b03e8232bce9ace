/*
 * Loads full-screen interstitial ads for AD_TAG_ID with the activity set through setActivity, and
 * posts each loaded ad to getAd and each load error to getAdError.
 */
package com.wk.guess;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * 全屏插屏广告。
 */
public class FullScreenInterstitialViewModel extends AdViewModel<MMFullScreenInterstitialAd> {

    private static final String AD_TAG_ID = "YOUR_FULL_SCREEN_TAG_ID";

    public FullScreenInterstitialViewModel(Application application) {
        super(application);
    }

    @Override
    public void requestAd(boolean isPreload) {
        // A new loader is built on every call; the callbacks use setValue, which LiveData allows
        // only on the main thread, so they must be delivered there.
        new MMAdFullScreenInterstitial(mActivity, AD_TAG_ID).load(new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                mAd.setValue(ad);
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                mAdError.setValue(error);
            }
        });
    }
}
