/*
 * Static store for state shared across screens. Coins, the last sign-in date, the rating reward
 * flag and the music switch are kept as ints in the private "GameData" preferences, and each is
 * read with a default for a new player. The static fields hold in-memory state that lasts only as
 * long as the process. Every save uses commit, which writes synchronously, so the value is on disk
 * when the call returns.
 */
package com.wk.guess;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 各界面共用的数据：金币、签到日期、好评标记和音乐开关，和 ZiZuGameData 一样存在 "GameData" 里。
 */
public class DataTools {

    /**
     * 当前所在界面：1 主菜单，2 游戏，前后台切换时据此选择背景音乐。
     */
    public static int g_current_state = 0;
    /**
     * 谜面、备选字和答案格共用的字体。
     */
    public static Typeface g_ttf = Typeface.SERIF;
    /**
     * 一次广告只发一次奖励的标记。
     */
    public static int rewardFlag = 0;

    /**
     * Looked up on each call, so any Context works and all callers share one file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("GameData", Context.MODE_PRIVATE);
    }

    //金币数，新玩家有 50 个
    public static void saveCoinData(Context context, int coin) {
        prefs(context).edit().putInt("Coin", coin).commit();
    }

    public static int loadCoinData(Context context) {
        // With no saved key a new player gets 50; the first save replaces that default.
        return prefs(context).getInt("Coin", 50);
    }

    //最后一次签到的日期（yyyyMMdd），没签过为 0
    public static void saveSignData(Context context, int date) {
        prefs(context).edit().putInt("SignDate", date).commit();
    }

    public static int loadSignData(Context context) {
        return prefs(context).getInt("SignDate", 0);
    }

    //好评金币：0 未领取，1 已领取
    public static void saveGoodSayData(Context context, int goodSay) {
        prefs(context).edit().putInt("GoodSay", goodSay).commit();
    }

    public static int loadGoodSayData(Context context) {
        return prefs(context).getInt("GoodSay", 0);
    }

    //背景音乐：1 开，2 关，没存过为开
    public static void saveMusicState(Context context, int state) {
        prefs(context).edit().putInt("MusicState", state).commit();
    }

    public static int loadMusicState(Context context) {
        // BgmService plays only on 1, so any other stored value counts as off.
        return prefs(context).getInt("MusicState", 1);
    }

    //今天的日期，如 20261218
    public static int getCurrentDate() {
        // Locale.US keeps the digits ASCII so parseInt succeeds; with yyyyMMdd a later day is
        // always a larger int, and eight digits stay below Integer.MAX_VALUE.
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }
}
