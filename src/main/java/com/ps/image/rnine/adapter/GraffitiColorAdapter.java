/*
 * Lists the colors from ResourceData.getColors as tinted images, with index 1 selected at start.
 * One marker view is visible only on the row at selectedPosition.
 */
package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.data.ResourceData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(2131427457, ResourceData.getColors());
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        // The row index is looked up from the color value, so a duplicated color matches only its
        // first index.
        holder.setVisible(2131231375, getItemPosition(color) == selectedPosition);
        ((QMUIRadiusImageView) holder.getView(2131231376)).setColorFilter(color);
    }

}
