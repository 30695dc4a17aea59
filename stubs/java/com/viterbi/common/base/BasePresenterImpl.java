// Stand-in for the maker's base library com.viterbi.common, which is not published: a presenter base that
// runs Retrofit requests on the io scheduler and delivers them on the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.error.RequestError;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    private static ApiService shared;

    protected V view;
    protected Gson gson;
    protected ApiService api;
    protected ApiService apiService;

    public BasePresenterImpl(V view) {
        this.view = view;
        this.gson = new Gson();
        this.api = this.apiService = service();
    }

    /** One Retrofit for all presenters; every call passes an absolute @Url, so the base URL is a placeholder. */
    private static synchronized ApiService service() {
        if (shared == null) {
            shared = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return shared;
    }

    protected <T> void request(Observable<T> o, RequestCallback cb) {
        onMain(o).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                cb.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                cb.onError(RequestError.from(e));
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    protected <T> void request(Observable<T> o, BaseObserver<T> ob) {
        onMain(o).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                ob.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                ob.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                ob.onError(e);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                ob.onComplete();
                view.hideLoading();
            }
        });
    }

    private static <T> Observable<T> onMain(Observable<T> o) {
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
