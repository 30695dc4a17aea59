/*
 * Screen that lists chat groups of one type. The start overloads put title, des and style extras.
 * initView resolves the query type, loads the groups on an io thread, and hands them on the main
 * thread to showGroups. showGroups picks the adapter from style.
 */
package com.garraro.newlove22.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.ActivityChatBinding;
import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.ui.adapter.ChatAdapter;
import com.garraro.newlove22.ui.adapter.ChatAdapter2;
import com.garraro.newlove22.ui.adapter.ChatAdapter3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Random chat groups of one type. Extras: "title" (title bar), "des" (the type to query, the
 * title when absent) and "style" (2 -> ChatAdapter2, 3 -> ChatAdapter3, else ChatAdapter).
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, BasePresenter> {

    /**
     * Uses the title as the query type too, with style 1, which shows ChatAdapter.
     */
    public static void start(Context context, String title) {
        start(context, title, title, 1);
    }

    /**
     * A separate des lets the title bar text differ from the type that is queried.
     */
    public static void start(Context context, String title, String des) {
        start(context, title, des, 1);
    }

    /**
     * Title doubles as the type, with an explicit adapter style.
     */
    public static void start(Context context, String title, int style) {
        start(context, title, title, style);
    }

    /**
     * All public overloads end here, so the three extras are always present when started through
     * this class.
     */
    private static void start(Context context, String title, String des, int style) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("des", des);
        starter.putExtra("style", style);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chat);
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String des = getIntent().getStringExtra("des");
        // TextUtils.isEmpty covers both null and "", so an empty des also falls back to the title.
        String type = TextUtils.isEmpty(des) ? title : des;
        // An intent without "style" gets 1, which takes the default ChatAdapter branch in
        // showGroups.
        int style = getIntent().getIntExtra("style", 1);
        binding.include.setTitleStr(title);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // Room queries run on the io scheduler, and the result is observed on the main thread,
        // where the adapter is set. A thrown error is only printed, and the list stays empty.
        Observable.<List<ChatEntity.ListDTO>>create(emitter -> {
                    // Every group of every entity found.
                    List<ChatEntity.ListDTO> groups = new ArrayList<>();
                    // Flattens the groups of each entity in query order. For example, two entities
                    // with 3 and 2 groups give 5 groups. An entity whose list is null makes addAll
                    // throw, and that goes to the error handler.
                    for (ChatEntity entity : DatabaseManager.getInstance(this).getChatEntityDao().selectRandomByType(type)) {
                        groups.addAll(entity.getList());
                    }
                    emitter.onNext(groups);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> showGroups(groups, style), Throwable::printStackTrace);
    }

    /**
     * Rebuilds the adapter on each call rather than updating an existing one.
     */
    private void showGroups(List<ChatEntity.ListDTO> groups, int style) {
        // Style 2 keeps only the texts of each group and drops titles and sex. For example, a
        // group of lines "a" (sex 1) and "b" (sex 0) becomes ["a", "b"].
        if (style == 2) {
            List<List<String>> texts = new ArrayList<>();
            for (ChatEntity.ListDTO group : groups) {
                List<String> lines = new ArrayList<>();
                for (ChatEntity.ListDTO.ListData data : group.getListX()) {
                    lines.add(data.getText());
                }
                texts.add(lines);
            }
            // All three styles inflate the same item_chat row layout; only the adapter differs.
            binding.recycler.setAdapter(new ChatAdapter2(this, texts, R.layout.item_chat));
        } else if (style == 3) {
            binding.recycler.setAdapter(new ChatAdapter3(this, groups, R.layout.item_chat));
        } else {
            binding.recycler.setAdapter(new ChatAdapter(this, groups, R.layout.item_chat));
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the title-bar back button is handled; other clicks are ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
