/*
 * Keeps one selected row index for BaseQuickAdapter lists: subclasses compare it while binding,
 * and selectPosition moves it and redraws only the old and new rows.
 */
package com.ps.image.rnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public int selectedPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 选择项
     */
    public boolean selectPosition(int position) {
        if (this.selectedPosition == position) return false;

        // Positions past the last item are refused; with 5 items, position 5 returns false and the
        // selection stays.
        if (position > getItemCount() - 1) return false;

        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);

        return true;
    }
}
