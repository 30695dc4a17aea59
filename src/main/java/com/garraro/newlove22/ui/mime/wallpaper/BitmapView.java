/*
 * Receives the raw stream of a downloaded image from WallpaperPresenter.
 */
package com.garraro.newlove22.ui.mime.wallpaper;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface BitmapView extends BaseView {
    void getBitmapSuccess(InputStream stream);
}
