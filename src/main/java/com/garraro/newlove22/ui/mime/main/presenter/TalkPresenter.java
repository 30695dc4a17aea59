/*
 * Presenter contract whose single entry point starts loading the talk data.
 */
package com.garraro.newlove22.ui.mime.main.presenter;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface TalkPresenter extends BasePresenter {
    void loadData(Context context);
}
