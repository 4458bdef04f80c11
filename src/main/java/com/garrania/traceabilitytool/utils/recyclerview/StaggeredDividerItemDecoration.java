/*
 * Spaces a staggered grid evenly. getItemOffsets gives each item a share of left and right space
 * by its span index, so outer edges and gaps between columns all measure space pixels. It also
 * adds space above the first-row positions and below every item. Nothing is drawn; the gaps show
 * the background.
 */
package com.garrania.traceabilitytool.utils.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

/**
 * 瀑布流的间距: 四周与列之间都留出space(dp)
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public StaggeredDividerItemDecoration(Context context, int spaceDp) {
        // Converted once from dp to pixels at construction.
        this.space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)
                || !(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            // Other layout managers or params get no spacing.
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int spanIndex = params.getSpanIndex();
        int position = parent.getChildAdapterPosition(view);
        // 每列左右共space, 使相邻两列之间也是space
        outRect.left = space - spanIndex * space / spanCount;
        outRect.right = (spanIndex + 1) * space / spanCount;
        // Only adapter positions below spanCount get top space; a child with no position (-1) gets
        // none.
        outRect.top = position >= 0 && position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
