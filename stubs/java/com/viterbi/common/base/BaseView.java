// Stand-in for the maker's base library com.viterbi.common, which is not published: the view a presenter drives.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
