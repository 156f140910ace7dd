/*
 * Shows a list of drawable resource ids, each bound straight into the ivCover image of item_tab.
 */
package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public TabAdapter(List<Integer> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.ivCover, item);
    }
}
