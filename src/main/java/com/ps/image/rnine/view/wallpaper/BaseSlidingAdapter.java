/*
 * Adds one abstract hook to RecyclerView.Adapter, so subclasses implement onPageSelected besides
 * the usual create, bind and count methods.
 */
package com.ps.image.rnine.view.wallpaper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按页滑动的列表的适配器：翻到某一页时收到 onPageSelected。
 */
public abstract class BaseSlidingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void onPageSelected(int position, View view);
}
