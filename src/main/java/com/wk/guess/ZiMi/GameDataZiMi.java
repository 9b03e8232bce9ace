package com.wk.guess.ZiMi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the riddle table for this game and saves and loads the player's current level index.
 */
public class GameDataZiMi {

    /**
     * Each entry is the clue, then "-" and the answer (1 to 7 characters). The array order is the
     * level order, and its length is the number of levels.
     */
    public static String[] TiMuStrArry = new String[]{
            "一口咬掉牛尾巴（打一字）-告",
            "千里相逢（打一字）-重",
            "人在草木中（打一字）-茶",
            "上下合（打一字）-卡",
            "一月七日（打一字）-脂",
            "半部春秋（打一字）-秦",
            "麻屋子，红帐子，里面住着白胖子（打一植物）-花生",
            "一加一（打一字）-王",
            "十五个吊桶打水（打一成语）-七上八下",
            "哑巴吃黄连（歇后语）-有苦说不出",
            "一人一张口，口下长只手（打一字）-拿",
            "七十二小时（打一成语）-三天三夜",
            "十个哥哥（打一字）-克"
    };

    /**
     * Stores the level in the "GameData" preferences under the key "ZiMiGuan".
     */
    public static void saveZiMiGuanData(Context context, int guan) {
        SharedPreferences totalSharedPref = context.getSharedPreferences("GameData", Context.MODE_PRIVATE);
        totalSharedPref.edit().putInt("ZiMiGuan", guan).commit();
    }

    /**
     * Returns 0 when no level has been saved yet.
     */
    public static int loadZiMiGuanData(Context context) {
        return context.getSharedPreferences("GameData", Context.MODE_PRIVATE)
                .getInt("ZiMiGuan", 0);
    }

    /**
     * item is 1-based: 1 returns the first entry.
     */
    public static String getQuestionAnswer(int item) {
        return TiMuStrArry[item - 1];
    }
}
