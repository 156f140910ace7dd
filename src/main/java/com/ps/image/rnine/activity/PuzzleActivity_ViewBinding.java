/*
 * Binds PuzzleActivity's top bar, collage ImageView and two ad containers to their layout views,
 * and nulls all four on unbind. The views are searched in the decor view unless a root is given.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PuzzleActivity_ViewBinding implements Unbinder {
  private PuzzleActivity target;

  /**
   * Uses the window's decor view, so the layout must already be set.
   */
  @UiThread
  public PuzzleActivity_ViewBinding(PuzzleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuzzleActivity_ViewBinding(PuzzleActivity target, View source) {
    this.target = target;

    // Every field is required: a missing view or wrong type throws with the field name.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.ivPuzzle = Utils.findRequiredViewAsType(source, R.id.iv_puzzle, "field 'ivPuzzle'", ImageView.class);
    // The two ad containers bound here are the ones init hands to the banner loader.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
    target.devAdContainer = Utils.findRequiredViewAsType(source, R.id.dev_ad_container, "field 'devAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared.
    this.target = null;

    target.topBar = null;
    target.ivPuzzle = null;
    target.adContainer = null;
    target.devAdContainer = null;
  }
}
