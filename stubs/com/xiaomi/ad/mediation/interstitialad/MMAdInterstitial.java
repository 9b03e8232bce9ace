/*
 * 替身（stand-in）：插屏广告的加载器。不联网，每次加载交回一条插屏广告。
 */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;

public class MMAdInterstitial {

    public MMAdInterstitial(Context context, String tagId) {
    }

    /**
     * Returns an ad at once and never an error, unlike the SDK.
     */
    public void load(InterstitialAdListener listener) {
        listener.onInterstitialAdLoaded(new MMInterstitialAd());
    }

    public interface InterstitialAdListener {
        void onInterstitialAdLoaded(MMInterstitialAd ad);

        void onInterstitialAdLoadError(MMAdError error);
    }
}
