/*
 * Shows chat messages with two row layouts picked by sender sex: sex 1 inflates item_chat_child
 * and every other value inflates item_chat_child2. getItemViewType maps each item to a type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder with the item's text and a copy button. Pressing copy puts the message text on the
 * clipboard and shows a toast.
 */
package com.garraro.newlove22.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.siga.tookwldx.R;
import com.viterbi.common.utils.ToastUtils;
import com.garraro.newlove22.entitys.ChatEntity;

import java.util.List;

public class ChatChildAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int TYPE_MAN = 1;
    private static final int TYPE_WOMAN = 2;
    /**
     * Used as given; it must be non-null, since getItemCount calls size() on it directly.
     */
    private List<ChatEntity.ListDTO.ListData> dataList;

    public ChatChildAdapter3(List<ChatEntity.ListDTO.ListData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, sex 1 gives TYPE_MAN, while sex 0 or 2 both give TYPE_WOMAN.
        ChatEntity.ListDTO.ListData item = dataList.get(position);
        if (item.getSex()==1) {
            return TYPE_MAN; // 男士的列表项视图
        } else {
            return TYPE_WOMAN; // 女士的列表项视图
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatEntity.ListDTO.ListData item = dataList.get(position);
        // The holder class follows the view type: TYPE_MAN made a TextViewHolder and any other
        // type an ImageViewHolder.
        if (holder instanceof TextViewHolder) { // 绑定男士信息
            ((TextViewHolder) holder).bind(item);
        } else if (holder instanceof ImageViewHolder) { // 绑定女士信息
            ((ImageViewHolder) holder).bind(item);
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_MAN falls to the second layout, matching the else branch in
        // getItemViewType.
        if (viewType == TYPE_MAN)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_child, parent, false);
            return new TextViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_child2   , parent, false);
            return new ImageViewHolder(itemView);
        }
    }

    /**
     * Holder for sex 1 rows; item_chat_child must contain tv_content and tv_copy, or findViewById
     * returns null and bind throws.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder  {
        TextView textView;
        TextView tv_copy;

        public TextViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_content);
            tv_copy = view.findViewById(R.id.tv_copy);
        }

        /**
         * The click listener is set again on every bind so a reused holder copies the item it
         * shows now.
         */
        void bind(ChatEntity.ListDTO.ListData item) {
            textView.setText(item.getText());
            tv_copy.setOnClickListener(v -> {
                ClipboardUtils.copyText(item.getText());
                ToastUtils.showToast("复制成功");
            });
        }

    }

    /**
     * Holder for all other rows; it holds the same views and binds them the same way, so only the
     * inflated layout differs.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView tv_copy;

        public ImageViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_content);
            tv_copy = view.findViewById(R.id.tv_copy);
        }

        void bind(ChatEntity.ListDTO.ListData item) {
            textView.setText(item.getText());
            tv_copy.setOnClickListener(v -> {
                ClipboardUtils.copyText(item.getText());
                ToastUtils.showToast("复制成功");
            });

        }

    }
}
