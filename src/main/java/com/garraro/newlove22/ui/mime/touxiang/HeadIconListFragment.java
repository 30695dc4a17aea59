/*
 * Shows a two-column staggered grid of head icons and saves a chosen icon's image to storage. The
 * items come either from a database query by type, run off the main thread in showList, or from
 * the list given to the list constructor. Tapping an item opens HeadIconShowActivity. The
 * adapter's baseOnClick callback passes through CoreManager, then down, which either reuses the
 * cached bitmap or asks WallpaperPresenter to download it. The presenter then calls
 * getBitmapSuccess, which decodes the stream and asks for storage permissions before saving.
 * bitmap and bitmapUrl together cache the last downloaded image, so the same item is fetched only
 * once.
 */
package com.garraro.newlove22.ui.mime.touxiang;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.siga.tookwldx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.BitmapSaveUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.FragmentHeadIconListBinding;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.ui.adapter.HeadAdapter;
import com.garraro.newlove22.ui.mime.wallpaper.BitmapView;
import com.garraro.newlove22.ui.mime.wallpaper.HeadIconShowActivity;
import com.garraro.newlove22.ui.mime.wallpaper.WallpaperPresenter;
import com.garraro.newlove22.ui.mime.wallpaper.WallpaperPresenterImpl;
import com.garraro.newlove22.utils.DimenUtil;
import com.garraro.newlove22.utils.VTBStringUtils;
import com.garraro.newlove22.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of head icons. Items come from the database by type when a type is given, or from the
 * list given to the list constructor.
 */
public class HeadIconListFragment extends BaseFragment<FragmentHeadIconListBinding, WallpaperPresenter> implements BaseAdapterOnClick,BitmapView {

    HeadAdapter adapter;
    String type;
    /**
     * Set only by the list constructor and not stored in the arguments, so it exists only on the
     * instance that received it.
     */
    List<WallpaperEntity> list;
    String savePath;
    /**
     * Decoded image of bitmapUrl; null until a download decodes, or after the url changes.
     */
    Bitmap bitmap;
    String bitmapUrl;
    public HeadIconListFragment() {
    }

    /**
     * The type is also put in the arguments so initView can read it back when the system recreates
     * the fragment through the empty constructor.
     */
    public HeadIconListFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    public HeadIconListFragment(List<WallpaperEntity> list) {
        this.list = list;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_head_icon_list;
    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void initView() {
        binding.listRecycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A null list gives the adapter an empty list, which showList can fill later.
        adapter = new HeadAdapter(requireActivity(), list == null ? new ArrayList<>() : list, R.layout.item_head, this);
        // Adds 16dp of spacing in both directions between the two columns and between rows.
        binding.listRecycle.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.dp2px(requireContext(), 16), DimenUtil.dp2px(requireContext(), 16)));
        binding.listRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity wallpaperEntity) {
                HeadIconShowActivity.start(mContext, wallpaperEntity, "头像");
            }
        });
        // A fragment the system recreates has only its arguments left.
        if (getArguments() != null) type = getArguments().getString("type");
        // With no type the adapter keeps the given list, or stays empty.
        if (!TextUtils.isEmpty(type))
            showList();
        // The presenter is created here, so down must not run before initView has finished.
        createPresenter(new WallpaperPresenterImpl(this));
    }

    @Override
    public void bindEvent() {

    }

    /**
     * HeadAdapter calls this because the fragment is passed to it as its BaseAdapterOnClick.
     */
    @Override
    public void baseOnClick(View view, int position, Object object) {
        // The download only runs if CoreManager lets the action continue.
        CoreManager.getInstance().checkThenRun(getActivity(), new CoreManager.Callback() {
            @Override
            public void onDone() {
                // Looks the item up by the clicked position when CoreManager continues, not
                // when the click happens.
                down(adapter.getItem(position).getUrl());
            }
        });
    }

    /**
     * Example: after item A is saved, a second save of A skips the download and goes straight to
     * the permission request, while B resets the cache and downloads again.
     */
    private void down(String url) {
        // the cached bitmap only belongs to the item it was downloaded for
        if (!TextUtils.equals(url, bitmapUrl)) {
            bitmap = null;
            bitmapUrl = url;
        }
        if (bitmap == null)
            presenter.downloadBitmap(url);
        else {
            requestPermissionsAndSave();
        }
    }

    @Override
    public void getBitmapSuccess(InputStream stream) {
        if (stream != null) {
            // decodeStream returns null for data it cannot decode, and bitmap then stays null, so
            // the next down call downloads again.
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                ToastUtils.showToast("图片下载失败,请重新打开");
            } else {
                requestPermissionsAndSave();
            }
        } else {
            ToastUtils.showToast("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    private void requestPermissionsAndSave() {
        PermissionUtils.requestPermissionsInFragment(this, true, true
                , "",
                "当前功能需要使用存储权限,点击确定获取", true
                , VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            // The timestamp makes each file name new, so repeated saves of the
                            // same icon do not overwrite one another. A null savePath is reported
                            // as failure.
                            savePath = BitmapSaveUtils.saveBitmap(mContext, bitmap, "dearxy", "头像" + System.currentTimeMillis() + ".jpg", true);
                            ToastUtils.showToast(savePath != null ? "图片下载成功" : "图片下载失败,请重新打开");
                        } else {
                            ToastUtils.showToast("图片下载失败,请重新打开");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void open(String url) {
        OpenImage.with(mContext)
                .setNoneClickView()
                .setImageUrl(url, MediaType.IMAGE)
                .show();
    }

    /**
     * The query runs on the io scheduler. Its result replaces the adapter's whole content on the
     * main thread, so calling this again refreshes the grid rather than appending to it.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                emitter
                        .onNext(DatabaseManager.getInstance(requireContext()).getWallpaperDao()
                                .selectRandomByClasses(type));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> wallpaperEntities) throws Exception {
                        adapter.addAllAndClear(wallpaperEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }
}
