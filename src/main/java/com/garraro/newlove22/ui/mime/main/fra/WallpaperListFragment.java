package com.garraro.newlove22.ui.mime.main.fra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.FragmentWallpaperListBinding;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.ui.adapter.WallpaperAdapter;
import com.garraro.newlove22.ui.mime.wallpaper.WallpaperShowActivity;
import com.garraro.newlove22.utils.DimenUtil;
import com.garraro.newlove22.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column staggered wallpaper list for one type; with no type nothing is loaded and the list
 * shows the list given to the list constructor, or stays empty.
 */
public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> {
    WallpaperAdapter adapter;
    /**
     * Set only by the list constructor; initView gives it to the adapter.
     */
    List<WallpaperEntity> list;
    String type;

    public WallpaperListFragment() {

    }
    /**
     * A fragment recreated by the system goes through the empty constructor, so initView reads
     * type from the arguments.
     */
    public WallpaperListFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Queries wallpapers of this fragment's type on an io thread and replaces the adapter contents
     * on the main thread.
     */
    private void showList() {
            Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {

                @Override
                public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                    // No onComplete is emitted; the single onNext is enough for the Consumer,
                    // which only handles items.
                    emitter.onNext(DatabaseManager.getInstance(requireContext()).getWallpaperDao().selectRandomByClasses(type));
                }
            }).subscribeOn(Schedulers.io())//将产生事件的工作在io线程池进行
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中显示结果
                    .subscribe(new Consumer<List<WallpaperEntity>>() {
                        @Override
                        public void accept(List<WallpaperEntity> s) throws Exception {
                           adapter.addAllAndClear(s);
                        }
                    }, new Consumer<Throwable>() {
                        // Query errors are ignored, leaving the list as it was.
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        binding.listRecycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.listRecycle.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.dp2px(requireContext(),14), DimenUtil.dp2px(requireContext(),14))); //设置item间距;
        adapter = new WallpaperAdapter(requireActivity(), list == null ? new ArrayList<>() : list, R.layout.item_wallpaper);
        binding.listRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, id) -> WallpaperShowActivity.start(requireActivity(),adapter.getItem(position)));
        // A fragment the system recreates has only its arguments left.
        if (getArguments() != null) type = getArguments().getString("type");
        // Empty or null type skips the query, so a fragment built with the list constructor shows
        // only its list.
        if (!TextUtils.isEmpty(type)) {
            showList();
        }
    }

    public WallpaperListFragment(List<WallpaperEntity> list) {
        this.list = list;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }
}
