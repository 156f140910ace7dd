/*
 * Binds the top bar and the image view into LjActivity by id, and clears them again. Lookups start
 * from the given view, or from the window's decor view with the one-argument constructor, and
 * throw if an id is missing or the view has another type. unbind nulls both fields and the target
 * reference, and calling it a second time throws IllegalStateException.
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

public class LjActivity_ViewBinding implements Unbinder {
  private LjActivity target;

  @UiThread
  public LjActivity_ViewBinding(LjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LjActivity_ViewBinding(LjActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imageView = null;
  }
}
