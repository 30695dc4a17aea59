package com.garraro.newlove22.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * dp to whole pixels for the screen's density, rounded.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 2.625 is 7.875 + 0.5 = 8.375, which gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
