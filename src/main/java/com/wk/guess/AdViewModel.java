/*
 * Shared base for the three ad view models: a subclass's requestAd loads one ad and posts it to
 * mAd, or posts the failure to mAdError, and a screen observes both through getAd and getAdError.
 */
package com.wk.guess;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdError;

/**
 * 三种广告的 ViewModel 共用：requestAd 请求一条广告，成功放进 getAd()，失败放进 getAdError()，由界面观察后展示。
 */
public abstract class AdViewModel<T> extends AndroidViewModel {

    protected MutableLiveData<T> mAd = new MutableLiveData<>();
    protected MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Must be set through setActivity before requestAd, because each subclass builds its ad loader
     * from this activity.
     */
    protected Activity mActivity;

    public AdViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public abstract void requestAd(boolean isPreload);

    public MutableLiveData<T> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }
}
