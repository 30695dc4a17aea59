/*
 * Binds each chat group row and fills its nested vertical RecyclerView with a ChatChildAdapter3,
 * which picks a different message layout by sex. The title view is hidden in every row, so only
 * the messages show. A new child adapter is made per bind, so recycled rows always show the group
 * at their current position.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garraro.newlove22.entitys.ChatEntity;

import java.util.List;

public class ChatAdapter3 extends BaseRecylerAdapter<ChatEntity.ListDTO> {

    private Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public ChatAdapter3(Context context, List<ChatEntity.ListDTO> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        ChatEntity.ListDTO itemData = mDatas.get(posotion);
        holder.setText(R.id.tv_type, itemData.getTitle());
        // GONE hides the title set just above and frees its space in the row.
        holder.getView(R.id.tv_type).setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // ChatChildAdapter3 takes no context or layout id; it inflates its own two layouts from
        // the parent view.
        ChatChildAdapter3 adapter = new ChatChildAdapter3(itemData.getListX());
        recyclerView.setAdapter(adapter);


    }



}
