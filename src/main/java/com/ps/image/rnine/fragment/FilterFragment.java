/*
 * Shows the filter choices as one horizontal row and turns a tap into a filter index for the host
 * editor. init builds one FilterModel per title, all sharing the same icon, and hands them to
 * FilterAdapter. On a tap it marks that entry selected before calling updateFilter with its
 * position. The host comes from the constructor or, after re-creation, from onAttach, and a tap
 * needs it to be set by then.
 */
package com.ps.image.rnine.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.LjActivity;
import com.ps.image.rnine.adapter.FilterAdapter;
import com.ps.image.rnine.base.BaseFragment;
import com.ps.image.rnine.entity.FilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜页：一行滤镜，顺序与 LjActivity 的滤镜列表相同。
 */
public class FilterFragment extends BaseFragment {
    /**
     * Position is the only link to the host: 原图 sends 0 and 夜色 sends 18, and inserting a title
     * shifts every index after it.
     */
    private static final String[] TITLES = {"原图", "黑白", "哥特", "淡雅", "蓝调", "光晕", "梦幻", "酒红",
            "反色", "湖光", "褐片", "复古", "泛黄", "传统", "胶片", "锐色", "清宁", "浪漫", "夜色"};

    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    private LjActivity activity;

    /**
     * Used when the system re-creates the fragment; the host is then taken in onAttach.
     */
    public FilterFragment() {
    }

    public FilterFragment(LjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (activity == null && context instanceof LjActivity) {
            activity = (LjActivity) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    protected void init() {
        List<FilterModel> filters = new ArrayList<>();
        for (String title : TITLES) {
            filters.add(new FilterModel(R.mipmap.filter_icon, title));
        }
        FilterAdapter adapter = new FilterAdapter(filters);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectPosition(position);
            activity.updateFilter(position);
        });
        rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvFilter.setAdapter(adapter);
    }
}
