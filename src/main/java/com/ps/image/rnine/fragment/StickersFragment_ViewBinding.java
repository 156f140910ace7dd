/*
 * Fills the fragment's rvStickers from the root view by id, checking that the view there is a
 * RecyclerView, and nulls it on unbind so the fragment no longer holds it.
 */
package com.ps.image.rnine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;

public class StickersFragment_ViewBinding implements Unbinder {
  private StickersFragment target;

  @UiThread
  public StickersFragment_ViewBinding(StickersFragment target, View source) {
    this.target = target;

    target.rvStickers = Utils.findRequiredViewAsType(source, R.id.rv_stickers, "field 'rvStickers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickersFragment target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStickers = null;
  }
}
