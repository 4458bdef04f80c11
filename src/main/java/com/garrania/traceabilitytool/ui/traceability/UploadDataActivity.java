/*
 * Edits one traceability draft: its picture-and-text content and its list of recorded videos, both
 * stored as JSON strings on a TraceabilityData row loaded or inserted through the greenDAO DAO.
 * The video grid always shows a trailing empty VideoInfo as an "add" tile; tapping it opens the
 * recorder for the same dbId, and tapping any other tile plays that video. Images picked with
 * Matisse are uploaded through FileUploadManager and inserted into the editor by URL. A
 * RefreshEvent reloads the row. Continuing, and also destroying the activity, serializes the
 * editor content into the row and saves it through the presenter.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.UploadDataContract;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.core.bean.VideoInfo;
import com.garrania.traceabilitytool.core.manager.FileUploadManager;
import com.garrania.traceabilitytool.event.RefreshEvent;
import com.garrania.traceabilitytool.greendao.TraceabilityDataDao;
import com.garrania.traceabilitytool.presenter.UploadDataPresenter;
import com.garrania.traceabilitytool.ui.adapter.VideosAdapter;
import com.garrania.traceabilitytool.ui.home.VideoPlayActivity;
import com.garrania.traceabilitytool.utils.FileProviderUtils;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GifSizeFilter;
import com.garrania.traceabilitytool.utils.glide.MyGlideEngine;
import com.garrania.traceabilitytool.wigdet.AlertDialog;
import com.garrania.traceabilitytool.wigdet.GridDividerItemDecoration;
import com.garrania.traceabilitytool.wigdet.PictureAndTextEditorView;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TitleBar;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The row in data is shared by every handler below; it is changed in memory and saved only through
 * mPresenter.updateData.
 */
public class UploadDataActivity extends BaseActivity<UploadDataPresenter> implements UploadDataContract.View {

    @BindView(R.id.et_graphic_data)
    PictureAndTextEditorView graphicEditText;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.tv_add_image)
    TextView tvAddImage;
    @BindView(R.id.ll_add_imgs)
    LinearLayout llAddImgs;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private TraceabilityDataDao dao;
    /**
     * The draft row being edited, with its videos and content held as JSON strings.
     */
    private TraceabilityData data;
    /**
     * Row id of the draft, passed on to the recorder and to the next screen so that they work on
     * the same row.
     */
    private long dbId;
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Maps a content type, or an upload key from FileUploadManager, to its content or image URL.
     */
    private Map<String, String> uploadHistory = new HashMap<>();
    /**
     * Videos of the draft plus one trailing empty VideoInfo; the last index is always the "add
     * video" tile.
     */
    private List<VideoInfo> videoInfoList;
    private VideosAdapter videosAdapter;
    private ProgressIndicator progressIndicator;

    /**
     * Pass 0 to start a new draft, or an existing row id to reopen it.
     */
    public static Intent createIntent(Context context, long dbId) {
        Intent intent = new Intent(context, UploadDataActivity.class);
        intent.putExtra("dbId", dbId);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        //注册EventBus
        EventBus.getDefault().register(this);
        // A dbId of 0 means a new draft, stored here; any other value loads an existing row.
        dbId = getIntent().getLongExtra("dbId", 0);
        //获取数据库Dao
        dao = App.getInstance().getDaoSession().getTraceabilityDataDao();
        //判断从哪个入口进来的
        if (dbId != 0) {
            //从历史草稿进来
            data = dao.load(dbId);
            //从视频流库里反序列化出视频视频流
            Gson gson = new Gson();
            // Hash_v holds the stored video list, without the placeholder, so one is appended
            // after reading it.
            videoInfoList = gson.fromJson(data.getHash_v(), new TypeToken<List<VideoInfo>>() {
            }.getType());
            //再把添加视频按钮添加进去
            videoInfoList.add(new VideoInfo());
            // Stor holds the editor items as written by updateTextImageData.
            List<PictureAndTextEditorView.ContentInEditorTextDto> contentList =
                    new Gson().fromJson(data.getStor(), new TypeToken<List<PictureAndTextEditorView.ContentInEditorTextDto>>() {
                    }.getType());

            //加入历史列表
            if (contentList != null) {
                for (PictureAndTextEditorView.ContentInEditorTextDto contentInEditorTextDto : contentList) {
                    // The type is keyed as a string, so a later item of the same type overwrites
                    // an earlier one.
                    uploadHistory.put(String.valueOf(contentInEditorTextDto.getType()), contentInEditorTextDto.getContent());
                }
                graphicEditText.setContentList(contentList);
            }

        } else {
            //创建新草稿
            data = new TraceabilityData();
            // Stored at once, as the recorder stores a new draft, so that the recorder adds its
            // video to this draft and refreshData reloads it.
            data.setStep(1);
            // Empty JSON arrays make later Gson reads return empty lists rather than null.
            data.setHash_v("[]");
            data.setVideoUrls("[]");
            data.setFirstFrameUrls("[]");
            // The id returned by insert becomes dbId, so later loads, updates and intents all
            // address this new row.
            dbId = dao.insert(data);
            videoInfoList = new ArrayList<>();
            //再把添加视频按钮添加进去
            videoInfoList.add(videoInfoList.size(), new VideoInfo());
        }
        graphicEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the text is logged at error level.
                Timber.tag("edittext变化:").e(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Two videos per row, with 5dp white dividers.
        rvVideos.setLayoutManager(new GridLayoutManager(this, 2));
        rvVideos.addItemDecoration(new GridDividerItemDecoration(DensityUtil.dp2px(5),
                ResourcesUtils.getColor(R.color.white)));
        videosAdapter = new VideosAdapter(videoInfoList);

        // With two videos the list size is 3, so position 2 is the placeholder and opens the
        // recorder; positions 0 and 1 play.
        videosAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是最后一个则打开拍摄界面，否则打开播放界面
            if (position == videoInfoList.size() - 1) {
                startActivity(RecordActivity.createIntent(this, dbId));
            } else {
                startActivity(VideoPlayActivity.createIntent(this,
                        ImageURLHelper.reformUrl(videoInfoList.get(position).getUrl())));
            }
        });

        videosAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //根据id判断点击的删除还是视频
            switch (view.getId()) {
                case R.id.iv_delete_video:
                    deleteVideo(position); //删除视频
                    break;
                default:
                    break;
            }
        });
        rvVideos.setAdapter(videosAdapter);

        tvAddImage.setOnClickListener(v -> openGallery());
    }

    /**
     * After confirmation, the item is removed at the same index from the VideoUrls and
     * FirstFrameUrls JSON lists and from the shown list, so the three lists must stay aligned by
     * index. Hash_v is rebuilt here, but the row is only written by the next updateData call.
     */
    private void deleteVideo(int position) {
        new AlertDialog()
                .setTitle(getString(R.string.dialog))
                .setContent(getString(R.string.confirm_delete_video))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setAlertDialogListener(which -> {
                    // Index 0 is the confirm button's result; anything else leaves the draft
                    // unchanged.
                    if (which == 0) {
                        Gson gson = new Gson();
                        List<String> videoUrlList = gson.fromJson(data.getVideoUrls(), new TypeToken<List<String>>() {
                        }.getType());
                        List<String> firstFrameList = gson.fromJson(data.getFirstFrameUrls(), new TypeToken<List<String>>() {
                        }.getType());
                        videoUrlList.remove(position);
                        firstFrameList.remove(position);
                        data.setVideoUrls(gson.toJson(videoUrlList));
                        data.setFirstFrameUrls(gson.toJson(firstFrameList));
                        videoInfoList.remove(videoInfoList.get(position));
                        videosAdapter.setNewData(videoInfoList);
                        // A size of 1 means that only the placeholder is left, so an empty list is
                        // stored.
                        if (videoInfoList.size() != 1) {
                            //只保留已有地址的视频
                            List<VideoInfo> cacheVideoInfoList = new ArrayList<>();
                            // Only entries with a non-null URL are kept, so the stored list leaves
                            // out the empty placeholder.
                            for (int i = 0; i < videoInfoList.size(); i++) {
                                String url = videoInfoList.get(i).getUrl();
                                if (url != null) {
                                    cacheVideoInfoList.add(videoInfoList.get(i));
                                }
                            }
                            data.setHash_v(gson.toJson(cacheVideoInfoList));
                        } else {
                            data.setHash_v(gson.toJson(new ArrayList<>()));
                        }
                    }
                }).show(this);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setImmersive(false);
        titleBar.setLeftTextColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setActionTextColor(ResourcesUtils.getColor(R.color.orange));
        titleBar.setLeftText(ResourcesUtils.getString(R.string.cancel));
        // Cancel only warns that the data is incomplete and closes; onDestroy still saves the
        // editor content.
        titleBar.setLeftClickListener(v -> {
            showIncompleteDataToast();
            finish();
        });
        // Continuing saves the content, stamps Time_g with the current epoch milliseconds, saves
        // the row and opens the quality-inspector step for the same dbId.
        titleBar.addAction(new TitleBar.TextAction(ResourcesUtils.getString(R.string.continue_upload)) {
            @Override
            public void performAction(View view) {
                //取值
                updateTextImageData();
                data.setTime_g(String.valueOf(System.currentTimeMillis()));
                // The step is only raised, never lowered: a step of 1 becomes 2, while 3 or more
                // is kept.
                if (data.getStep() < 3)
                    data.setStep(2);
                mPresenter.updateData(data);
                startActivity(AddQualityInspectorActivity.createIntent(UploadDataActivity.this, dbId));
                // Finishing runs onDestroy, which saves the editor content once more.
                finish();
            }
        });
    }

    /**
     * Each editor item becomes a map with its type as a string and its content, and the list is
     * stored in Stor as JSON and saved through the presenter.
     */
    private void updateTextImageData() {
        List<Map<String, Object>> contentList = new ArrayList<>();
        for (PictureAndTextEditorView.ContentInEditorTextDto textDto : graphicEditText.getContentList()) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", String.valueOf(textDto.getType()));
            map.put("content", textDto.getContent());
            contentList.add(map);
        }
        // Logged at error level, like the text watcher.
        Timber.tag("图文数据:").e(new Gson().toJson(graphicEditText.getContentList()));
        data.setStor(new Gson().toJson(contentList));
        mPresenter.updateData(data);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_data;
    }

    /**
     * Only images are offered, the camera is allowed, and at most one image can be picked; the
     * result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void openGallery() {
        //以下是打开相册选择照片的初始化
        Matisse.from(this)
                //图片和视频一起筛选就是传递.of(),单图片则指定传递MimeType.ofImage(),传递MimeType.ofVideo()就是仅展示视频
                .choose(MimeType.ofImage())
                //是否显示拍照按钮
                .capture(true)
                //是否计数
                .countable(true)
                //最大选择图片数量
                .maxSelectable(1)
                //设置拍照的参数
                .captureStrategy(new CaptureStrategy(true, FileProviderUtils.getFileProviderName(this)))
                //各种过滤器(只能选择某分辨率(这里是分辨率 x分辨率),或者大小)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                //方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                //缩放系数
                .thumbnailScale(0.85f)
                //使用哪个加载引擎去加载
                .imageEngine(new MyGlideEngine())
                //监听结果 REQUEST_CODE_CHOOSE图片表
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> selected = Matisse.obtainResult(data);
            //遍历选择结果并上传
            progressIndicator = new ProgressIndicator(this);
            progressIndicator.show();
            for (int i = 0; i < selected.size(); i++) {
                String filePath = FileProviderUtils.getRealPathFromURI(this, selected.get(0));
                // The target URL comes from ImageURLHelper for the picture extension.
                FileUploadManager.getInstance().upload(filePath, ImageURLHelper.getRecommendUrl(ImageURLHelper.EXTNAME_PICTURE), new FileUploadManager.UploadComplete() {
                    @Override
                    public void success(String s, String url) {
                        if (progressIndicator != null) {
                            progressIndicator.dismiss();
                        }
                        Timber.tag("上传图片完成");
                        Timber.d(url);
                        // On success the image is inserted into the editor by its remote URL, not
                        // by its local path.
                        uploadHistory.put(s, url);
                        graphicEditText.insertBitmap(url);
                    }

                    @Override
                    public void failure(String s, String url) {
                        // On failure the indicator is dismissed and the failure is only logged;
                        // the editor is left unchanged.
                        if (progressIndicator != null) {
                            progressIndicator.dismiss();
                        }
                        Timber.d("上传失败");
                    }
                });
            }
        }
    }

    /**
     * Runs on the main thread because it replaces the adapter's data.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(RefreshEvent event) {
        refreshData();
    }

    /**
     * Replaces the video list with the row as now stored. A placeholder is appended only when the
     * last entry has an address, so a last entry without one is left to act as the "add" tile.
     */
    private void refreshData() {
        data = dao.load(dbId);
        //从视频流库里反序列化出视频视频流
        Gson gson = new Gson();
        videoInfoList = gson.fromJson(data.getHash_v(), new TypeToken<List<VideoInfo>>() {
        }.getType());
        if (videoInfoList.get(videoInfoList.size() - 1).getAddress() != null) {
            //再把添加视频按钮添加进去
            videoInfoList.add(videoInfoList.size(), new VideoInfo());
        }
        // Registration happens before the adapter is created in initView, so an event can arrive
        // while it is still null.
        if (videosAdapter != null) {
            videosAdapter.setNewData(videoInfoList);
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the editor content before teardown and then unregisters, so that no RefreshEvent
        // reaches the finished activity.
        updateTextImageData();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The toast is shown after the default back handling.
        showIncompleteDataToast();
    }

    private void showIncompleteDataToast() {
        showToast(ResourcesUtils.getString(R.string.incomplete_data_check_in_me));
    }
}
