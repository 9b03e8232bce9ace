/*
 * Requests one reward video ad for a fixed tag id, using the inherited activity, and reports the
 * outcome through the inherited holders: a loaded ad is set on mAd, a load failure on mAdError.
 */
package com.wk.guess;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * 激励视频广告。
 */
public class RewardVideoAdViewModel extends AdViewModel<MMRewardVideoAd> {

    private static final String AD_TAG_ID = "YOUR_REWARD_VIDEO_TAG_ID";

    public RewardVideoAdViewModel(Application application) {
        super(application);
    }

    @Override
    public void requestAd(boolean isPreload) {
        // Each call builds a new loader and starts a fresh load; the outcome arrives later through
        // this listener, not as a return value.
        new MMAdRewardVideo(mActivity, AD_TAG_ID).load(new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                mAd.setValue(ad);
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                mAdError.setValue(error);
            }
        });
    }
}
