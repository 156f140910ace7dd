/*
 * Shows color swatches and marks the chosen one by size. The swatch equal to selectedColor is 28dp
 * square; the rest are 24dp. The selection is stored as a color value, starting at black, not as a
 * position.
 */
package com.ps.image.rnine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FrameColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int selectedColor = Color.BLACK;

    public FrameColorAdapter(List<Integer> data) {
        super(2131427456, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        // 设置颜色的显示
        View view = holder.getView(2131231620);
        view.setBackgroundColor(color);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // selectedColor is an int, so the Integer is unboxed and the two values are compared, not
        // object identity.
        if (selectedColor == color) {
            params.height = params.width = QMUIDisplayHelper.dp2px(getContext(), 28);
        } else {
            params.height = params.width = QMUIDisplayHelper.dp2px(getContext(), 24);
        }

        view.setLayoutParams(params);

    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * 选择颜色
     */
    public void selectColor(int position) {
        // The old row is looked up from the stored color before it is replaced. Both the previous
        // and the new swatch are then rebound and resized.
        final int oldColorPosition = getItemPosition(this.selectedColor);
        this.selectedColor = getItem(position);
        notifyItemChanged(oldColorPosition);
        notifyItemChanged(position);
    }

}
