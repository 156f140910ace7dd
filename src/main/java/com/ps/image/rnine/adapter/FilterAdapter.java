package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.entity.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> data) {
        super(2131427455, data);
        // The first filter starts selected, the same as the base default.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel data) {
        holder.setImageResource(2131231081, data.getIcon());
        holder.setText(2131231564, data.getTitle());

        // The marker shows only on the row whose index equals selectedPosition.
        holder.setVisible(2131231082, selectedPosition == getItemPosition(data));
    }

}
