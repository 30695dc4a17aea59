/*
 * Binds each chat group row by setting its title text and filling the row's nested vertical
 * RecyclerView with a ChatChildAdapter over that group's getListX() entries. Every bind builds a
 * new layout manager and child adapter, so a recycled row holder shows the new group's messages in
 * place of the old ones.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garraro.newlove22.entitys.ChatEntity;

import java.util.List;

public class ChatAdapter extends BaseRecylerAdapter<ChatEntity.ListDTO> {

    /**
     * Kept so that the nested list's layout manager and child adapter can be built inside convert.
     */
    private Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public ChatAdapter(Context context, List<ChatEntity.ListDTO> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        // posotion indexes the base adapter's mDatas, so the group shown matches the row being
        // bound.
        ChatEntity.ListDTO itemData = mDatas.get(posotion);
        holder.setText(R.id.tv_type, itemData.getTitle());
        RecyclerView child = (RecyclerView) holder.getView(R.id.recycler);
        // The layout manager is set before the adapter because a RecyclerView lays out nothing
        // without one.
        child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Each message of the group is drawn with the item_chat_child layout.
        ChatChildAdapter childAdapter = new ChatChildAdapter(context, itemData.getListX(), R.layout.item_chat_child);
        child.setAdapter(childAdapter);



    }



}
