/*
 * Screen for the "土味情话" type. It loads every line of every matching group on an io thread, fills
 * an initially empty WordsAdapter on the main thread, and copies a tapped line to the clipboard
 * with a toast.
 */
package com.garraro.newlove22.ui.mime;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.ActivityEarthyLoveWordsBinding;
import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.ui.adapter.WordsAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Random "土味情话" lines, one per row, each with a copy button.
 */
public class EarthyLoveWordsActivity extends BaseActivity<ActivityEarthyLoveWordsBinding, BasePresenter> {

    /**
     * One value serves both as the title-bar text and as the key given to the DAO query.
     */
    private static final String TYPE = "土味情话";
    private WordsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_earthy_love_words);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(TYPE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Clicks deliver the row's item, cast to String. That matches the adapter's contents
        // because only line texts are ever added.
        adapter = new WordsAdapter(this, new ArrayList<>(), R.layout.item_words, (view, position, item) -> {
            ClipboardUtils.copyText((String) item);
            ToastUtils.showToast("复制成功");
        });
        binding.recycler.setAdapter(adapter);

        // Three nested loops flatten entities, then groups, then lines into plain strings in query
        // order; titles and sex are dropped. For example, one entity with groups of 2 and 3 lines
        // gives 5 strings.
        Observable.<List<String>>create(emitter -> {
                    // The texts of every group of every entity found.
                    List<String> lines = new ArrayList<>();
                    // A null group list or line list would throw here, and the error handler would
                    // only print it, leaving the screen empty.
                    for (ChatEntity entity : DatabaseManager.getInstance(this).getChatEntityDao().selectRandomByTypeOrList(TYPE)) {
                        for (ChatEntity.ListDTO group : entity.getList()) {
                            for (ChatEntity.ListDTO.ListData data : group.getListX()) {
                                lines.add(data.getText());
                            }
                        }
                    }
                    // A single emission: the whole list reaches the adapter at once on the main
                    // thread.
                    emitter.onNext(lines);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lines -> adapter.addAllAndClear(lines), Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
