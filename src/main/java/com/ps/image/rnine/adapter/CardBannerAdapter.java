/*
 * Feeds a banner carousel whose items are integers. Each page is a full-size ImageView built in
 * code, with no inflated layout. Binding hands the integer to Glide, which center-crops the image
 * and then rounds its corners.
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
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CardBannerAdapter extends BannerAdapter<Integer, CardBannerAdapter.CardBannerViewHolder> {

    public CardBannerAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public CardBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is created per holder and fills the banner page; it is both the item view and
        // the image target.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new CardBannerViewHolder(imageView);
    }

    @Override
    public void onBindView(CardBannerViewHolder holder, Integer data, int position, int size) {
        // Glide ties the request to the item view's lifecycle; CenterCrop runs before
        // RoundedCorners(20), so the rounding is applied to the already cropped image.
        Glide.with(holder.itemView)
                .load(data)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(holder.imageView);
    }

    /**
     * Keeps a direct reference to the ImageView passed as item view, so binding needs no view
     * lookup.
     */
    class CardBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public CardBannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
