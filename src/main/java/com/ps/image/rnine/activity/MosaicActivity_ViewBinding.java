/*
 * Binds the top bar, the mosaic drawing view and the seek bar into MosaicActivity by id, and
 * clears them again. The one-argument constructor starts its lookups at the window's decor view,
 * and each required lookup throws when the id is absent or the view has another type. unbind works
 * only once: it nulls the target reference and all three fields, and a second call throws
 * IllegalStateException.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yyx.beautifylib.view.mosaic.DrawMosaicView;

public class MosaicActivity_ViewBinding implements Unbinder {
  private MosaicActivity target;

  @UiThread
  public MosaicActivity_ViewBinding(MosaicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MosaicActivity_ViewBinding(MosaicActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.mosaic = Utils.findRequiredViewAsType(source, R.id.mosaic, "field 'mosaic'", DrawMosaicView.class);
    target.brightness = Utils.findRequiredViewAsType(source, R.id.brightness, "field 'brightness'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MosaicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.topBar = null;
    target.mosaic = null;
    target.brightness = null;
  }
}
