/*
 * Binds ArticleModel items into item_home3 rows. Glide loads the img field into the image view,
 * showing ic_placeholder until it arrives, and the title field fills the title text.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.ArticleModel;

import java.util.List;

public class HomeAdapter3 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public HomeAdapter3(List<ArticleModel> data) {
        super(R.layout.item_home3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel data) {
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext())
                .load(data.img)
                .placeholder(R.mipmap.ic_placeholder)
                .into((ImageView) holder.findView(R.id.img));
        // The title is read from the public field.
        holder.setText(R.id.title, data.title);
    }

}
