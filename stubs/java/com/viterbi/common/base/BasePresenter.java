// Stand-in for the maker's base library com.viterbi.common, which is not published: marker of a presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
