/*
 * Tracks whether any screen of the app is visible by counting activity starts and stops through
 * callbacks registered on the Application. It tells a single listener when the count rises from 0
 * to 1 (onFront) and when it falls back to 0 (onBack). register must be called before any activity
 * starts, or the count misses that start and stays out of step.
 */
package com.wk.guess;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听应用切到前台、后台：第一个界面启动时 onFront，最后一个界面停止时 onBack。
 */
public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;
    //已启动（onStart 之后、onStop 之前）的界面数
    private int activityStartCount = 0;

    /**
     * Keeps one listener only; a later call replaces the earlier one.
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // When one screen opens another, the new one starts before the old one stops, so the
            // count goes 1, 2, 1 and no front or back event fires.
            activityStartCount++;
            if (activityStartCount == 1) {
                mOnAppStatusListener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Reaches 0 only after the last started screen has stopped, for example when the user
            // leaves the app.
            activityStartCount--;
            if (activityStartCount == 0) {
                mOnAppStatusListener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
