/*
 * Shows a paged list of earlier inspectors loaded through the presenter, with pull to refresh and
 * load more driven by a PageRecorder. Checking and unchecking items updates chosenInspectorList.
 * Confirm posts that list in a MoreInspectorsEvent and closes the screen, and
 * AddQualityInspectorActivity receives it in handleEvent and adds the items as rows. Back closes
 * the screen without posting anything.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.MoreInspectorContract;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.event.MoreInspectorsEvent;
import com.garrania.traceabilitytool.model.page.PageRecorder;
import com.garrania.traceabilitytool.presenter.MoreInspectorPresenter;
import com.garrania.traceabilitytool.ui.adapter.MoreInspectorsAdapter;
import com.garrania.traceabilitytool.utils.RecycleViewDivider;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MoreInspectorActivity extends BaseActivity<MoreInspectorPresenter> implements MoreInspectorContract.View {

    @BindView(R.id.rv_inspectors)
    RecyclerView rvInspectors;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private MoreInspectorsAdapter adapter;
    private List<InspectorListInfo.DataBean> inspectorList;
    /**
     * Tracks which page to request next. getInspectorSuccess advances it, and refresh resets it to
     * the first page.
     */
    private PageRecorder pageRecorder = new PageRecorder();
    /**
     * Holds the items in the order they were checked, and that order becomes the row order on the
     * editing screen.
     */
    private List<InspectorListInfo.DataBean> chosenInspectorList;

    public static Intent createIntent(Context context) {
        return new Intent(context, MoreInspectorActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        chosenInspectorList = new ArrayList<>();
        initRefresh();
        // The first request uses the recorder's starting page. getInspectorSuccess treats p "1" as
        // a first page and replaces the list.
        mPresenter.getMoreInspectors(pageRecorder.getCurrentPage());
    }

    private void initRefresh() {
        inspectorList = new ArrayList<>();
        adapter = new MoreInspectorsAdapter(R.layout.item_inspector, inspectorList);
        // Unchecking removes the item only if it is present, so unchecking an item that was never
        // added changes nothing.
        adapter.setOnCheckChangeListener((isChecked, item) -> {
            if (isChecked){
                chosenInspectorList.add(item);
            }else{
                if (chosenInspectorList.contains(item)){
                    chosenInspectorList.remove(item);
                }
            }
        });
        rvInspectors.setLayoutManager(new LinearLayoutManager(this));
        rvInspectors.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.scene_divider_color)));
        rvInspectors.setAdapter(adapter);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the page the recorder points at, which is one past the last page
                // received.
                mPresenter.getMoreInspectors(pageRecorder.getCurrentPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting first makes the reply a first page, which replaces the adapter data
                // instead of appending to it.
                pageRecorder.moveToFirstPage();
                mPresenter.getMoreInspectors(pageRecorder.getCurrentPage());
            }
        });
    }

    @Override
    protected void initTitleBar() {
        titleBar.setImmersive(true);
        titleBar.setLeftTextColor(
                ResourcesUtils.getColor(R.color.text_black));
        titleBar.setActionTextColor(
                ResourcesUtils.getColor(R.color.orange));
        titleBar.setLeftText(ResourcesUtils.getString(R.string.back));
        titleBar.setLeftClickListener(v -> finish());
        titleBar.addAction(new TitleBar.TextAction(ResourcesUtils.getString(R.string.confirm)) {
            @Override
            public void performAction(View view) {
                // The event carries this activity's chosen list, and it is posted before finish.
                EventBus.getDefault().post(new MoreInspectorsEvent(chosenInspectorList));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_inspector;
    }

    @Override
    public void getInspectorSuccess(InspectorListInfo data) {
        // When p is "1" the response is the first page and replaces the list. Any other page is
        // appended; either way the recorder advances, so a load more asks for the next page.
        inspectorList = data.getData();
        if(data.getP().equals("1")){
            smartRefresh.finishRefresh();
            adapter.setNewData(inspectorList);
        }else{
            smartRefresh.finishLoadmore();
            adapter.addData(inspectorList);
        }
        pageRecorder.moveToNextPage();
    }
}
