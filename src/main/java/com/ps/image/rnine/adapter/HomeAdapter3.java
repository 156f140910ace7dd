package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.entity.ArticleModel;

import java.util.List;

public class HomeAdapter3 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public HomeAdapter3(List<ArticleModel> data) {
        super(2131427458, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel data) {
        // The image is loaded from the article's img field.
        Glide.with(getContext())
                .load(data.img)
                .placeholder(2131492963)
                .into((ImageView) holder.findView(2131231050));
        // This title id comes from the androidx.media R class. The title is read from the public
        // field.
        holder.setText(R.id.title, data.title);
    }

}
