/*
 * Looks up the four views that HomeFrament marks with BindView in the given root and stores them
 * in its fields. unbind then clears those fields and the held fragment reference. Each lookup uses
 * findRequiredViewAsType, whose description string names the field in the error reported if the id
 * is missing or has the wrong type.
 */
package com.ps.image.rnine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    @UiThread
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        this.target = homeFrament;
        homeFrament.tabList = Utils.findRequiredViewAsType(view, R.id.tab_list, "field 'tabList'", RecyclerView.class);
        homeFrament.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        homeFrament.tvNpc = Utils.findRequiredViewAsType(view, R.id.tv_npc, "field 'tvNpc'", TextView.class);
        homeFrament.tvNpc2 = Utils.findRequiredViewAsType(view, R.id.tv_npc2, "field 'tvNpc2'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFrament homeFrament = this.target;
        this.target = null;
        homeFrament.tabList = null;
        homeFrament.topBar = null;
        homeFrament.tvNpc = null;
        homeFrament.tvNpc2 = null;
    }
}
