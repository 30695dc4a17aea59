/*
 * Shows one talk card per entity, with its type as the title, its watch count followed by "k", and
 * a cover image loaded by Glide from the first content entry whose type is "1". When no entry
 * matches, Glide is given an empty URL.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garraro.newlove22.entitys.TalkEntity;

import java.util.List;

public class TalkAdapter extends BaseRecylerAdapter<TalkEntity> {

    private Context context;
    BaseAdapterOnClick baseAdapterOnClick;

    public TalkAdapter(Context context, List<TalkEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        TalkEntity itemData = mDatas.get(posotion);
        holder.setText(R.id.tv_title, itemData.getType());
        // The watch value is shown with "k" added to it, so 12 is shown as "12k".
        holder.setText(R.id.tv_see, itemData.getWatch() + "k");
        // first content entry of type "1" supplies the cover image
        String url = "";
        // getContentList() must be non-null and each entry's getType() too, since equals is called
        // on it.
        for (TalkEntity.ContentDTO contentDTO : itemData.getContentList()) {
            if (contentDTO.getType().equals("1")) {
                url = contentDTO.getCt();
                break;
            }
        }

        // A quarter-size thumbnail loads first, with ic_load shown until the image arrives.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_load).thumbnail(0.25f).into(holder.getImageView(R.id.image));



    }



}
