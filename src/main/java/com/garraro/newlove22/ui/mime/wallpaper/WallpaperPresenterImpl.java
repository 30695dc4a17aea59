/*
 * Downloads an image for a BitmapView. downloadBitmap shows the loading dialog, then requests the
 * url through the base presenter's api. On success it gives the response body's byte stream to
 * getBitmapSuccess and closes the body once the view returns. Both views implement hideLoading by
 * closing that loading dialog.
 */
package com.garraro.newlove22.ui.mime.wallpaper;

import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.error.RequestError;
import com.viterbi.common.net.BaseObserver;

import okhttp3.ResponseBody;

public class WallpaperPresenterImpl extends BasePresenterImpl<BitmapView> implements WallpaperPresenter {

    public WallpaperPresenterImpl(BitmapView bitmapView) {
        super(bitmapView);
    }

    @Override
    public void downloadBitmap(String imageUrl) {
        view.showLoadingDialog();
        request(api.downloadFile(imageUrl)
                , new BaseObserver<ResponseBody>() {
                    @Override
                    public void onFailure(RequestError fault) {
                        // Failures are handled only by BaseObserver. getBitmapSuccess is not
                        // called, so the view's cached bitmap stays as it was.
                        super.onFailure(fault);
                    }

                    @Override
                    public void onSuccess(ResponseBody body) {
                        // Passes the body stream without reading it first, so the view must decode
                        // it before the body is closed here.
                        view.getBitmapSuccess(body.byteStream());
                        body.close();
                    }
                });
    }
}
