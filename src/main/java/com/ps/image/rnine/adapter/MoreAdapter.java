/*
 * Binds DataModel items into rows: Glide loads getImg into img, showing ic_placeholder while
 * loading, and the title and type strings fill two text views.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.DataModel;

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_placeholder)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(2131231604, item.getType());
    }

    /**
     * Passes layout id 0 to the superclass; the protected constructor limits creation to
     * subclasses and same-package code.
     */
    protected MoreAdapter() {
        super(0);
    }

}
