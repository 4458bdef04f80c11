/*
 * Lists the locally stored traceability records, newest first, read through App's DAO session.
 * Each row offers delete, confirmed through an AlertDialog, and continue, which opens the activity
 * for the record's step (1, 2 or 3) and passes its database id. The item field carries the clicked
 * record from the row click handler to the dialog listener. The list reloads on pull-to-refresh,
 * after a delete, and on each resume once the adapter exists.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseFragment;
import com.garrania.traceabilitytool.contract.InCompleteContract;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.presenter.InCompletePresenter;
import com.garrania.traceabilitytool.ui.adapter.IncompleteDataAdapter;
import com.garrania.traceabilitytool.ui.traceability.AddQualityInspectorActivity;
import com.garrania.traceabilitytool.ui.traceability.ScanCodeActivity;
import com.garrania.traceabilitytool.ui.traceability.UploadDataActivity;
import com.garrania.traceabilitytool.utils.RecycleViewDivider;
import com.garrania.traceabilitytool.wigdet.AlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IncompleteFragment extends BaseFragment<InCompletePresenter> implements InCompleteContract.View {

    @BindView(R.id.rv_traceability_data)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Replaced by refreshData on each reload; the adapter receives the new list through
     * setNewData.
     */
    private List<TraceabilityData> dataList = new ArrayList<>();
    private IncompleteDataAdapter adapter;

    /**
     * Holds the row last clicked; it is set before the dialog opens and read by
     * clearDataDialogListener when the user answers.
     */
    private TraceabilityData item;

    private AlertDialog.AlertDialogListener clearDataDialogListener = position -> {
        // Only choice 0 deletes; any other position leaves the data alone. After deleteData the
        // list is reloaded straight from the database.
        if (position == 0) {
            mPresenter.deleteData(item);
            refreshData();
        }
    };

    public static IncompleteFragment newInstance() {
        return new IncompleteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traceability_data;
    }

    @Override
    protected void initEventAndData() {

        initSmartRefresh();
        adapter = new IncompleteDataAdapter(R.layout.item_unfinish_data, dataList);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda parameter named adapter shadows the field.
            item = this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete_data:
                    deleteData();
                    break;
                case R.id.tv_continue_trace:
                    // A step value other than 1, 2 or 3 matches no case, so the click opens
                    // nothing.
                    switch (item.getStep()) {
                        case 1:
                            startActivity(UploadDataActivity.createIntent(getActivity(), item.getDbId()));
                            break;
                        case 2:
                            startActivity(AddQualityInspectorActivity.createIntent(getActivity(), item.getDbId()));
                            break;
                        case 3:
                            startActivity(ScanCodeActivity.createIntent(getActivity(), item.getDbId()));
                            break;
                    }
                    break;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置每条item之间的间隔
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.scene_divider_color)));
        recyclerView.setAdapter(adapter);
        // The adapter is created above first because refreshData calls adapter.setNewData.
        refreshData();
    }

    private void deleteData() {
        new AlertDialog()
                .setTitle(getString(R.string.dialog))
                .setContent(getString(R.string.confirm_clear_data))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setAlertDialogListener(clearDataDialogListener)
                .show(getActivity());
    }

    private void refreshData() {
        dataList = App.getInstance()
                .getDaoSession()
                .getTraceabilityDataDao()
                .loadAll();
        // loadAll order is reversed so the last loaded record comes first, for example [a, b, c]
        // becomes [c, b, a].
        Collections.reverse(dataList);
        adapter.setNewData(dataList);
    }

    private void initSmartRefresh() {
        // Load-more is turned off, so onLoadmore below stays empty.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is ended at once, and the list is then reloaded
                // synchronously from the database.
                smartRefresh.finishRefresh();
                refreshData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until initEventAndData has run; the check keeps refreshData from
        // dereferencing it before then.
        if(adapter != null) {
            refreshData();
        }
    }
}
