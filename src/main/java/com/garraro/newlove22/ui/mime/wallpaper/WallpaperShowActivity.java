/*
 * Shows one wallpaper entity full screen and lets the user save it to the gallery, set it as home
 * or lock screen wallpaper, or share it. initView picks the image address and loads it twice with
 * Glide: once into the image view with disk caching, and once as a Bitmap written to a PNG in the
 * cache directory so sharing has a local file. Saving and setting both need the bitmap field,
 * which only getBitmapSuccess fills. While it is null they ask the presenter to fetch it, and
 * getBitmapSuccess resumes the pending action, chosen by mSet, with mTable as the wallpaper
 * target.
 */
package com.garraro.newlove22.ui.mime.wallpaper;

import android.annotation.SuppressLint;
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
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.BitmapSaveUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ShareUtils;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.dao.WallpaperDao;
import com.garraro.newlove22.databinding.ActivityWallpaperShowBinding;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.ui.dialog.SetWallpaperDialog;
import com.garraro.newlove22.utils.VTBStringUtils;
import com.garraro.newlove22.utils.WallpaperUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, WallpaperPresenter> implements BitmapView {

    WallpaperDao wallpaperDao;
    /**
     * Address used by both Glide loads and by the presenter download, fixed once in initView.
     */
    String imageUrl;

    /**
     * The entity travels as a Serializable extra under the "data" key, which initView reads back,
     * so the key must match on both sides.
     */
    public static void start(Context context, WallpaperEntity wallpaperEntity) {
        Intent starter = new Intent(context, WallpaperShowActivity.class);
        starter.putExtra("data", wallpaperEntity);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }


    /**
     * Null until getBitmapSuccess decodes a download; the Glide load in initView does not set it,
     * so the first save or set always goes through the presenter.
     */
    Bitmap bitmap;
    /**
     * Stays null until the cached PNG has been written, and the share button refuses to share
     * while it is null.
     */
    String localPath;

    @Override
    public void initView() {
        WallpaperEntity data = (WallpaperEntity) getIntent().getSerializableExtra("data");
        binding.included.setTitleStr("");
        binding.included.ivTitleRight.setImageResource(R.mipmap.ic_share);
        binding.included.ivTitleBack.setImageResource(R.mipmap.ic_white_back);

        // url is preferred; picture is used only when url is null or empty.
        imageUrl = TextUtils.isEmpty(data.getUrl()) ? data.getPicture() : data.getUrl();

        setWallpaperDialog = new SetWallpaperDialog(this);
        setWallpaperDialog.setupView();
        // The dialog reports its choice as an int, which becomes the wallpaper target in
        // saveAndSetWallpaper.
        setWallpaperDialog.setResultListener(this::saveAndSetWallpaper);
        wallpaperDao = DatabaseManager.getInstance(this).getWallpaperDao();

        // Created before any click can reach down or saveAndSetWallpaper, both of which call
        // presenter.
        createPresenter(new WallpaperPresenterImpl(this));

        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        Glide.with(mContext).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                //先判断本地缓存目录是否存在，不在则创建
                try {
                    File cachePath = new File(mContext.getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    // The file name is fixed, so each opened wallpaper overwrites the previously
                    // shared image.
                    File file = new File(cachePath, "shared_image.png");
                    FileOutputStream fos = new FileOutputStream(file);
                    resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();

                    localPath = file.getAbsolutePath();
                    // Shows the same decoded bitmap that was just written, so the view matches the
                    // shared file.
                    Glide.with(mContext).load(resource).into(binding.image);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        CoreManager.getInstance().showOnActivity(this);
    }

    /**
     * Fetches the bitmap first when it is missing; getBitmapSuccess then continues into the save
     * because mSet is 1.
     */
    private void down() {
        if (bitmap == null) {
            presenter.downloadBitmap(imageUrl);
        } else {
            requestPermissionsAndSave();
        }
    }

    private void requestPermissionsAndSave() {
        // Requests read and write storage permission, with a rationale message and the explanation
        // map from getPersmissionsPrompt.
        PermissionUtils.requestPermissionsInActivity(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void onResult(boolean allOk) {
                if (allOk) {
                    // The file name carries the current time in milliseconds, so repeated saves do
                    // not collide; a non-null savePath marks success.
                    savePath = BitmapSaveUtils.saveBitmap(mContext, bitmap, "dearxy", "壁纸" + System.currentTimeMillis() + ".jpg", true);
                    ToastUtils.showToast(savePath != null ? "图片下载成功" : "图片下载失败,请重新打开");
                } else {
                    ToastUtils.showToast("图片下载失败,请重新打开");
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Once set, further download clicks only show the already-downloaded toast.
     */
    String savePath;
    /**
     * Wallpaper target remembered while the bitmap downloads: 1 means lock screen, any other value
     * means home screen.
     */
    int mTable;
    /**
     * Pending action for getBitmapSuccess: 0 sets the wallpaper, 1 saves to the gallery.
     */
    int mSet;
    SetWallpaperDialog setWallpaperDialog;

    /**
     * Stores the target first, so a download started here can still apply it later.
     */
    private void saveAndSetWallpaper(int type) {
        mTable = type;
        if (bitmap == null) {
            presenter.downloadBitmap(imageUrl);
        } else {
            setWallpaper(type);
        }
    }


    @SuppressLint("NewApi")
    private void setWallpaper(int type) {
        // For example, type 1 calls setLockScreen2, while type 0 or 2 calls setTable2.
        boolean isTrue = type == 1 ? WallpaperUtils.setLockScreen2(this, bitmap) : WallpaperUtils.setTable2(this, bitmap);
        ToastUtils.showToast(isTrue ? "设置壁纸成功" : "设置壁纸失败");
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                // Set before the early return and before the deferred callback, so a later
                // download completes as a save.
                mSet = 1;
                if (savePath != null) {
                    ToastUtils.showToast("已下载");
                    return;
                }
                // down runs only once the onDone callback fires.
                CoreManager.getInstance().checkThenRun(this, new CoreManager.Callback() {
                    @Override
                    public void onDone() {
                        down();
                    }
                });
                break;
            case R.id.tv_set_wallpaper:
                // Marks the pending action as setting the wallpaper; the dialog result then leads
                // to saveAndSetWallpaper.
                mSet = 0;
                setWallpaperDialog.show();
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                if (localPath == null) {
                    ToastUtils.showToast("加载文件出错");
                    return;
                }
                // The authority string must match the file provider the app declares, or sharing
                // the cache file fails.
                ShareUtils.shareFile(mContext, "com.siga.tookwldx.fileProvider", localPath);
                break;
            default:
                break;
        }
    }

    @Override
    public void getBitmapSuccess(InputStream is) {
        if (is == null) {
            ToastUtils.showToast("图片下载失败,请重新打开");
        }
        // The decoded bitmap is kept in the field, so later save or set clicks skip the download.
        bitmap = BitmapFactory.decodeStream(is);
        if (bitmap == null) {
            ToastUtils.showToast("图片下载失败,请重新打开");
        } else {
            // Resumes whichever action started the download, based on the last button pressed.
            if (mSet == 0) {
                setWallpaper(mTable);
            } else {
                requestPermissionsAndSave();
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
