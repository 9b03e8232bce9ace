package com.wk.guess;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

/**
 * 插屏广告：requestAd 请求一条广告，成功放进 getAd()，失败放进 getAdError()，由界面观察后展示。
 */
public class InterstitialViewModel extends AndroidViewModel {

    private static final String AD_TAG_ID = "YOUR_INTERSTITIAL_TAG_ID";
    private MutableLiveData<MMInterstitialAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private Activity mActivity;

    public InterstitialViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void requestAd(boolean isPreload) {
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

    public MutableLiveData<MMInterstitialAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }
}
