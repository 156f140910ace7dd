/*
 * Shows stickers in a grid and hands the tapped one to the host TzActivity through addStickers.
 * WatermarkAdapter is built with no list here, so its items come from the adapter itself. The host
 * comes from the constructor or, after re-creation, from onAttach, and it must be set before a
 * tap.
 */
package com.ps.image.rnine.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.TzActivity;
import com.ps.image.rnine.adapter.WatermarkAdapter;
import com.ps.image.rnine.base.BaseFragment;

/**
 * 贴纸页：点一张贴纸就加到图片上。
 */
public class StickersFragment extends BaseFragment {
    @BindView(R.id.rv_stickers)
    RecyclerView rvStickers;
    private TzActivity activity;

    /**
     * Used when the system re-creates the fragment; the host is then taken in onAttach.
     */
    public StickersFragment() {
    }

    public StickersFragment(TzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (activity == null && context instanceof TzActivity) {
            activity = (TzActivity) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stickers;
    }

    @Override
    protected void init() {
        WatermarkAdapter adapter = new WatermarkAdapter();
        adapter.setOnItemClickListener((a, view, position) -> activity.addStickers(adapter.getItem(position)));
        // With five columns, twelve stickers fill two rows and leave two in a third.
        rvStickers.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvStickers.setAdapter(adapter);
    }
}
