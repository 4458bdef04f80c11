/*
 * Screen listing intro videos in a two-column staggered grid with pull-to-refresh and load-more
 * paging. initView builds the grid and adapter, then requests the page held by a PageRecorder;
 * setVideoList takes each reply, stops the matching spinner, replaces or extends the list, and
 * advances the recorder. onRefresh rewinds the recorder before requesting, while onLoadmore
 * requests whatever page the recorder now holds. Tapping an item whose data is a Map opens
 * VideoPlayActivity on its "video" entry.
 */
package com.garrania.traceabilitytool.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.IntroVideoContract;
import com.garrania.traceabilitytool.model.page.PageRecorder;
import com.garrania.traceabilitytool.presenter.IntroVideoPresenter;
import com.garrania.traceabilitytool.ui.adapter.IntroVideoListAdapter;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.recyclerview.FullyStaggerGridLayoutManager;
import com.garrania.traceabilitytool.utils.recyclerview.StaggeredDividerItemDecoration;
import com.garrania.traceabilitytool.wigdet.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//视频主页
public class IntroVideoListActivity extends BaseActivity<IntroVideoPresenter> implements IntroVideoContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private IntroVideoListAdapter videoListAdapter;
    /**
     * List given to the adapter at construction; setVideoList clears and refills this list for
     * page 1 and then notifies the adapter, while later pages go through the adapter's addData.
     */
    private List<Object> videoList;

    /**
     * Holds the page to request next; it advances only after a reply carrying a List, so a reply
     * without one leaves the next load-more asking for the same page again.
     */
    private PageRecorder pageRecorder;

    public static Intent createIntent(Context context) {
        return new Intent(context, IntroVideoListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro_video_list;
    }

    @Override
    protected void initView() {
        super.initView();

        pageRecorder = new PageRecorder();

        FullyStaggerGridLayoutManager staggeredGridLayoutManager = new FullyStaggerGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid does not reshuffle items to close gaps between the two
        // columns.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // No item animation runs when pages are appended or the whole list is reported changed.
        rvVideoList.setItemAnimator(null);
        rvVideoList.setLayoutManager(staggeredGridLayoutManager);
        rvVideoList.addItemDecoration(new StaggeredDividerItemDecoration(this, 5));

        videoList = new ArrayList<>();
        videoListAdapter = new IntroVideoListAdapter(R.layout.item_intro_video, videoList);
        rvVideoList.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows that are not Maps ignore taps; for a Map, the "video" value is cast to String
            // and passed through ImageURLHelper.reformUrl before the player opens.
            Object data = videoListAdapter.getData().get(position);
            if (data instanceof Map) {
                String url = (String) ((Map) data).get("video");
                startActivity(VideoPlayActivity.createIntent(IntroVideoListActivity.this,ImageURLHelper.reformUrl(url)));
            }
        });

        // Pull-to-refresh and load-more gestures are routed to onRefresh and onLoadmore below.
        smartRefresh.setOnRefreshLoadmoreListener(this);
        // First load uses the page the new recorder starts on.
        mPresenter.getVideoList(pageRecorder.getCurrentPage());
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftTextColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setActionTextColor(ResourcesUtils.getColor(R.color.orange));
        titleBar.setTitle(ResourcesUtils.getString(R.string.more_videos));
        titleBar.setLeftText(ResourcesUtils.getString(R.string.close));
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void setVideoList(Object data, int page) {
        // Page 1 ends the refresh spinner and any other page the load-more spinner, whatever the
        // data.
        if (page == 1) {
            smartRefresh.finishRefresh();
        } else {
            smartRefresh.finishLoadmore();
        }
        if (null != data && data instanceof List) {
            // Page 1 replaces the list; any other page appends.
            if (page == 1) {
                videoList.clear();
                videoList.addAll((List) data);
                // The whole list is reported changed, so rows beyond a shorter new page go too.
                videoListAdapter.notifyDataSetChanged();
            } else {
                videoListAdapter.addData((List) data);
            }
            // Advances after both replacement and append, so once page 1 arrives the next
            // load-more asks for the page after it.
            pageRecorder.moveToNextPage();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests the page the last List-carrying reply advanced the recorder to.
        mPresenter.getVideoList(pageRecorder.getCurrentPage());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Rewinding before the request means the recorder's first page is fetched instead of the
        // next one.
        pageRecorder.moveToFirstPage();
        mPresenter.getVideoList(pageRecorder.getCurrentPage());
    }
}
