/*
 * Binds image addresses into ivCover with Glide, showing bg_loading until each image arrives.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;

public class WallPaperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext())//使用上下文加载
                .load(item)//加载地址
                .placeholder(R.drawable.bg_loading)
                .into((ImageView) holder.findView(R.id.ivCover));//设置目标
    }

    /**
     * Protected, so only subclasses or classes in this package can create it; it starts with
     * layout id 0 and no data.
     */
    protected WallPaperAdapter() {
        super(0);
    }
}
