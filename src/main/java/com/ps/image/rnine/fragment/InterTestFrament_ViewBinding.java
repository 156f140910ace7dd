package com.ps.image.rnine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the speed-test views and routes clicks on start_btn to InterTestFrament.onClick.
 */
public class InterTestFrament_ViewBinding implements Unbinder {
    private View startBtnView;

    @UiThread
    public InterTestFrament_ViewBinding(final InterTestFrament interTestFrament, View view) {
        interTestFrament.topBar = (QMUITopBarLayout) c_2.c(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        View view2 = c_2.b(view, R.id.start_btn, "field 'startBtn' and method 'onClick'");
        interTestFrament.startBtn = (TextView) c_2.a(view2, R.id.start_btn, "field 'startBtn'", TextView.class);
        // The start button view is kept in a field here, and nothing shown clears it.
        this.startBtnView = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                interTestFrament.onClick(view);
            }
        });
        interTestFrament.upSpeed = (TextView) c_2.c(view, R.id.upSpeed, "field 'upSpeed'", TextView.class);
        interTestFrament.downSpeed = (TextView) c_2.c(view, R.id.downSpeed, "field 'downSpeed'", TextView.class);
        interTestFrament.delayTime = (TextView) c_2.c(view, R.id.delayTime, "field 'delayTime'", TextView.class);
        interTestFrament.averageSpeed = (TextView) c_2.c(view, R.id.averageSpeed, "field 'averageSpeed'", TextView.class);
        interTestFrament.index = (ImageView) c_2.c(view, R.id.index, "field 'index'", ImageView.class);
    }
}
