package com.wk.guess;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Static helpers shared by the screens: immersive full-screen mode and the app's package name.
 */
public class AppUtils {

    /**
     * 隐藏底部导航栏并全屏，从屏幕边缘滑动时临时显示。
     */
    public static void hideBottomUIMenu(Activity activity) {
        // The sticky immersive flag lets a swipe show the bars briefly without clearing the hidden
        // state; MainActivity applies it again in onResume.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
