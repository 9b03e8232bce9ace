/*
 * 替身（stand-in）：游戏中心 SDK 的 HyDJ，不是原 SDK。初始化不联网，直接向回调报告成功。
 */
package com.xiaomi.hy.dj;

import android.content.Context;

public class HyDJ {

    private static final HyDJ INSTANCE = new HyDJ();

    /**
     * The callback runs before init returns, and onInitFail is never called; appId and appKey are
     * ignored here, whereas the SDK uses them to identify the app.
     */
    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        callback.onInitCompleted();
    }

    public static HyDJ getInstance() {
        return INSTANCE;
    }

    public void onTerminate(Context context) {
    }
}
