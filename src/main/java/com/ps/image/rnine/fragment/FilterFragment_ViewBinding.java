/*
 * Fills the fragment's rvFilter from the root view by id, checking that the view there is a
 * RecyclerView, and clears the field on unbind so the fragment stops holding it.
 */
package com.ps.image.rnine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // target is nulled on the first unbind, so a second one finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilter = null;
  }
}
