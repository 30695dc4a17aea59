/*
 * Shows one WallpaperEntity full screen and lets the user go back, save the image to storage, or
 * share it. initView loads the image twice with Glide. One load is for display. The other decodes
 * a bitmap, writes it to a fixed file in the cache directory and records that path in localPath,
 * which sharing needs. Saving is separate: down uses WallpaperPresenter to fetch the image again
 * as a stream, getBitmapSuccess decodes it into bitmap, and requestPermissionsAndSave writes it
 * out and sets savePath. A non-null savePath then turns further download taps into a notice.
 */
package com.garraro.newlove22.ui.mime.wallpaper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.BitmapSaveUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ShareUtils;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.newlove22.databinding.ActivityHeadIconShowBinding;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.utils.VTBStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HeadIconShowActivity extends BaseActivity<ActivityHeadIconShowBinding, WallpaperPresenter> implements BitmapView {

    Bitmap bitmap;
    String savePath, imageUrl;
    String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_icon_show);
    }


    @Override
    public void initView() {
        // The extras are the ones start puts in; the entity arrives by Java serialization.
        WallpaperEntity data = (WallpaperEntity) getIntent().getSerializableExtra("data");
        String title = getIntent().getStringExtra("title");
        binding.included.setTitleStr(title);
        // An empty url falls back to the picture field, so either field can supply the image.
        imageUrl = TextUtils.isEmpty(data.getUrl()) ? data.getPicture() : data.getUrl();
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        // This second load yields a Bitmap instead of a view target, so it can be written to a
        // file for sharing.
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Save the bitmap to a temporary file
                        try {
                            // Save the image to a file
                            File imageFile = new File(mContext.getCacheDir(), "images");
                            imageFile.mkdirs();
                            // Every load writes to the same file name, so each one replaces the
                            // previous image.
                            File file = new File(imageFile, "shared_image.png");
                            FileOutputStream fout = new FileOutputStream(file);
                            // PNG is lossless, so the quality value 100 has no effect.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, fout);
                            fout.close();

                            // Remember the local file path for sharing
                            localPath = file.getAbsolutePath();

                            // Load the bitmap into the ImageView
                            Glide.with(mContext)
                                    .load(resource)
                                    .into(binding.image);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Called when the resource load is cleared
                    }
                });
        createPresenter(new WallpaperPresenterImpl(this));
    }

    @Override
    public void bindEvent() {
        // Routes the layout's clicks to onClickCallback.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_down) {
            // savePath is set only by a save that succeeded, so after a failed save the user can
            // try again.
            if (savePath != null) {
                ToastUtils.showToast("已下载");
                return;
            }
            down();
        } else if (id == R.id.tv_share) {
            if (localPath == null) {
                ToastUtils.showToast("加载文件出错");
                return;
            }
            ShareUtils.shareFile(mContext, "com.siga.tookwldx.fileProvider", localPath);
        }
    }

    private void down() {
        // A bitmap decoded earlier is kept, so retrying after a refused permission saves again
        // without downloading again.
        if (bitmap == null)
            presenter.downloadBitmap(imageUrl);
        else {
            requestPermissionsAndSave();
        }
    }

    private void requestPermissionsAndSave() {
        PermissionUtils.requestPermissionsInActivity(this, true, true
                , "",
                "当前功能需要使用存储权限,点击确定获取", true
                , VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            // The timestamp in the file name keeps successive saves apart; a null
                            // result is shown as failure.
                            savePath = BitmapSaveUtils.saveBitmap(mContext, bitmap, "dearxy", "壁纸" + System.currentTimeMillis() + ".jpg", true);
                            ToastUtils.showToast(savePath != null ? "图片下载成功" : "图片下载失败,请重新打开");
                        } else {
                            ToastUtils.showToast("图片下载失败,请重新打开");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void start(Context context, WallpaperEntity entity, String title) {
        Intent starter = new Intent(context, HeadIconShowActivity.class);
        starter.putExtra("data", entity);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    public void getBitmapSuccess(InputStream stream) {
        if (stream == null) {
            ToastUtils.showToast("图片下载失败,请重新打开");
            return;
        }
        // decodeStream returns null for undecodable data, which leaves bitmap null so the next tap
        // downloads again.
        bitmap = BitmapFactory.decodeStream(stream);
        if (bitmap == null) {
            ToastUtils.showToast("图片下载失败,请重新打开");
        } else {
            requestPermissionsAndSave();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
