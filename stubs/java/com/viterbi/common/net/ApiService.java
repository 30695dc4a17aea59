// Stand-in for the maker's base library com.viterbi.common, which is not published: the Retrofit interface
// the presenters call with absolute URLs.
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> get(@Url String url);

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
