/*
 * Shows a list of image paths as a horizontal pager that starts at a given page. The paths and
 * start index arrive as intent extras written by Companion.launch, so the launcher and init must
 * use the same "position" and "paths" keys. init links a horizontal LinearLayoutManager with a
 * PagerSnapHelper so each fling settles on one page. It then tells the adapter which page is
 * current: once by hand for the start page, and again each time a scroll comes to rest.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.adapter.ImageDetailsAdapter;
import com.ps.image.rnine.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情：从 position 开始左右翻看 paths 中的图片。
 */
public class ImageDetailsActivity extends BaseActivity {
    /**
     * Static holder for launch, so callers start this screen without building the intent
     * themselves.
     */
    public static final Companion companion = new Companion();

    private ImageDetailsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void init() {
        // With no "position" extra this falls back to the first page.
        int position = getIntent().getIntExtra("position", 0);
        RecyclerView pager = findViewById(R.id.pager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // Snapping makes a fling stop on exactly one page instead of partway between two.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        adapter = new ImageDetailsAdapter(this);
        adapter.setPaths(getIntent().getStringArrayListExtra("paths"));
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(adapter);
        snapHelper.attachToRecyclerView(pager);
        // Called before the first layout, so the list jumps straight to the page with no
        // animation.
        pager.scrollToPosition(position);
        // The scroll listener only fires on later scrolls, so the start page is reported here,
        // with a null view because no child is laid out yet.
        adapter.onPageSelected(position, null);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The view nearest the snap point, or null while the pager has no children.
                View view = snapHelper.findSnapView(layoutManager);
                // Reporting only on IDLE gives one call per settled scroll; a drag that comes back
                // to the same page reports that page again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && view != null) {
                    adapter.onPageSelected(layoutManager.getPosition(view), view);
                }
            }
        });
    }

    public static final class Companion {

        /**
         * paths is copied into an ArrayList because the extra needs one; the copy constructor
         * throws if paths is null.
         */
        public void launch(Context context, int position, List<String> paths) {
            Intent intent = new Intent(context, ImageDetailsActivity.class);
            intent.putExtra("position", position);
            intent.putStringArrayListExtra("paths", new ArrayList<>(paths));
            context.startActivity(intent);
        }
    }
}
