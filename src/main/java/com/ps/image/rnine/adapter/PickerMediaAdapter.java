/*
 * Shows media thumbnails in a grid and tracks which ones the user has selected, up to maxCount. A
 * click goes to onItemClick, which changes selectedItems, redraws the touched rows with
 * notifyItemChanged and reports the new count to the optional OnPickListener. convert reads the
 * same list, so each redrawn row shows the right checkbox state. With maxCount 1, a click on a new
 * item swaps the single selection instead of being refused.
 */
package com.ps.image.rnine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.MediaModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {
    /**
     * Kept in click order; contains and remove use MediaModel.equals to match entries.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();
    private final int maxCount;
    private PickerMediaAdapter.OnPickListener listener;

    public PickerMediaAdapter(List<MediaModel> data, int maxCount) {
        super(R.layout.item_picker, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
    }

    public PickerMediaAdapter(List<MediaModel> data, int maxCount, ArrayList<MediaModel> selectedItems) {
        super(R.layout.item_picker, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
        this.selectedItems.clear();
        // The caller's list is copied, so later changes to it do not alter this adapter's
        // selection.
        this.selectedItems.addAll(selectedItems);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaModel item = getItem(position);
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            notifyItemChanged(position);
            if (listener == null) {
                return;
            }
        } else if (maxCount == 1 && selectedItems.size() == maxCount) {//如果最大图片数等于1，并且当前已选中图片数量等于最大数量
            // Example: with maxCount 1 and item A selected, clicking B clears A, redraws A's row
            // so its checkbox unticks, adds B and reports a count of 1.
            int preItemPosition = getItemPosition(selectedItems.get(0));//先获取之前选中项索引
            selectedItems.clear();//清空所有
            notifyItemChanged(preItemPosition);//先把之前选中的刷新一下
            selectedItems.add(item);//再把当前选中的项添加进去
            notifyItemChanged(position);//刷新当前选中项
            if (listener == null) {
                return;
            }
        } else {
            // With maxCount 3 and three items already chosen, a fourth click changes nothing and
            // only fires onLimitReached; a maxCount of 0 refuses every click.
            if (selectedItems.size() == maxCount) {//如果已选中图片数量等于最大数量
                if (listener != null) {
                    this.listener.onLimitReached();
                }
                return;
            }
            selectedItems.add(item);//把当前选中项添加进去
            notifyItemChanged(position);//刷新即可
            if (listener == null) {
                return;
            }
        }

        this.listener.onCountChanged(selectedItems.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        QMUIRadiusImageView2 imageView = holder.getView(R.id.ivMedia);
        if (item.getFlag() == 1) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.ic_photo_camera_black_24dp);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(item.getPath()).into(imageView);
        }
        CheckBox checkBox = holder.getView(R.id.cb_select);
        checkBox.clearFocus();
        // The checkbox is set from selectedItems on every bind, so notifyItemChanged is enough to
        // refresh it.
        checkBox.setChecked(selectedItems.contains(item));
        TextView tvDuration = holder.getView(R.id.tv_duration);
        // Only flag 0 hides the duration; any other flag, including 1, shows getDuration.
        if (item.getFlag() == 0) {
            tvDuration.setVisibility(View.GONE);
        } else {
            tvDuration.setVisibility(View.VISIBLE);
            tvDuration.setText(item.getDuration());
        }
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change the adapter's selection.
     */
    public ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    public void setOnPickListener(PickerMediaAdapter.OnPickListener listener) {
        this.listener = listener;
    }

    public interface OnPickListener {
        void onCountChanged(int count);

        void onLimitReached();
    }
}
