/*
 * Lets the user edit a list of inspector rows (avatar, name, position) for one traceability
 * record, loaded through greenDAO by dbId, or a new record when dbId is 0. Each row's view,
 * InspectorInfo and avatar ImageView are added together to llInspectorContainer, inspectorInfoList
 * and avatarList, and are removed together, so positions in the three stay aligned. Rows come from
 * the record's saved check JSON, from a MoreInspectorsEvent posted by the history screen, or from
 * the add button. A picked avatar is shown in the row, then uploaded, and the returned URL is
 * stored on that row. Continue checks every row, uploads the rows one index at a time through the
 * presenter, saves the list back into check and moves on to the scan screen.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.AddQualityInspectorContract;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.core.manager.FileUploadManager;
import com.garrania.traceabilitytool.event.MoreInspectorsEvent;
import com.garrania.traceabilitytool.greendao.TraceabilityDataDao;
import com.garrania.traceabilitytool.model.entity.InspectorInfo;
import com.garrania.traceabilitytool.presenter.AddQualityInspectorPresenter;
import com.garrania.traceabilitytool.utils.FileProviderUtils;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GifSizeFilter;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;
import com.garrania.traceabilitytool.utils.glide.MyGlideEngine;
import com.garrania.traceabilitytool.wigdet.AlertDialog;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TitleBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AddQualityInspectorActivity extends BaseActivity<AddQualityInspectorPresenter> implements AddQualityInspectorContract.View {

    /**
     * Request code given to Matisse in openGallery and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private static final int REQUEST_MORE_INSPECTOR = 2;
    @BindView(R.id.btn_add_inspector)
    TextView btnAddInspector;
    @BindView(R.id.ll_inspector_container)
    LinearLayout llInspectorContainer;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_inspector_history)
    TextView tvInspectorHistory;

    /**
     * Position in inspectorInfoList and avatarList of the row whose avatar is being picked.
     * openGallery sets it before the gallery opens, and it is read when the result comes back.
     */
    private int avatarIndex;
    /**
     * Kept parallel to avatarList and to the child views of llInspectorContainer. Each entry is
     * the live model that the row's text watchers write into.
     */
    private List<InspectorInfo> inspectorInfoList;
    private List<ImageView> avatarList;
    /**
     * The record being edited. Its check field holds the inspectors as JSON, and its step field is
     * raised once the inspectors are saved.
     */
    private TraceabilityData data;
    private long dbId;
    /**
     * Shared by the avatar upload and the Continue action, so either may create it first.
     */
    private ProgressIndicator progressIndicator;

    /**
     * The key "dbId" must match the one read in initView, where a missing extra becomes 0.
     */
    public static Intent createIntent(Context context,long dbId) {
        Intent intent = new Intent(context, AddQualityInspectorActivity.class);
        intent.putExtra("dbId",dbId);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();

        inspectorInfoList = new ArrayList<>();
        avatarList = new ArrayList<>();

        // Registered so that handleEvent receives the inspectors picked on MoreInspectorActivity.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        dbId = getIntent().getLongExtra("dbId", 0);

        TraceabilityDataDao dao = App.getInstance().getDaoSession().getTraceabilityDataDao();
        // 0 is the default for a missing extra, so it means a new record that has not been saved
        // yet.
        if (dbId != 0) {
            data = dao.load(dbId);
        } else {
            data = new TraceabilityData();
        }
        // Saved inspectors are written by uploadInspectorSuccess as a list of InspectorInfo and
        // read back here as DataBean. Without saved data, one blank row at index 0 is shown, with
        // its delete button hidden.
        if (data.getCheck() != null) {
            Timber.tag("自证人").e(data.getCheck());
            Gson gson = new Gson();
            List<InspectorListInfo.DataBean> eventInspectorList = gson.fromJson(data.getCheck(), new TypeToken<List<InspectorListInfo.DataBean>>() {
            }.getType());
            addList(eventInspectorList);
        }else{
            addMoreInspector(0, null);
        }
    }

    @OnClick({R.id.btn_add_inspector, R.id.tv_inspector_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_inspector:
                // The current child count becomes the new row's index. With at least one row
                // present, it is nonzero, so every row's delete button is refreshed.
                addMoreInspector(llInspectorContainer.getChildCount(), null);
                break;
            case R.id.tv_inspector_history:
                // The chosen inspectors come back through the EventBus event, not through an
                // activity result.
                startActivity(MoreInspectorActivity.createIntent(AddQualityInspectorActivity.this));
                break;
        }
    }

    /**
     * Delivered on the main thread because addList inflates views and adds them to the container.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(MoreInspectorsEvent event) {
        if(null !=event){
            List<InspectorListInfo.DataBean> eventInspectorList = event.getInspectorList();
            Timber.tag("添加自证人:").e(llInspectorContainer.getChildCount()+","+inspectorInfoList.size());
            addList(eventInspectorList);
        }
    }

    /**
     * Drops the placeholder row only when it is the sole row and all three of its fields are still
     * null. A name typed and then erased becomes "", so that row is kept. For example, the blank
     * row plus two picked inspectors gives two rows, not three.
     */
    private void addList(List<InspectorListInfo.DataBean> eventInspectorList) {
        //只有一条空白记录时，先把它清除再添加
        if(llInspectorContainer.getChildCount()==1&&inspectorInfoList.size()==1
                &&inspectorInfoList.get(0).getName() == null&&inspectorInfoList.get(0).getPhoto() == null&&inspectorInfoList.get(0).getPosition() == null){
            llInspectorContainer.removeAllViews();
            inspectorInfoList.clear();
            avatarList.clear();
        }
        // Each row is appended at the current child count, so its index follows the rows already
        // shown.
        for (int i = 0; i < eventInspectorList.size(); i++) {
            addMoreInspector(llInspectorContainer.getChildCount(), eventInspectorList.get(i));
        }
    }

    /**
     * The index is used as the view tag and decides delete-button visibility. The click handlers
     * capture the InspectorInfo, not the index, because indexes shift when rows are deleted.
     */
    private void addMoreInspector(int index, InspectorListInfo.DataBean bean) {
        Timber.tag("添加自证人").e("当前位置:" + index);
        View view = ResourcesUtils.inflate(R.layout.item_add_inspector);
        view.setTag(index);
        TextView tvDeleteInspector = view.findViewById(R.id.tv_delete_inspector);
        tvDeleteInspector.setVisibility(View.GONE);
        RelativeLayout addAvatar = view.findViewById(R.id.rl_add_avatar);
        ImageView avatar = view.findViewById(R.id.iv_inspector_avatar);
        EditText name = view.findViewById(R.id.et_inspector_name);
        EditText post = view.findViewById(R.id.et_inspector_post);

        // Fields stay null until they are typed, picked or copied from a history bean. addList
        // relies on this null state to spot the placeholder row.
        InspectorInfo info = new InspectorInfo();

        // A history entry keeps its id and shows its stored avatar, name and position at once.
        if(bean != null){//如果是历史记录，添加的时候直接显示到对应位置上
            info.setId(bean.getId());
            info.setPhoto(bean.getPhoto());
            info.setName(bean.getName());
            info.setPosition(bean.getPosition());

            GlideImgManager.loadImg(this, ImageURLHelper.reformUrl(info.getPhoto()), avatar);
            name.setText(info.getName());
            post.setText(info.getPosition());
        }
        // Appended in the same order as the view is added below, so one position addresses the
        // model, the avatar and the view.
        inspectorInfoList.add(info);
        avatarList.add(avatar);

        // throttleFirst drops further taps within 1000 ms, so a double tap opens only one dialog
        // or one gallery.
        RxView.clicks(tvDeleteInspector)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Timber.tag("index").e(String.valueOf(index));
                    deleteData(view,info,avatar);
                });

        RxView.clicks(addAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Timber.tag("index").e(String.valueOf(index));
                    // indexOf gives the row's current position after earlier deletions. For
                    // example, with rows A, B, C, once A is deleted, C's tag is still 2 but
                    // indexOf returns 1, which matches avatarList.
                    openGallery(inspectorInfoList.indexOf(info));
                });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The model updates on every keystroke, so Continue reads the current text with no
                // separate save step.
                info.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        post.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                info.setPosition(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        llInspectorContainer.addView(view);
        // The first row never shows delete. Adding any later row resets all rows. For example,
        // after adding a third row, row 0 is GONE and rows 1 and 2 are VISIBLE.
        if (index != 0) {
            for (int i = 0; i < llInspectorContainer.getChildCount(); i++) {
                llInspectorContainer.getChildAt(i).findViewById(R.id.tv_delete_inspector).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Stores the row position first so that onActivityResult and uploadFile know which row the
     * picked image belongs to. The picker allows a single image or a camera capture through the
     * FileProvider authority, and GifSizeFilter limits GIFs to 320×320 and 5·K·K.
     */
    private void openGallery(int avatarIndex) {
        this.avatarIndex = avatarIndex;
        Matisse.from(AddQualityInspectorActivity.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(1)
                .captureStrategy(new CaptureStrategy(true, FileProviderUtils.getFileProviderName(this)))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the rows unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            for (int i = 0; i < uris.size(); i++) {
                // The Uri is used for display, and the resolved file path is used for the upload.
                String filePath = FileProviderUtils.getRealPathFromURI(AddQualityInspectorActivity.this, uris.get(0));
                GlideImgManager.glideLoader(AddQualityInspectorActivity.this, uris.get(0), avatarList.get(avatarIndex));
                // uploadFile reads avatarIndex at call time to choose the InspectorInfo that will
                // receive the URL.
                uploadFile(filePath, ImageURLHelper.EXTNAME_PICTURE);
                Timber.tag("设置自证人头像").e("当前位置:" + avatarIndex + ",avatarList" + avatarList.size() + "," + avatarList.toString());
            }
        }
    }

    /**
     * Uploads the picked avatar and, on success, stores its URL on the row that avatarIndex held when
     * the upload started.
     */
    private void uploadFile(String filePath, String extName) {
        InspectorInfo info = inspectorInfoList.get(avatarIndex);
        // Each upload sets a new indicator in the shared field, and the callbacks hide whatever
        // that field holds.
        progressIndicator = new ProgressIndicator(this);
        progressIndicator.show();
        FileUploadManager.getInstance().upload(filePath, ImageURLHelper.getRecommendUrl(extName), new FileUploadManager.UploadComplete() {
            @Override
            public void success(String filePath, String url) {
                if (progressIndicator != null) {
                    progressIndicator.hide();
                }
                Timber.tag("上传图片完成");
                Timber.d(url);
                // Only success sets photo. After a failure, the avatar is still shown but photo
                // keeps its earlier value, so Continue refuses the row if that value is empty.
                info.setPhoto(url);
            }

            @Override
            public void failure(String filePath, String url) {
                if (progressIndicator != null) {
                    progressIndicator.hide();
                }
                Timber.d("上传失败");
                showToast(ResourcesUtils.getString(R.string.http_error));
            }
        });
    }

    /**
     * Removes the row from all three collections by object, not by position, so they stay aligned
     * after earlier deletions. Once one row remains, its delete button is hidden.
     */
    private void deleteData(View view, InspectorInfo info, ImageView avatar){
        new AlertDialog().setTitle(getString(R.string.dialog))
                .setContent(getString(R.string.confirm_delete_inspector))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setAlertDialogListener(position -> {
                    // The row is deleted only when the dialog reports position 0. Any other
                    // position leaves it in place.
                    if (position == 0){
                        inspectorInfoList.remove(info);
                        llInspectorContainer.removeView(view);
                        avatarList.remove(avatar);
                        if(llInspectorContainer.getChildCount() == 1){
                            llInspectorContainer.getChildAt(0).findViewById(R.id.tv_delete_inspector).setVisibility(View.GONE);
                        }
                    }
                }).show(this);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setImmersive(true);
        titleBar.setLeftTextColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setActionTextColor(ResourcesUtils.getColor(R.color.orange));
        titleBar.setLeftText(ResourcesUtils.getString(R.string.last_step));
        // Back reopens the upload screen for the same dbId and closes this one, instead of using a
        // plain back navigation.
        titleBar.setLeftClickListener(v -> {
            startActivity(UploadDataActivity.createIntent(AddQualityInspectorActivity.this,dbId));
            finish();
        });
        titleBar.addAction(new TitleBar.TextAction(ResourcesUtils.getString(R.string.continue_upload)) {
            @Override
            public void performAction(View view) {
                //如果用户填写了自证人信息才去上传，否则直接不上传
                if(inspectorInfoList.size() != 0){
                    for (int i = 0; i < inspectorInfoList.size(); i++) {
                        InspectorInfo inspectorInfo = inspectorInfoList.get(i);
                        String avatarUrl = inspectorInfo.getPhoto();
                        String name = inspectorInfo.getName();
                        String position = inspectorInfo.getPosition();
                        // A field edited and then cleared to empty is refused like a missing one.
                        if (TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(name) || TextUtils.isEmpty(position)) {
                            showToast(ResourcesUtils.getString(R.string.plz_complete_Inspector_info));
                            return;
                        }
                    }
                    // Starts the chain at index 0. uploadInspectorSuccess uploads each following
                    // row in turn.
                    mPresenter.uploadInspectorInfo(0,inspectorInfoList.get(0).getPhoto(),
                            inspectorInfoList.get(0).getName(),inspectorInfoList.get(0).getPosition());
                }else{
                    // With no rows, the screen goes straight to scanning and the record's check
                    // field is left untouched.
                    startActivity(ScanCodeActivity.createIntent(AddQualityInspectorActivity.this,dbId));
                }
                if(progressIndicator == null){
                    progressIndicator = new ProgressIndicator(AddQualityInspectorActivity.this);
                }else{
                    progressIndicator.show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_quality_inspector;
    }

    /**
     * Stores the server id on the row at index, then uploads index + 1. With three rows, the calls
     * are 0, 1 and 2. After the callback for 2, i equals the size of 3, so the list is saved and
     * the screen moves on.
     */
    @Override
    public void uploadInspectorSuccess(int index, String id) {
        InspectorInfo info = inspectorInfoList.get(index);
        info.setId(id);
        int i = index + 1;
        if(i != inspectorInfoList.size()){
            mPresenter.uploadInspectorInfo(i, inspectorInfoList.get(i).getPhoto(),
                    inspectorInfoList.get(i).getName(), inspectorInfoList.get(i).getPosition());
        }else{
            //上传自证人结束，将数据保存在本地 去扫码
            if (progressIndicator == null) {
                // Created only so that dismiss has an object to act on when no indicator was shown
                // earlier.
                progressIndicator = new ProgressIndicator(this);
            }
            progressIndicator.dismiss();
            // Serialised after every row has its id, so initView can later rebuild the rows with
            // their ids.
            this.data.setCheck(new Gson().toJson(inspectorInfoList));
            // Step 1 or 2 becomes 3. Step 3 stays 3, and a step of 4 or more is kept, so a record
            // that is further along is not moved back.
            if(this.data.getStep()<4){
                this.data.setStep(3);
            }
            mPresenter.updateData(this.data);
            startActivity(ScanCodeActivity.createIntent(AddQualityInspectorActivity.this, dbId));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so events stop reaching a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
