/*
 * Loads an image file, scales and centre-crops it to fill the screen, and applies it through
 * WallpaperManager as the home-screen or lock-screen wallpaper. The path-based setters decode the
 * file with imgToBitmap and fit it with getBitmap before calling setBitmap with FLAG_SYSTEM or
 * FLAG_LOCK. The "2" variants pass a ready bitmap through with no fitting. Every setter catches
 * any Throwable and returns false instead of throwing.
 */
package com.garraro.newlove22.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.FileInputStream;

/**
 * 介绍：壁纸设置相关的工具类
 */
public class WallpaperUtils {

    private static String TAG = WallpaperUtils.class.getSimpleName();

    public static void clear(Context context){
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            // Any failure here is only printed, so callers cannot tell whether the wallpaper was
            // reset.
            manager.clear();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 将图片裁剪铺满屏幕
     */
    private static Bitmap getBitmap(Context context, String path) {
        // If decoding fails, srcBmp is null and the getWidth call below throws; the setters' catch
        // blocks turn that into a false result.
        Bitmap srcBmp = imgToBitmap(path);

        int topWidth = ScreenUtils.getScreenWidth();
        int topHeight = ScreenUtils.getScreenHeight();

        Bitmap displayBmp = Bitmap.createBitmap(
                topWidth, topHeight, Bitmap.Config.ARGB_8888);

        float srcWidth = srcBmp.getWidth();
        float srcHeight = srcBmp.getHeight();
        Log.d(TAG, "getBitmap: " + topWidth + ", height=" + topHeight + ", originalWidth=" + srcWidth + ", originalHeight=" + srcHeight);

        Canvas canvas = new Canvas(displayBmp);
        float widthScale = topWidth / srcWidth;
        float heightScale = topHeight / srcHeight;
        // Taking the larger ratio makes the image cover both dimensions, and the overflow is
        // cropped. For example, a 1080x1920 screen and a 1000x1000 image give ratios 1.08 and
        // 1.92, so the scale is 1.92 and the image is drawn at 1920x1920.
        float scale = widthScale < heightScale ? heightScale : widthScale;

        // Centres the scaled image, so overflow is cut evenly from both sides. In the example, dx
        // = (1080 - 1920) / 2 = -420 and dy = 0.
        float dx = (topWidth - srcWidth * scale) / 2;
        float dy = (topHeight - srcHeight * scale) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(dx, dy);
        // preScale runs before the translation, so each point maps to point * scale + (dx, dy) and
        // the offset itself is not scaled.
        matrix.preScale(scale, scale);

        canvas.drawBitmap(srcBmp, matrix, null);

        return displayBmp;
    }

    /**
     * 根据路径读出bitmap
     */
    public static Bitmap imgToBitmap(String path) {
        Bitmap bm;
        try (FileInputStream in = new FileInputStream(path)) {
            // The stream is closed by try-with-resources. Any exception here makes the method
            // return null.
            bm = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bm;
    }

    /**
     * 设置锁屏壁纸
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean setLockScreen(Context context, String path) {
        try {
            // The four-argument setBitmap needs API 24, hence the annotation. A null crop hint
            // uses the whole bitmap.
            WallpaperManager.getInstance(context).setBitmap(getBitmap(context,path), null, false, WallpaperManager.FLAG_LOCK);
            Log.d(TAG, "onReqSuccess: 设置锁屏壁纸成功");
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.d(TAG, "onReqSuccess: 设置锁屏壁纸失败");
        }
        return false;
    }

    /**
     * 设置锁屏壁纸
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean setLockScreen2(Context context, Bitmap bitmap) {
        try {
            // The bitmap is applied as given, with no screen fitting.
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
            Log.d(TAG, "onReqSuccess: 设置锁屏壁纸成功");
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.d(TAG, "onReqSuccess: 设置锁屏壁纸失败");
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean setLockScreenAndTable(Context context, String path) {
        // Both calls always run, home screen first. The result is true only if both succeed.
        boolean table = setTable(context, path);
        boolean lockscreen = setLockScreen(context, path);
        return table && lockscreen;
    }

    /**
     * 设置桌面壁纸
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean setTable(Context context, String path) {
        try {
            // FLAG_SYSTEM targets the home screen.
            WallpaperManager.getInstance(context).setBitmap(getBitmap(context, path), null, false, WallpaperManager.FLAG_SYSTEM);
            Log.d(TAG, "onReqSuccess: 设置桌面壁纸成功");
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.d(TAG, "onReqSuccess: 设置桌面壁纸失败");
        }
        return false;
    }

    /**
     * 设置桌面壁纸
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean setTable2(Context context, Bitmap bitmap) {
        try {
            // The bitmap is applied unscaled to the home screen.
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
            Log.d(TAG, "onReqSuccess: 设置桌面壁纸成功");
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.d(TAG, "onReqSuccess: 设置桌面壁纸失败");
        }
        return false;
    }

}
