/*
 * Binds DataModel items into item_more1 rows: Glide loads getImg into img, showing ic_placeholder
 * until it arrives, and getTitle fills the title view.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.DataModel;

import java.util.List;

public class MoreAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * The layout is always item_more1; only the data list differs between instances.
     */
    public MoreAdapter1(List<DataModel> data) {
        super(R.layout.item_more1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_placeholder)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.getTitle());
    }

}
