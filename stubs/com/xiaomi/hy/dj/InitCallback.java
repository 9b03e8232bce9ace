/*
 * 替身（stand-in）：游戏中心 SDK 的初始化回调。
 */
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String msg);
}
