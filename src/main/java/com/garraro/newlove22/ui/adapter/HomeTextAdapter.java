/*
 * Shows one string per row in tv_text, with the text colour and the background tint given to the
 * constructor, so the same rows can be reused with different colour schemes.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HomeTextAdapter extends BaseRecylerAdapter<String> {


    Context context;
    /**
     * Colour ints, not resource ids, since bgColor goes through ColorStateList.valueOf.
     */
    int bgColor,textColor;


    public HomeTextAdapter(Context context, List<String> data, int itemLayoutId, int bgColor, int textColor) {
        super(context, data, itemLayoutId);
        this.context = context;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        holder.setText(R.id.tv_text, mDatas.get(posotion));
        holder.setTextColor(R.id.tv_text, textColor);
        // A tint list from valueOf has one colour for every state, so the background keeps its
        // shape and takes bgColor even when pressed.
        holder.getView(R.id.tv_text).setBackgroundTintList(ColorStateList.valueOf(bgColor));
    }

}
