/*
 * Binds PreviewPicActivity's top bar and preview ImageView fields to their layout views and nulls
 * them on unbind. Lookups start from the window's decor view unless a root view is given.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PreviewPicActivity_ViewBinding implements Unbinder {
  private PreviewPicActivity target;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  @UiThread
  public PreviewPicActivity_ViewBinding(PreviewPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPicActivity_ViewBinding(PreviewPicActivity target, View source) {
    this.target = target;

    // Throws with the field name in its message if the view is absent or of the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPicActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the activity.
    this.target = null;

    target.topBar = null;
    target.ivPreview = null;
  }
}
