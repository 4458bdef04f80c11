/*
 * Shows a paged list of ChainListData rows with pull-to-refresh and load-more, and lets each row
 * be opened or shared. The refresh layout and onResume ask the presenter for a page.
 * getChainListSuccess then replaces or appends rows, depending on the page, and advances the
 * shared PageRecorder. Tapping a row opens ShowDataActivity with that row's id. Tapping its invite
 * button stores the id in a field, which the share popup's listener reads when a target is picked.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseFragment;
import com.garrania.traceabilitytool.contract.UploadedDataContract;
import com.garrania.traceabilitytool.model.page.PageRecorder;
import com.garrania.traceabilitytool.presenter.UploadedDataPresenter;
import com.garrania.traceabilitytool.ui.adapter.ChainListData;
import com.garrania.traceabilitytool.ui.adapter.FinishedDataAdapter;
import com.garrania.traceabilitytool.utils.RecycleViewDivider;
import com.garrania.traceabilitytool.utils.share.QQShareHelper;
import com.garrania.traceabilitytool.utils.share.WBShareHelper;
import com.garrania.traceabilitytool.utils.share.WXShareHelper;
import com.garrania.traceabilitytool.wigdet.SharePopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class UploadedDataFragment extends BaseFragment<UploadedDataPresenter> implements UploadedDataContract.View {

    @BindView(R.id.rv_traceability_data)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private FinishedDataAdapter finishedDataAdapter;
    /**
     * Page cursor shared by refresh, load-more, onResume and the success callback; requests read
     * it and each answer advances it.
     */
    private PageRecorder pageRecorder = new PageRecorder();
    private List<ChainListData.ListBean> list;
    /**
     * Id of the row whose invite button was pressed last; it is set before the popup opens and
     * read when a share target is chosen.
     */
    private String id;
    private SharePopWindow.SharePopWindowListener sharePopWindowListener = type -> {
        // The four share types pick the target; any other value does nothing.
        switch (type) {
            case SharePopWindow.TYPE_WECHAT_FRIEND:
                WXShareHelper.getInstance(getActivity()).sendSessionMessage(getActivity(), id);
                break;
            case SharePopWindow.TYPE_WECHAT_MOMENTS:
                WXShareHelper.getInstance(getActivity()).sendTimeLineMessage(getActivity(), id);
                break;
            case SharePopWindow.TYPE_WEIBO:
                WBShareHelper.getInstance(getActivity()).sendMessage(getActivity(), id);//微博
                break;
            case SharePopWindow.TYPE_QQ:
                QQShareHelper.getInstance(getActivity()).sendMessage(getActivity(), id);//QQ
                break;
        }
    };

    public static UploadedDataFragment newInstance() {
        return new UploadedDataFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traceability_data;
    }

    @Override
    protected void initEventAndData() {
        initSmartRefresh();
    }

    private void initSmartRefresh() {
        list = new ArrayList<>();
        // The adapter starts from this empty list; later changes go through setNewData and
        // addData.
        finishedDataAdapter = new FinishedDataAdapter(R.layout.item_finished_data, list);
        //点击事件
        finishedDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is read from the adapter's current data, so the position refers to the rows
            // now shown.
            startActivity(ShowDataActivity.createIntent(getActivity(), finishedDataAdapter.getData().get(position).getId()));
        });
        //子view点击事件
        finishedDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the invite button is handled; clicks on any other child view with a listener do
            // nothing.
            switch (view.getId()) {
                case R.id.invite_verify:
                    id = finishedDataAdapter.getData().get(position).getId();
                    // A new popup is built on each press and shown anchored to the list.
                    SharePopWindow sharePopWindow = new SharePopWindow(getActivity(), sharePopWindowListener);
                    sharePopWindow.show(recyclerView);
                    break;
                default:
                    break;
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.scene_divider_color)));
        recyclerView.setAdapter(finishedDataAdapter);
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests whatever page the recorder holds now, which is the page after
                // the last one answered.
                mPresenter.getFinishedDataList(pageRecorder.getCurrentPage());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh rewinds the cursor to the first page, so the answer replaces the list
                // instead of being appended.
                pageRecorder.moveToFirstPage();
                mPresenter.getFinishedDataList(pageRecorder.getCurrentPage());
            }
        });
    }

    @Override
    public void getChainListSuccess(Object data) {
        // The presenter delivers an untyped object, so it is written back to JSON and parsed as
        // ChainListData to get typed rows.
        ChainListData chainListData = new Gson().fromJson(new Gson().toJson(data), ChainListData.class);
        // This local list shadows the field of the same name.
        List<ChainListData.ListBean> list = chainListData.getList();
        // Example: after a refresh the recorder is at page 1, so the rows replace the adapter data
        // and the refresh indicator stops. The recorder then moves on, so the next load-more
        // answer takes the else branch and is appended.
        if (pageRecorder.getCurrentPage() == 1) {
            smartRefresh.finishRefresh();
            finishedDataAdapter.setNewData(list);
        } else {
            smartRefresh.finishLoadmore();
            finishedDataAdapter.addData(list);
        }
        // The cursor advances in both branches, so each answer moves it by one page, whichever
        // request it came from.
        pageRecorder.moveToNextPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initEventAndData, so this loads page 1 on entry and reloads it
        // on later returns (one request: a second page-1 answer would be appended as page 2).
        if (finishedDataAdapter != null) {
            pageRecorder.moveToFirstPage();
            mPresenter.getFinishedDataList(pageRecorder.getCurrentPage());
        }
    }
}
