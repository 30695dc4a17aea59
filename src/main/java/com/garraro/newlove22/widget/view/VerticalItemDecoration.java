package com.garraro.newlove22.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list: `space` between items, `edge` at the left and right and above the first item.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public VerticalItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = edge;
        outRect.right = edge;
        // The first item gets `edge` on top and every other gets `space`. A view without a
        // position (-1) gets `space`. No item gets a bottom gap.
        outRect.top = position == 0 ? edge : space;
    }
}
