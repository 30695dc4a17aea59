/*
 * Shows each wallpaper entity's image from its URL in a grid cell through Glide. It has no click
 * handling.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garraro.newlove22.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {


    private Context context;



    public WallpaperAdapter(Context context, List<WallpaperEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        WallpaperEntity itemData = mDatas.get(posotion);
        // ic_load shows while loading; a quarter-size thumbnail comes first, and
        // DiskCacheStrategy.ALL caches both the source and the decoded image on disk for later
        // scrolling.
        Glide.with(context).load(itemData.getUrl()).placeholder(R.mipmap.ic_load).thumbnail(0.25f).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.image));



    }



}
