// Stand-in for the maker's base library com.viterbi.common, which is not published: click callback of a
// view inside an adapter row.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
