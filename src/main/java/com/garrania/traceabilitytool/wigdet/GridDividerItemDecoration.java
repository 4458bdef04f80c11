/*
 * Gives a GridLayoutManager list colored gaps between columns and rows but none at the outer
 * edges. getItemOffsets splits dividerWidth between each item's left and right by column and adds
 * it above every row but the first. onDraw fills each inset area around every child with the
 * paint, so the colored regions match the offsets.
 */
package com.garrania.traceabilitytool.wigdet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线: 列与列、行与行之间留出dividerWidth并填充颜色, 四周不留
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerWidth;
    private Paint paint;
    /**
     * Reused by onDraw for every child, so drawing allocates no Rect.
     */
    private Rect bounds = new Rect();

    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A child with no adapter position, e.g. during removal, keeps zero offsets.
            return;
        }
        int spanCount = getSpanCount(parent);
        // The column comes from the adapter position, which holds only while every item spans
        // exactly one column.
        int column = position % spanCount;
        // With width 12 and 3 columns: column 0 gets left 0 right 8, column 1 left 4 right 4,
        // column 2 left 8 right 0, so each inner gap is 12 and the edges are 0.
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // Items in the first row (position below spanCount) get no top gap; bottom stays 0, so the
        // last row ends flush.
        outRect.top = position >= spanCount ? dividerWidth : 0;
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include insets and margins, so the four rectangles cover everything
            // between the child and its decorated edge, margins included.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any non-grid layout manager is treated as one column.
        return 1;
    }
}
