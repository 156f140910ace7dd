package com.ps.image.rnine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Fills HomeFrament's bound fields from the views carrying the matching ids. No click handlers are
 * attached here.
 */
public class HomeFrament_ViewBinding implements Unbinder {
    @UiThread
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.tabList = (RecyclerView) c_2.c(view, R.id.tab_list, "field 'tabList'", RecyclerView.class);
        homeFrament.topBar = (QMUITopBarLayout) c_2.c(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        homeFrament.tvNpc = (TextView) c_2.c(view, R.id.tv_npc, "field 'tvNpc'", TextView.class);
        homeFrament.tvNpc2 = (TextView) c_2.c(view, R.id.tv_npc2, "field 'tvNpc2'", TextView.class);
    }
}
