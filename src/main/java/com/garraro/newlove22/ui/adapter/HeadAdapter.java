package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
import com.kwad.sdk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.IL1Iii_2;
import com.garraro.newlove22.entitys.WallpaperEntity;

import java.util.List;

/**
 * Grid of wallpaper images; the click callback passed in is stored but not used in convert.
 */
public class HeadAdapter extends BaseRecylerAdapter<WallpaperEntity> {


    private Context context;
    IL1Iii_2 baseAdapterOnClick;



    public HeadAdapter(Context context, List<WallpaperEntity> data, int itemLayoutId,IL1Iii_2 baseAdapterOnClick) {
        super(context, data, itemLayoutId);
        this.context = context;
        this.baseAdapterOnClick = baseAdapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        WallpaperEntity itemData = mDatas.get(posotion);
        // Loads the item URL with the ic_load placeholder, a thumbnail at 0.25 of full size, and
        // an explicit cache strategy.
        u4e28il request = com.bumptech.glide.ILil_2.iIi1(context).iIi1(itemData.getUrl());
        u4e28il withPlaceholder = (u4e28il) request.LLL(com.siga.tookwldx.R.mipmap.ic_load);
        u4e28il withThumbnail = withPlaceholder.l丨(0.25f);
        u4e28il withCache = (u4e28il) withThumbnail.l丨Li1LL(ILL.IL1Iii);
        withCache.LiL1(holder.getImageView(R.id.image));



    }



}
