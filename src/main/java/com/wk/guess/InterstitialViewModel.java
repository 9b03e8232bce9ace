/*
 * Loads interstitial ads for AD_TAG_ID with the activity set through setActivity, and posts each
 * loaded ad to getAd and each load error to getAdError.
 */
package com.wk.guess;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

/**
 * 插屏广告。
 */
public class InterstitialViewModel extends AdViewModel<MMInterstitialAd> {

    private static final String AD_TAG_ID = "YOUR_INTERSTITIAL_TAG_ID";

    public InterstitialViewModel(Application application) {
        super(application);
    }

    @Override
    public void requestAd(boolean isPreload) {
        // A new loader is built on every call; setValue in the callbacks is allowed only on the
        // main thread, so they must arrive there.
        new MMAdInterstitial(mActivity, AD_TAG_ID).load(new MMAdInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialAdLoaded(MMInterstitialAd ad) {
                mAd.setValue(ad);
            }

            @Override
            public void onInterstitialAdLoadError(MMAdError error) {
                mAdError.setValue(error);
            }
        });
    }
}
