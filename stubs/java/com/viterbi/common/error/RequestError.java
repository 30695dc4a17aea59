// Stand-in for the maker's base library com.viterbi.common, which is not published: a failed request's code
// and message.
package com.viterbi.common.error;

import retrofit2.HttpException;

public class RequestError {
    private final int code;
    private final String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** HTTP status for an HTTP error, -1 for anything else (no connection, bad body, ...). */
    public static RequestError from(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        String msg = e.getMessage();
        return new RequestError(code, msg == null || msg.isEmpty() ? "网络请求失败" : msg);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
