/*
 * Connects the six ratio buttons of a CropFragment's view to its onClick through ButterKnife
 * debouncing listeners, keeping each view in a field so unbind can detach it. The constructor
 * fails fast through Utils.findRequiredView when a button id is missing from the layout. unbind
 * may run only once; after it, the fragment and the views are no longer referenced.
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
 * Sends clicks on the six ratio buttons to onClick. unbind undoes each step.
 */
public class CropFragment_ViewBinding implements Unbinder {
  private CropFragment target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  @UiThread
  public CropFragment_ViewBinding(final CropFragment target, View source) {
    this.target = target;

    View view;
    // The string describes the binding in the error thrown when the id is not found in the view.
    view = Utils.findRequiredView(source, R.id.tv_crop_free, "method 'onClick'");
    viewSource = view;
    // The debouncing listener lets through only one of several clicks that arrive almost together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop_1_1, "method 'onClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop_3_4, "method 'onClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop_4_3, "method 'onClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop_9_16, "method 'onClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop_16_9, "method 'onClick'");
    viewSource6 = view;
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
    CropFragment target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners, so the check above catches a repeat call even if a
    // later step fails.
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
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
