/*
 * Shows a two-column staggered grid of WallpaperEntity items for one category and saves a chosen
 * image to storage. initView builds the grid and reloads type from the arguments. When type is
 * non-empty it queries the database on an io thread and replaces the adapter contents on the main
 * thread. Tapping an item opens HeadIconShowActivity, while baseOnClick starts a download. down
 * reuses the bitmap held for the same URL or asks the presenter to fetch it. getBitmapSuccess
 * decodes the stream, and requestPermissionsAndSave asks for storage permissions before writing a
 * JPEG and reporting the result in a toast.
 */
package com.garraro.newlove22.ui.mime.biaoqingbao;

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
import com.garraro.newlove22.databinding.FragmentEmotionsListBinding;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.ui.adapter.HeadAdapter;
import com.garraro.newlove22.ui.mime.wallpaper.HeadIconShowActivity;
import com.garraro.newlove22.ui.mime.wallpaper.BitmapView;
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

public class EmotionsListFragment extends BaseFragment<FragmentEmotionsListBinding, WallpaperPresenter> implements BaseAdapterOnClick, BitmapView {

    HeadAdapter adapter;
    String type;
    List<WallpaperEntity> list;
    /**
     * Set by getBitmapSuccess and read by the save callback. It is paired with bitmapUrl, which
     * down sets before a fetch starts.
     */
    Bitmap bitmap;
    String bitmapUrl;
    /**
     * Holds the result of the last save; a null value selects the failure toast.
     */
    String savePath;

    /**
     * The framework needs a no-argument constructor to recreate the fragment. initView then reads
     * type from the arguments.
     */
    public EmotionsListFragment() {
    }

    /**
     * Stores type both in the field and in the arguments, so initView can read it again after the
     * system recreates the fragment through the empty constructor.
     */
    public EmotionsListFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Shows a fixed list without arguments. The list becomes the adapter's first data in initView,
     * and no query runs because type stays null.
     */
    public EmotionsListFragment(List<WallpaperEntity> list) {
        this.list = list;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_emotions_list;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    // Saves the already loaded bitmap of the same path, otherwise asks the presenter to fetch it first
    private void down(String path) {
        // the cached bitmap only belongs to the item it was downloaded for
        if (!TextUtils.equals(path, bitmapUrl)) {
            bitmap = null;
            bitmapUrl = path;
        }
        if (bitmap == null) {
            // Clicking item A twice fetches only once. The first call sets bitmapUrl to A and
            // fetches, and getBitmapSuccess then continues to the save. The second call finds a
            // bitmap for A and goes straight to saving.
            presenter.downloadBitmap(path);
        } else {
            requestPermissionsAndSave();
        }
    }

    private void open(String path) {
        OpenImage.with(mContext)
                .setNoneClickView()
                .setImageUrl(path, MediaType.IMAGE)
                .show();
    }


    @Override
    public void baseOnClick(View v, int position, Object item) {
        // The download runs only from the callback's onDone, which reads the item at the clicked
        // position when it fires.
        CoreManager.getInstance().checkThenRun(getActivity(), new CoreManager.Callback() {
            @Override
            public void onDone() {
                down(adapter.getItem(position).getUrl());
            }
        });

    }

    private void requestPermissionsAndSave() {
        // Both storage permissions are requested together, and only a granted result writes the
        // file.
        PermissionUtils.requestPermissionsInFragment(this, true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            // The file name includes the current time in milliseconds, so saving
                            // the same image twice produces two separate files.
                            savePath = BitmapSaveUtils.saveBitmap(mContext, bitmap, "dearxy", "壁纸" + System.currentTimeMillis() + ".jpg", true);
                            ToastUtils.showToast(savePath != null ? "图片下载成功" : "图片下载失败,请重新打开");
                        } else {
                            ToastUtils.showToast("图片下载失败,请重新打开");
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }


    @Override
    public void initView() {
        // The two columns match the span count given to GridSpacingItemDecoration, which uses 16
        // dp gaps in both directions.
        binding.listRecycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // An empty list is used when none was given, so the adapter never starts with null data.
        adapter = new HeadAdapter(requireActivity(), list == null ? new ArrayList<>() : list, R.layout.item_head, this);
        binding.listRecycle.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.dp2px(requireContext(), 16), DimenUtil.dp2px(requireContext(), 16)));
        binding.listRecycle.setAdapter(adapter);
        // The adapter gets two handlers: this fragment as BaseAdapterOnClick for downloads, and
        // this item listener, which opens HeadIconShowActivity with the entity and a fixed label.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity s) {
                HeadIconShowActivity.start(mContext, s, "表情");
            }
        });
        // A fragment the system recreates has only its arguments left.
        if (getArguments() != null) type = getArguments().getString("type");
        // The database is queried only when a type was given. An empty or null type leaves the
        // grid with the given list, or empty.
        if (!TextUtils.isEmpty(type)) {
            showList();
        }
        // The presenter is created after the query starts. Clicks that need presenter.downloadBitmap
        // depend on it being set.
        createPresenter(new WallpaperPresenterImpl(this));
    }

    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                        // Runs on an io scheduler thread and emits one list for the current type.
                        // requireContext needs the fragment to still be attached when this runs.
                        emitter.onNext(DatabaseManager.getInstance(requireContext()).getWallpaperDao().selectRandomByClasses(type));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> wallpaperEntities) throws Exception {
                        // Replaces the grid contents with the query result on the main thread.
                        adapter.addAllAndClear(wallpaperEntities);
                    }
                }, new Consumer<Throwable>() {
                    // Query failures end here and leave the grid as it was.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    @Override
    public void getBitmapSuccess(InputStream body) {
        // A null stream and an undecodable one both end in the failure toast. Only a decoded
        // bitmap goes on to the permission request and save.
        if (body != null) {
            bitmap = BitmapFactory.decodeStream(body);
            if (bitmap != null) {
                requestPermissionsAndSave();
            } else {
                ToastUtils.showToast("图片下载失败,请重新打开");
            }
        } else {
            ToastUtils.showToast("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog when the presenter reports that its work is finished.
        hideLoadingDialog();
    }
}
