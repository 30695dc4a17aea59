/*
 * Shows groups of plain strings: each row hides its title view and fills a nested vertical
 * RecyclerView with a ChatChildAdapter2 over that row's strings. The outer list is a list of
 * string lists, so each row holds one group, and every bind replaces the nested list's layout
 * manager and adapter.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ChatAdapter2 extends BaseRecylerAdapter<List<String>> {

    private Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public ChatAdapter2(Context context, List<List<String>> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        List<String> itemData = mDatas.get(posotion);
        // Logs the row's strings as JSON at error level on every bind, including when a row
        // scrolls back into view.
        Log.e("TAG", "convert: "+new Gson().toJson(itemData) );
        // Rows of plain strings carry no title, and GONE also removes the title view's space from
        // the layout.
        holder.getView(R.id.tv_type).setVisibility(View.GONE);
        RecyclerView child = (RecyclerView) holder.getView(R.id.recycler);
        child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The row's string list goes straight to the child adapter, one string per nested row.
        ChatChildAdapter2 childAdapter = new ChatChildAdapter2(context, itemData, R.layout.item_chat_child);
        child.setAdapter(childAdapter);



    }



}
