package com.garraro.newlove22.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
        RequestBuilder<Drawable> request = Glide.with(context).load(itemData.getUrl());
        RequestBuilder<Drawable> withPlaceholder = request.placeholder(com.siga.tookwldx.R.mipmap.ic_load);
        RequestBuilder<Drawable> withThumbnail = withPlaceholder.thumbnail(0.25f);
        RequestBuilder<Drawable> withCache = withThumbnail.diskCacheStrategy(DiskCacheStrategy.ALL);
        withCache.into(holder.getImageView(R.id.image));



    }



}
