/*
 * Wires InterTestFrament's views from the given root and sends start-button clicks to its onClick
 * through Butter Knife's DebouncingOnClickListener, which drops clicks that come too soon after
 * another. Only the start button is held here, and unbind touches only that button: it removes the
 * listener and drops the reference.
 */
package com.ps.image.rnine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InterTestFrament_ViewBinding implements Unbinder {
    private View startBtnView;

    @UiThread
    public InterTestFrament_ViewBinding(final InterTestFrament interTestFrament, View view) {
        interTestFrament.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        // The untyped lookup is used because the same view serves both the startBtn field and the
        // click listener. castView then checks that it is a TextView.
        View startButton = Utils.findRequiredView(view, R.id.start_btn, "field 'startBtn' and method 'onClick'");
        interTestFrament.startBtn = Utils.castView(startButton, R.id.start_btn, "field 'startBtn'", TextView.class);
        // The start button view is kept in a field here until unbind clears its listener.
        this.startBtnView = startButton;
        startButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                interTestFrament.onClick(view);
            }
        });
        interTestFrament.upSpeed = Utils.findRequiredViewAsType(view, R.id.upSpeed, "field 'upSpeed'", TextView.class);
        interTestFrament.downSpeed = Utils.findRequiredViewAsType(view, R.id.downSpeed, "field 'downSpeed'", TextView.class);
        interTestFrament.delayTime = Utils.findRequiredViewAsType(view, R.id.delayTime, "field 'delayTime'", TextView.class);
        interTestFrament.averageSpeed = Utils.findRequiredViewAsType(view, R.id.averageSpeed, "field 'averageSpeed'", TextView.class);
        interTestFrament.index = Utils.findRequiredViewAsType(view, R.id.index, "field 'index'", ImageView.class);
    }

    @Override
    public void unbind() {
        this.startBtnView.setOnClickListener(null);
        this.startBtnView = null;
    }
}
