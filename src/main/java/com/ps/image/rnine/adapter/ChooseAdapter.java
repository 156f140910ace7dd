package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each row shows only its string, in one text view.
 */
public class ChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChooseAdapter() {
        super(2131427449);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        holder.setText(2131231207, data);
    }
}
