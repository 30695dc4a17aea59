package com.garraro.newlove22.widget.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps between the columns and rows of a GridLayoutManager or StaggeredGridLayoutManager list,
 * plus a gap above the first row; no gap at the left and right edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed, or not yet bound, has no position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else {
            // Position modulo spanCount gives the right column only when every item takes one
            // span.
            column = position % spanCount;
        }
        // The span index can still be -1 before layout assigns it.
        if (column < 0) {
            column = position % spanCount;
        }
        // Each item gives up the same total width, so the columns stay equal.
        outRect.left = column * horizontalSpacing / spanCount;
        // For example, with 3 columns and 30 px, left is 0/10/20 and right is 20/10/0. Each column
        // gives up 20 px.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // The gap above every item is the gap between rows, and above the first row too.
        outRect.top = verticalSpacing;
    }
}
