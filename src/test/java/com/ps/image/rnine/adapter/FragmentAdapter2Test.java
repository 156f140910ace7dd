/*
 * Checks that FragmentAdapter2, built on a host fragment and a list of pages, drives a ViewPager2
 * so that the listed pages become resumed children of that host. The host is added without a view,
 * and the pager is made the activity's content. The pager is then measured and laid out by hand at
 * 480 by 800 so that it creates its first page.
 */
package com.ps.image.rnine.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ps.image.rnine.base.BaseFragment;
import com.ps.image.rnine.fragment.InterTestFrament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FragmentAdapter2Test {

    /** A host fragment's pager shows the pages of the list. */
    @Test
    public void thePagerShowsTheListedPages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        ArrayList<BaseFragment> pages = new ArrayList<>();
        pages.add(new InterTestFrament());
        pages.add(new InterTestFrament());
        ViewPager2 pager = new ViewPager2(activity);
        // An id is generated because a pager built in code has none.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);

        pager.setAdapter(new FragmentAdapter2(host, pages) {
        });
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        // Idling runs the pending fragment transactions; without it, the first page would not yet
        // be resumed.
        ShadowLooper.idleMainLooper();

        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(pages.get(0).isResumed());
        // The first page's parent is the host, so the pages are attached through the host's child
        // fragment manager.
        assertEquals(host, pages.get(0).getParentFragment());
    }
}
