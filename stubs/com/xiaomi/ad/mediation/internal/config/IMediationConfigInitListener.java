/*
 * 替身（stand-in）：广告 SDK 的初始化回调。
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
