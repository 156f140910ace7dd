/*
 * Binds a given list of image addresses into the item_ad_wallpaper layout. Each image is loaded
 * with Glide into ivCover, with bg_loading shown while it loads.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;

import java.util.List;

public class WallPaperAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public WallPaperAdapter2(List<String> data) {
        super(R.layout.item_ad_wallpaper, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).placeholder(R.drawable.bg_loading)
                .into((ImageView) holder.findView(R.id.ivCover));//设置目标
    }
}
