/*
 * Binds VideoModel items for a multi-type list, loading the img field through Glide with T applied
 * and writing the title field into a text view.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.entity.VideoModel;

public class MoreItemAdapter extends BaseMultiItemQuickAdapter<VideoModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, VideoModel data) {

        Glide.with(getContext())
                .load(data.img)
                .T(2131492963)
                .into((ImageView) holder.findView(2131231050));
        // R here is imported from androidx.media, so R.id.title is that library's id constant.
        holder.setText(R.id.title, data.title);

    }

}
