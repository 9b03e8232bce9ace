/*
 * 替身（stand-in）：一条横幅广告。展示时不画任何东西，只报告已展示。
 */
package com.xiaomi.ad.mediation.bannermimo;

public class MMBannerAd {

    /**
     * This stub calls onAdShow before returning, while the SDK reports a show only after it has
     * displayed the banner.
     */
    public void show(AdBannerActionListener listener) {
        listener.onAdShow();
    }

    /**
     * The SDK's destroy releases the banner's resources; this stub's does nothing.
     */
    public void destroy() {
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdDismissed();

        void onAdClicked();

        void onAdRenderFail(int code, String msg);
    }
}
