package com.wk.guess;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * 全屏插屏广告：requestAd 请求一条广告，成功放进 getAd()，失败放进 getAdError()，由界面观察后展示。
 */
public class FullScreenInterstitialViewModel extends AndroidViewModel {

    private static final String AD_TAG_ID = "YOUR_FULL_SCREEN_TAG_ID";
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private Activity mActivity;

    public FullScreenInterstitialViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void requestAd(boolean isPreload) {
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

    public MutableLiveData<MMFullScreenInterstitialAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }
}
