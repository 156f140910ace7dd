/*
 * Lists text lines with their translations, each row in a container with 10 dp rounded corners.
 */
package com.ps.image.rnine.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ps.image.rnine.R;
import com.ps.image.rnine.entity.TranslateVoiceModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class TranslateVoiceAdapter extends BaseQuickAdapter<TranslateVoiceModel, BaseViewHolder> {
    public TranslateVoiceAdapter(List<TranslateVoiceModel> data) {
        super(R.layout.item_translate_voice, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Each item's own view type decides which layout its row uses.
        return getItem(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder holder, TranslateVoiceModel item) {
        ((QMUILinearLayout) holder.getView(R.id.linear)).setRadius(QMUIDisplayHelper.dp2px(getContext(), 10));//设置圆角
        holder.setText(R.id.txtContent, item.getContent());//设置内容
        holder.setText(R.id.txtTranslate, item.getTranslation());//设置翻译
    }
}
