/*
 * Feeds a banner carousel with DataModel items. Each page is a full-size ImageView created in
 * code. Binding loads whatever getImg returns through Glide, center-cropped and then given rounded
 * corners.
 */
package com.ps.image.rnine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ps.image.rnine.entity.DataModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CardBannerAdapter1 extends BannerAdapter<DataModel, CardBannerAdapter1.CardBannerViewHolder1> {

    public CardBannerAdapter1(List<DataModel> datas) {
        super(datas);
    }

    @Override
    public CardBannerViewHolder1 onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the view fills the page and serves as both item view and Glide
        // target.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new CardBannerViewHolder1(imageView);
    }

    @Override
    public void onBindView(CardBannerViewHolder1 holder, DataModel data, int position, int size) {
        // The request follows the item view's lifecycle; CenterCrop runs first, then
        // RoundedCorners(20) rounds the cropped result.
        Glide.with(holder.itemView)
                .load(data.getImg())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(holder.imageView);
    }

    /**
     * Holds the same ImageView given to the superclass as item view, so binding skips a lookup.
     */
    class CardBannerViewHolder1 extends RecyclerView.ViewHolder {
        ImageView imageView;

        public CardBannerViewHolder1(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
