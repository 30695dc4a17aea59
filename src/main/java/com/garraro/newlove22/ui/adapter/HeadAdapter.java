/*
 * Shows wallpaper images from their URLs through Glide, and hands clicks on each tile's download
 * view to the callback given at construction, with the tile's position and entity.
 */
package com.garraro.newlove22.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garraro.newlove22.entitys.WallpaperEntity;

import java.util.List;

/**
 * Grid of wallpaper images; the download view of each tile calls the click callback passed in.
 */
public class HeadAdapter extends BaseRecylerAdapter<WallpaperEntity> {


    private Context context;
    /**
     * Set only through the constructor; it must not be null, or a press on a download view throws.
     */
    BaseAdapterOnClick baseAdapterOnClick;



    public HeadAdapter(Context context, List<WallpaperEntity> data, int itemLayoutId,BaseAdapterOnClick baseAdapterOnClick) {
        super(context, data, itemLayoutId);
        this.context = context;
        this.baseAdapterOnClick = baseAdapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int posotion) {
        WallpaperEntity itemData = mDatas.get(posotion);
        // The placeholder shows until loading ends, thumbnail(0.25f) draws a quarter-size version
        // first, and DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
        Glide.with(context).load(itemData.getUrl()).placeholder(R.mipmap.ic_load).thumbnail(0.25f).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.image));
        // The lambda captures the position and entity of this bind; rebinding the holder replaces
        // the listener.
        holder.getView(R.id.tv_down).setOnClickListener(v -> baseAdapterOnClick.baseOnClick(v, posotion, itemData));



    }



}
