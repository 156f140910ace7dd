/*
 * Lists filters with icon and title, showing the iv_filter_select mark only on the row at
 * selectedPosition. The first filter starts selected.
 */
package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> data) {
        super(R.layout.item_filter, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel data) {
        holder.setImageResource(R.id.iv_filter, data.getIcon());
        holder.setText(R.id.tv_filter, data.getTitle());

        // The index is found by looking the model up in the data list rather than taken from the
        // holder.
        holder.setVisible(R.id.iv_filter_select, selectedPosition == getItemPosition(data));
    }

}
