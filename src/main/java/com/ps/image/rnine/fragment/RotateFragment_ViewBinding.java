/*
 * For each button it looks the view up by id, stores it in its own field and sets a listener that
 * passes the tapped view to target.onClick, which tells the four apart by id. unbind later uses
 * the stored views to remove the listeners. A null target is the only sign that the bindings were
 * cleared.
 */
package com.ps.image.rnine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;

/**
 * Sends clicks on the four rotate and flip buttons to onClick. unbind undoes each step.
 */
public class RotateFragment_ViewBinding implements Unbinder {
  private RotateFragment target;

  /**
   * Read only by unbind; each field holds one button so that its listener can be removed.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  @UiThread
  public RotateFragment_ViewBinding(final RotateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rotate_right, "method 'onClick'");
    viewSource = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap yields one rotation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so the switch in onClick sees its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate_left, "method 'onClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flip_vertical, "method 'onClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flip_horizontal, "method 'onClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RotateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures target, so removing them drops those references.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
