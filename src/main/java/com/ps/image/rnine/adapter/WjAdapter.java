/*
 * Binds file entries into rows that show icon, name, size and modified time, and marks one row as
 * selected. The selected row shows image level 2 and the delete button; every other row shows
 * level 1 with the delete button hidden.
 */
package com.ps.image.rnine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.data.FileUtils;
import com.ps.image.rnine.entity.FileBean;

public class WjAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected.
     */
    private int selectedPosition;//选中位置

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.setImageResource(R.id.ivIcon, item.getIconId());//设置图标
        helper.setText(R.id.tvName, item.getName());//设置名称
        helper.setText(R.id.tvSize, item.getSize());//设置大小
        // The time is read from the file on disk on every bind, not from the FileBean.
        helper.setText(R.id.tvTime, FileUtils.getModifiedTime(item.getPath()));//设置时间
        ImageView ivOperation = helper.getView(R.id.ivOperation);//获取操作图标
        int adapterPosition = helper.getAdapterPosition();//获取坐标
        if (adapterPosition == selectedPosition) {
            ivOperation.setImageLevel(2);
            helper.setGone(R.id.ivDelete, false);//显示删除按钮
        } else {
            ivOperation.setImageLevel(1);
            helper.setGone(R.id.ivDelete, true);//隐藏删除按钮
        }
    }

    protected WjAdapter() {
        super(0);
    }
}
