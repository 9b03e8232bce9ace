/*
 * 替身（stand-in）：广告 SDK 的日志工具，写到 android.util.Log。
 */
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
