/*
 * Binds EnhanceActivity's topbar field to the R.id.topbar view and clears it in unbind. The
 * one-argument constructor searches the activity's decor view. unbind may run only once; a second
 * call throws.
 */
package com.ps.image.rnine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class EnhanceActivity_ViewBinding implements Unbinder {
  private EnhanceActivity target;

  @UiThread
  public EnhanceActivity_ViewBinding(EnhanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnhanceActivity_ViewBinding(EnhanceActivity target, View source) {
    this.target = target;

    // Binding fails if the layout has no view with this id of this type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnhanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
