// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves
// here: a layout around one list that asks for a refresh when the list is pulled down from its top,
// and for more items when the list reaches its end (scrolled or pulled up) while load more is on.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * How far (after the drag is halved) the list must be pulled for a refresh or a load more.
     */
    private final int triggerDistance = DensityUtil.dp2px(50);
    private final int touchSlop;

    private OnRefreshLoadmoreListener listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private boolean dragging;
    /**
     * Which way the current drag pulls: down (refresh) or up (load more).
     */
    private boolean pullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scrolled or jumped (dy 0) down to the end; a list that fits on screen never
                    // is, it is pulled up instead.
                    if (dy >= 0 && recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
    }

    @Override
    public void finishRefresh() {
        // Only clears the flag: unlike the library, no header animates closed first.
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        // Only clears the flag: unlike the library, no footer animates closed first.
        loading = false;
    }

    private void startRefresh() {
        if (!refreshing && !loading && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (enableLoadmore && !refreshing && !loading && listener != null) {
            loading = true;
            listener.onLoadmore(this);
        }
    }

    /**
     * A downward drag is a pull when the list is at its top; an upward one when it is at its end
     * and load more is on.
     */
    private boolean canPull(float dy) {
        View content = getChildAt(0);
        if (content == null || refreshing || loading || Math.abs(dy) <= touchSlop) {
            return false;
        }
        return dy > 0 ? !content.canScrollVertically(-1) : enableLoadmore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(ev.getY() - downY)) {
                    dragging = true;
                    pullingDown = ev.getY() > downY;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && canPull(dy)) {
                    dragging = true;
                    pullingDown = dy > 0;
                }
                if (dragging && content != null) {
                    // The list follows the finger at half speed while pulled, only the way the
                    // pull began.
                    content.setTranslationY((pullingDown ? Math.max(dy, 0) : Math.min(dy, 0)) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && content != null) {
                    float offset = content.getTranslationY();
                    content.setTranslationY(0);
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (offset >= triggerDistance) {
                            startRefresh();
                        } else if (offset <= -triggerDistance) {
                            startLoadmore();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
