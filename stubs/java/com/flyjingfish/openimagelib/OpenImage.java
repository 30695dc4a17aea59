// Stand-in for the image viewer library com.flyjingfish.openimagelib, which is not served: hands the image
// URL to whatever app views images (ACTION_VIEW).
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.flyjingfish.openimagelib.enums.MediaType;

public class OpenImage {
    private final Context context;
    private String url;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setNoneClickView() {
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType type) {
        this.url = url;
        return this;
    }

    /**
     * Opens any app's viewer; the library shows its own.
     */
    public void show() {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(url), "image/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
