package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.bumptech.glide.u4e28il;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.IL1Iii_2;
import com.garraro.newlove22.entitys.TalkEntity;

import java.util.List;

/**
 * Topic card showing type, watch count in thousands, and a cover image.
 */
public class TalkAdapter extends BaseRecylerAdapter<TalkEntity> {

    private Context context;
    IL1Iii_2 baseAdapterOnClick;

    public TalkAdapter(Context context, List<TalkEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        TalkEntity itemData = mDatas.get(posotion);
        holder.setText(R.id.tv_title, itemData.getType());
        // Watch is shown with a "k" suffix appended, so 12 displays as "12k".
        holder.setText(R.id.tv_see, itemData.getWatch() + "k");
        // first content entry of type "1" supplies the cover image
        String url = "";
        // A null content list throws here; a list with no type "1" entry leaves the URL empty.
        for (TalkEntity.ContentDTO contentDTO : itemData.getContentList()) {
            // Calling equals on the literal would let a null type pass without throwing.
            if (contentDTO.getType().equals("1")) {
                url = contentDTO.getCt();
                break;
            }
        }

        // The load still runs with an empty URL, so the placeholder stays in place of a cover.
        u4e28il request = com.bumptech.glide.ILil_2.iIi1(context).iIi1(url);
        u4e28il withPlaceholder = (u4e28il) request.LLL(R.mipmap.ic_load);
        u4e28il withThumbnail = withPlaceholder.l丨(0.25f);
        withThumbnail.LiL1(holder.getImageView(com.kwad.sdk.R.id.image));



    }



}
