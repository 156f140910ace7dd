/*
 * Fills the three @BindView fields of MoreActivity from the given source view, and
 * Utils.findRequiredViewAsType throws when an id is missing or has the wrong type. unbind leaves
 * the fields as they are.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {
	@UiThread
	public MoreActivity_ViewBinding(MoreActivity target, View source) {
		// The quoted text names the field in the error raised when the view is absent.
		target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
		target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
	}
}
