/*
 * Draws each accent color from ResourceData as an outlined swatch with rounded corners, 15dp. The
 * row at selectedPosition is filled with its own color; every other row is transparent inside a
 * 1dp outline of that color.
 */
package com.ps.image.rnine.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.data.ResourceData;

/**
 * 显示颜色点
 */
public class ColorAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder> {

    public ColorAdapter() {
        super(2131427450, ResourceData.getAccentColors());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {

        final View view = holder.getView(2131231080);

        // 修改每一项的背景色
        final GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        // 设置4边
        gradientDrawable.setStroke(SizeUtils.dp2px(1), color);
        // 设置圆角
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(15));
        // The row index comes from looking the color value up in the data, so a color listed twice
        // always resolves to its first index.
        if (getItemPosition(color) == selectedPosition) {
            gradientDrawable.setColor(color);
        } else {
            gradientDrawable.setColor(Color.TRANSPARENT);
        }
    }

}
