/*
 * Shows talk entries from the local database in a two-column grid, with a keyword search box above
 * it. initView builds the grid and adapter and asks the presenter to load, and the
 * onInitDataComplete callback then runs getData, which fills both the adapter and allList. A
 * search from the keyboard runs searchData and replaces only the adapter contents, while clearing
 * the input copies allList back into the adapter. Both queries run on an io thread and touch views
 * only after observeOn moves the result to the main thread, where an empty result swaps the grid
 * for the empty view.
 */
package com.garraro.newlove22.ui.mime.main.fra;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.siga.tookwldx.R;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.FraMain02Binding;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.ui.adapter.TalkAdapter;
import com.garraro.newlove22.ui.mime.TalkShowActivity;
import com.garraro.newlove22.ui.mime.main.presenter.TalkPresenterImpl;
import com.garraro.newlove22.ui.mime.main.presenter.TalkPresenter;
import com.garraro.newlove22.ui.mime.main.presenter.TalkView;
import com.garraro.newlove22.utils.DimenUtil;
import com.garraro.newlove22.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, TalkPresenter> implements TalkView {
    /**
     * Created in initView, so it is null until then; the text watcher checks for that before
     * restoring the list.
     */
    TalkAdapter adapter;
    /**
     * Kept apart from the adapter so a cleared search can restore it; getData appends to it rather
     * than replacing it, so it holds every random batch delivered to this fragment.
     */
    List<TalkEntity> allList = new ArrayList<>();
    /**
     * Loads up to 10 talk entries off the main thread and shows them; the number 10 is passed
     * straight to selectRandomTalks.
     */
    private void getData() {
        Observable
                .create(new ObservableOnSubscribe<List<TalkEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<TalkEntity>> emitter) throws Throwable {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the io thread reaches this line.
                        emitter.onNext(DatabaseManager.getInstance(requireActivity())
                                .getTalkEntityDao()
                                .selectRandomTalks(10));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//请求数据放在子线程
                .observeOn(AndroidSchedulers.mainThread())//转换结果Android主线程处理
                .subscribe(new Observer<List<TalkEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull List<TalkEntity> o) {
                        adapter.addAllAndClear(o);
                        allList.addAll(o);
                        // An empty or null batch hides the grid and shows the empty view, and any
                        // other result reverses that, so after a load only one of the two is
                        // visible.
                        if (CollectionUtils.isEmpty(o)){
                            binding.rv.setVisibility(View.GONE);
                            binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
                        }else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.includeEmpty.getRoot().setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
    /**
     * Runs searchByTitle off the main thread and replaces the shown list; allList is not
     * touched, so the unfiltered copy survives a search.
     */
    private void searchData(String keyword) {
        Observable
                .create(new ObservableOnSubscribe<List<TalkEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<TalkEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(requireActivity())
                                .getTalkEntityDao()
                                .searchByTitle(keyword));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//请求数据放在子线程
                .observeOn(AndroidSchedulers.mainThread())//转换结果Android主线程处理
                .subscribe(new Observer<List<TalkEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull List<TalkEntity> o) {
                        adapter.addAllAndClear(o);
                        // Uses the same visibility switch as getData, so a search with no matches
                        // shows the empty view.
                        if (CollectionUtils.isEmpty(o)){
                            binding.rv.setVisibility(View.GONE);
                            binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
                        }else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.includeEmpty.getRoot().setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    private void toSearch(String s) {
        // Empty or null text does nothing, so pressing search on a blank box keeps whatever the
        // grid already shows.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        searchData(s);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled, and returning true consumes it; any
                // other action returns false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.etInput.getText().toString();
                    toSearch(s);
                    return true;
                }
                return false;
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 清空输入时恢复完整列表
                if (s.length() == 0) {
                    // Restores only when allList has entries; if it is empty, clearing the box
                    // leaves the last search result, including a shown empty view, in place.
                    if (adapter != null) {
                        if (!CollectionUtils.isEmpty(allList)) {
                            adapter.addAllAndClear(allList);
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.includeEmpty.getRoot().setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Two columns scrolling vertically; the item decoration below also gets 2 so its spacing
        // matches the column count, with 9 and 18 dp converted to pixels.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        adapter = new TalkAdapter(requireActivity(), new ArrayList<>(), R.layout.item_talk);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.dp2px(requireContext(),9), DimenUtil.dp2px(requireContext(),18)));
        binding.rv.setAdapter(adapter);
        // The item is read from the adapter at click time, so after a search a click opens the
        // filtered entry at that position.
        adapter.setOnItemClickLitener((view, position, id) -> TalkShowActivity.start(requireActivity(),adapter.getItem(position)));
        createPresenter(new TalkPresenterImpl(this));
        // The grid stays empty until onInitDataComplete runs getData.
        presenter.loadData(requireContext());
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onInitDataComplete() {
        // Each call appends a new random batch to allList, while the adapter shows only that
        // batch.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, with the key for this page.
        CoreManager.getInstance().showOnResume(getActivity(), CoreConstants.SECOND_PAGE_KEY);
    }
}
