/*
 * Sets each Integer as the image resource of one view per row; the superclass gets layout id 0.
 */
package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LoginMineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, Integer data) {
        holder.setImageResource(2131231080, data);

    }

    protected LoginMineAdapter() {
        super(0);
    }

}
