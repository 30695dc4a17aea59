/*
 * Lists plain message strings with a copy button on each row, copying that row's string to the
 * clipboard and showing a toast. The icon view of the shared row layout is hidden because a bare
 * string carries no sender.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class ChatChildAdapter2 extends BaseRecylerAdapter<String> {
    private Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public ChatChildAdapter2(Context context, List<String> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        String itemData = mDatas.get(posotion);
        // GONE removes the icon and its space, so the text takes the row's full width.
        holder.getView(R.id.image).setVisibility(View.GONE);
        holder.setText(R.id.tv_content, itemData);
        // The lambda captures this bind's string, and rebinding replaces it, so copy always uses
        // the row's current text.
        holder.getView(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardUtils.copyText(itemData);
            ToastUtils.showToast("复制成功");
        });



    }



}
