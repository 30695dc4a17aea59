// Stand-in for the maker's base library com.viterbi.common, which is not published: an RxJava observer that
// turns onNext/onError into onSuccess/onFailure.
package com.viterbi.common.net;

import com.viterbi.common.error.RequestError;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T t);

    public void onFailure(RequestError fault) {
        ToastUtils.showToast(fault.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(RequestError.from(e));
    }

    @Override
    public void onComplete() {
    }
}
