/*
 * Splits the column gap so that every cell gives up the same width.
 */
package com.ps.image.rnine.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列间 horizontal，行间 vertical（像素）。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpaceItemDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        // Example: spanCount 3, horizontal 30: the columns get left/right 0/20, 10/10 and 20/0, so
        // each cell gives up 20 px and every gap between columns is 30.
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Only rows after the first get top space, so no gap appears above the grid.
        if (position >= spanCount) {
            outRect.top = vertical;
        }
    }
}
