/*
 * Both lookups are required and type-checked, so the root must hold a QMUITopBarLayout under
 * topBar and a RecyclerView under tabList, or construction fails. Build it on the UI thread; the
 * fragment's fields stay set until unbind.
 */
package com.ps.image.rnine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds topBar and tabList. unbind clears both.
 */
public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  @UiThread
  public ToolFragment_ViewBinding(ToolFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolFragment target = this.target;
    // A second unbind throws. target is cleared first so this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's own fields are nulled as well, so it stops referring to views of a layout
    // that is going away.
    target.topBar = null;
    target.tabList = null;
  }
}
