package com.garraro.newlove22.ui.mime.main.init;

import com.viterbi.common.base.BaseView;

/**
 * Delivered once per checkInitData call, on success and on failure alike.
 */
public interface InitDataView extends BaseView {
    /** Called on the main thread once the wallpaper table is ready. */
    void onInitDataComplete();
}
