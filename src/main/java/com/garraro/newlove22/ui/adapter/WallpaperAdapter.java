package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
import com.kwad.sdk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garraro.newlove22.entitys.WallpaperEntity;

import java.util.List;

/**
 * Same image loading as HeadAdapter, but with no click callback.
 */
public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {


    private Context context;



    public WallpaperAdapter(Context context, List<WallpaperEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        WallpaperEntity itemData = mDatas.get(posotion);
        // Placeholder ic_load, a quarter-size thumbnail first, then the configured cache strategy.
        u4e28il request = com.bumptech.glide.ILil_2.iIi1(context).iIi1(itemData.getUrl());
        u4e28il withPlaceholder = (u4e28il) request.LLL(com.siga.tookwldx.R.mipmap.ic_load);
        u4e28il withThumbnail = withPlaceholder.l丨(0.25f);
        u4e28il withCache = (u4e28il) withThumbnail.l丨Li1LL(ILL.IL1Iii);
        withCache.LiL1(holder.getImageView(R.id.image));



    }



}
