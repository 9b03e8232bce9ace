/*
 * 替身（stand-in）：一条插屏广告。展示时不画任何东西，依次报告已展示、已关闭。
 */
package com.xiaomi.ad.mediation.interstitialad;

public class MMInterstitialAd {

    /**
     * Reports shown and dismissed at once; the SDK waits for the user.
     */
    public void show(AdInsertActionListener listener) {
        listener.onAdShow();
        listener.onAdDismissed();
    }

    public interface AdInsertActionListener {
        void onAdShow();

        void onAdDismissed();

        void onAdClicked();

        void onAdRenderFail(int code, String msg);
    }
}
