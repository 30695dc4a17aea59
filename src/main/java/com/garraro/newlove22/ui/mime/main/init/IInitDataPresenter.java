package com.garraro.newlove22.ui.mime.main.init;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

/**
 * Callers may pass any Context; only its application context is kept.
 */
public interface IInitDataPresenter extends BasePresenter {
    /** Seeds the wallpaper table once, then calls InitDataView.onInitDataComplete. */
    void checkInitData(Context context);
}
