// Stand-in for the maker's base library com.viterbi.common, which is not published: result callback of
// BasePresenterImpl.request.
package com.viterbi.common.callback;

import com.viterbi.common.error.RequestError;
import com.viterbi.common.utils.ToastUtils;

public abstract class RequestCallback {
    public abstract void onSuccess(Object t);

    public void onError(RequestError error) {
        ToastUtils.showToast(error.getMessage());
    }
}
