/*
 * Binds PickerMediaActivity's top bar and grid fields to views found in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches a given root.
 */
package com.ps.image.rnine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PickerMediaActivity_ViewBinding implements Unbinder {
  private PickerMediaActivity target;

  /**
   * Searches the whole window, so the layout must already be set when this runs.
   */
  @UiThread
  public PickerMediaActivity_ViewBinding(PickerMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerMediaActivity_ViewBinding(PickerMediaActivity target, View source) {
    this.target = target;

    // Fails at once with an exception naming the field when the id is missing or the view has
    // another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerMediaActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before nulling the fields, so it no longer holds the activity.
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
  }
}
