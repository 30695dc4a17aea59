/*
 * Callback the presenter invokes when initial talk data loading ends.
 */
package com.garraro.newlove22.ui.mime.main.presenter;

import com.viterbi.common.base.BaseView;

public interface TalkView extends BaseView {
    void onInitDataComplete();
}
