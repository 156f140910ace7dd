/*
 * Binds title-and-cover cards whose side frame cycles through four variants by row position. Each
 * bind loads the cover with Glide, sets the title, then picks the ivSide height and background
 * from the position modulo 4.
 */
package com.ps.image.rnine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class Tab3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab3Adapter(@Nullable List<DataModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.findView(R.id.ivCover));//加载图片
        holder.setText(R.id.tvTitle, item.getTitle());//设置标题
        ImageView cover = holder.findView(R.id.ivSide);//获取封面框
        int position = getItemPosition(item);//获取坐标
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();//获取布局参数
        // Heights run 160, 244, 244 and 160 dp for remainders 0 to 3. So row 6 (6 % 4 = 2) gets
        // 244 dp with the middle_end frame, and row 7 gets 160 dp with the end frame. dp2px
        // converts dp to pixels for the current screen density.
        switch (position % 4) {
            case 0:
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 160);//设置固定高
                cover.setBackgroundResource(R.drawable.icon_item_side_start);
                break;
            case 1:
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 244);//设置固定高
                cover.setBackgroundResource(R.drawable.icon_item_side_middle_start);
                break;
            case 2:
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 244);//设置固定高
                cover.setBackgroundResource(R.drawable.icon_item_side_middle_end);
                break;
            case 3:
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 160);//设置固定高
                cover.setBackgroundResource(R.drawable.icon_item_side_end);
                break;
        }
    }
}
