/*
 * Starts a download of an image for a BitmapView.
 */
package com.garraro.newlove22.ui.mime.wallpaper;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperPresenter extends BasePresenter {
    void downloadBitmap(String imageUrl);
}
