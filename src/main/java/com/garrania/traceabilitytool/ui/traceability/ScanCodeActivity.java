/*
 * Lets the user scan trace codes with the camera, checks each new code through the presenter, and
 * keeps the accepted codes in a list until the user uploads them. The draft record is loaded by
 * database id when the screen opens, and the upload reads its fields. On upload, the codes are
 * written into the record as JSON. The presenter then gets one blockchain call per code and one
 * local-server call, and that call's success deletes the draft and opens the completion screen.
 * The presenter answers a check through idNotTrace or hasTraced, and both restart the camera.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.ScanCodeContract;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.greendao.TraceabilityDataDao;
import com.garrania.traceabilitytool.model.entity.InspectorInfo;
import com.garrania.traceabilitytool.presenter.ScanCodePresenter;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TextProgressIndicator;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ScanCodeActivity extends BaseActivity<ScanCodePresenter> implements ScanCodeContract.View {

    @BindView(R.id.fl_zxing_container)
    FrameLayout flZxingContainer;
    @BindView(R.id.iv_open_flash)
    ImageView ivOpenFlash;

    /**
     * Created in initView; resetCapture posts to this fragment's handler, so no restart can happen
     * before initView has run.
     */
    private CaptureFragment captureFragment;

    /**
     * Codes the presenter accepted, in scan order; the scan callback rejects repeats before any
     * check, and an empty list blocks upload.
     */
    private List<String> codeList;
    /**
     * Draft record loaded by dbId or newly made; upload sets its aur and time_g here and forwards
     * its other fields unchanged to the presenter.
     */
    private TraceabilityData data;
    /**
     * Comma-joined inspector ids, rebuilt on every upload click from the record's check JSON.
     */
    private StringBuilder inspectorIds;
    /**
     * Zero means no stored draft; the same value is passed back to the inspector screen on the
     * back step.
     */
    private long dbId;
    /**
     * Set only after the local server reports success, and read in onDestroy to choose the leaving
     * toast.
     */
    private boolean uploaded;
    /**
     * Shown for the whole upload and dismissed on local-server success.
     */
    private ProgressIndicator progressIndicator;
    /**
     * Shown while one scanned code is being checked, and dismissed by either check answer.
     */
    private TextProgressIndicator textProgressIndicator;
    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_save_data)
    TextView tvSaveData;
    @BindView(R.id.tv_upload_complete)
    TextView tvUploadComplete;

    /**
     * A dbId of 0 makes the screen start from a new, empty record instead of a stored one.
     */
    public static Intent createIntent(Context context, long dbId) {
        Intent intent = new Intent(context, ScanCodeActivity.class);
        intent.putExtra("dbId", dbId);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        // The default of 0 matches the no-draft value, so an intent without the extra starts a new
        // record.
        dbId = getIntent().getLongExtra("dbId", 0);
        TraceabilityDataDao dao = App.getInstance().getDaoSession().getTraceabilityDataDao();

        if (dbId != 0) {
            data = dao.load(dbId);
        } else {
            data = new TraceabilityData();
        }

        // Always starts empty, so codes are only collected from this screen's own scans.
        codeList = new ArrayList<>();
        Timber.tag(ScanCodeActivity.class.getSimpleName()).d(data.toString());

        captureFragment = new CaptureFragment();
        // 替换我们的扫描控件
        CodeUtils.setFragmentArgs(captureFragment, R.layout.view_my_camera);
        // Sends every decode result, success or failure, to analyzeCallback below.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }


    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Only results that carry the scan-service prefix count as trace codes; any other text
            // gets the trace-code error toast.
            if (result.contains("http://scan-service.example/sweep/")) {
                // Keeps only the part after the prefix, e.g. the prefix followed by "ABC123"
                // becomes "ABC123".
                String code = result.replaceAll("http://scan-service.example/sweep/", "");
                Timber.tag("溯源码").e(code);
                // A code already in the list gets a toast with no presenter call, and the camera
                // restarts below.
                if (codeList != null && codeList.contains(code)) {
                    showToast(ResourcesUtils.getString(R.string.this_code_has_confirm));
                } else {
                    // A new indicator is made for each check, so the field always points at the
                    // one the answer must dismiss.
                    textProgressIndicator = new TextProgressIndicator(ScanCodeActivity.this);
                    textProgressIndicator.setTitle(ResourcesUtils.getString(R.string.tracing));
                    textProgressIndicator.show();
                    mPresenter.checkTraceId(code);
                    // Scanning restarts when the check answers (idNotTrace, hasTraced), so the
                    // code is not checked twice.
                    return;
                }
            } else {
                showToast(ResourcesUtils.getString(R.string.trace_code_error));
            }
            // Scanning restarts after every other result, so the camera keeps reading.
            resetCapture();
        }


        @Override
        public void onAnalyzeFailed() {
            // Failed decodes also restart the camera, so a blurred frame does not stop scanning.
            resetCapture();
            showToast(ResourcesUtils.getString(R.string.confirm_failed));
        }
    };


    /**
     * Restarts the preview after 1500 ms, so a result at time t allows the next read at about t
     * plus 1.5 s and the same label is not re-read at once.
     */
    private void resetCapture() {
        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message, 1500);
    }

    @OnClick({R.id.iv_open_flash, R.id.tv_last_step, R.id.tv_save_data,R.id.tv_upload_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open_flash:
                // The light is set from the state before the flip on the next line, so the
                // selected state of the icon stays equal to whether the light is on.
                CodeUtils.isLightEnable(!ivOpenFlash.isSelected());
                ivOpenFlash.setSelected(!ivOpenFlash.isSelected());
                break;
            case R.id.tv_last_step:
                //上一步按钮，跳转到质量检验员输入界面
                startActivity(AddQualityInspectorActivity.createIntent(ScanCodeActivity.this, dbId));
                // Finishing here keeps this screen from staying in the back stack behind the
                // inspector screen.
                finish();
                break;
            case R.id.tv_save_data:
                // Save acts like back; no record field is written in this branch.
                onBackPressedSupport();
                break;
            case R.id.tv_upload_complete:
                if (codeList.size()==0){
                    showToast(ResourcesUtils.getString(R.string.plz_scan_at_least_one_code));
                    break;
                }
                Gson gson = new Gson();
                // Codes are stored as a JSON array, e.g. ["A","B"].
                data.setAur(gson.toJson(codeList));
                progressIndicator=new ProgressIndicator(ScanCodeActivity.this);
                progressIndicator.show();
                //这个解析出来的是数组，拼接成逗号分隔的id
                List<InspectorInfo> inspectorList = gson.fromJson(data.getCheck(), new TypeToken<List<InspectorInfo>>() {
                }.getType());
                inspectorIds = new StringBuilder();
                // Comma between ids and none after the last, e.g. ids 3 and 7 give "3,7".
                for (int i = 0; i < inspectorList.size(); i++) {
                    inspectorIds.append(inspectorList.get(i).getId());
                    if (i != inspectorList.size() - 1) {
                        inspectorIds.append(",");
                    }
                }
                // Set once before the loop, so every blockchain call for this upload carries the
                // same time.
                data.setTime_g(String.valueOf(System.currentTimeMillis()));
                Timber.tag("溯源码字段").e(data.getAur());
                for (String code : codeList) {
                    mPresenter.addDataToBlockChain(code, data.getPon(), data.getTime_g(), data.getHash_v(), data.getHash_p(), data.getStor(), data.getCheck());
                }
                // Sent after the blockchain calls are issued, with the joined inspector ids and
                // the JSON code list built above.
                mPresenter.addDataToLocalServer(data.getHash_v(), data.getStor(), mPresenter.getUserId(), inspectorIds.toString(), data.getAur());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void idNotTrace(String id) {
        if (textProgressIndicator != null) {
            textProgressIndicator.setTitle(ResourcesUtils.getString(R.string.tracing_success));
            textProgressIndicator.dismiss();
        }
        resetCapture();
        codeList.add(id);
        showToast(ResourcesUtils.getString(R.string.tracing_success));
    }

    @Override
    public void addLocalServerSuccess(String id) {
        if (progressIndicator != null) {
            progressIndicator.dismiss();
        }
        // The draft is deleted before the flag is set and the screen closes, so onDestroy skips
        // the incomplete-data toast.
        mPresenter.deleteData(data);
        uploaded = true;
        StringBuilder stringBuilder=new StringBuilder();
        // Joins the codes with commas for the completion screen, e.g. A and B give "A,B".
        for (int i=0;i<codeList.size();i++){
            stringBuilder.append(codeList.get(i)).append(i == codeList.size() - 1 ? "" : ",");
        }
        startActivity(UploadCompleteActivity.createIntent(ScanCodeActivity.this,stringBuilder.toString(),id));
        finish();
    }

    @Override
    public void hasTraced(String id) {
        if (textProgressIndicator != null) {
            textProgressIndicator.setTitle(ResourcesUtils.getString(R.string.tracing_failed));
            textProgressIndicator.dismiss();
        }
        resetCapture();
        showToast(ResourcesUtils.getString(R.string.tracing_failed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a successful upload the draft is gone, so there is nothing left to find in "Me".
        if (!uploaded) {
            // Also shown when leaving through the back step or save, since neither sets the flag.
            showToast(ResourcesUtils.getString(R.string.incomplete_data_check_in_me));
        }
    }
}
