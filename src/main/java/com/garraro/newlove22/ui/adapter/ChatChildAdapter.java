/*
 * Lists chat messages: each row shows a man or woman icon chosen from the sender's sex, the
 * message text and a copy button. Pressing copy puts that row's text on the clipboard and shows a
 * toast.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ClipboardUtils;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.newlove22.entitys.ChatEntity;

import java.util.List;

public class ChatChildAdapter extends BaseRecylerAdapter<ChatEntity.ListDTO.ListData> {
    private Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public ChatChildAdapter(Context context, List<ChatEntity.ListDTO.ListData> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        ChatEntity.ListDTO.ListData itemData = mDatas.get(posotion);
        // Only sex 1 gives ic_man; every other value, such as 0 or 2, gives ic_woman.
        holder.setImageResource(R.id.image,itemData.getSex()==1?R.mipmap.ic_man:R.mipmap.ic_woman);
        holder.setText(R.id.tv_content, itemData.getText());
        // The listener is replaced on each bind, so a recycled row copies its current message and
        // not an earlier one.
        holder.getView(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardUtils.copyText(itemData.getText());
            // The toast text means "copied successfully".
            ToastUtils.showToast("复制成功");
        });



    }



}
