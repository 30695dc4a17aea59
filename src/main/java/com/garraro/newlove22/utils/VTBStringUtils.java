/*
 * Hides the soft keyboard for the focused view of an activity. Also builds the map of permission
 * names to explanation texts that WallpaperShowActivity passes to PermissionUtils.
 */
package com.garraro.newlove22.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 关闭键盘
     */
    public static void closeSoftKeyboard(Context context) {
        // 获取InputMethodManager实例以管理输入法
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context is cast to Activity, so callers must pass an Activity; with no focused view
        // there is no window token and nothing is hidden.
        if (inputMethodManager != null) {
            // 检查当前焦点是否在某个输入框或其他输入控件上
            if (((Activity)context).getCurrentFocus() != null) {
                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns a new map on each call, keyed by full Android permission names; the two storage keys
     * share the same explanation text.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> maps = new HashMap<>();
        maps.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于获取定位\n\n\n");
        maps.put("android.permission.CAMERA", "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return maps;
    }

}
