/*
 * Shows the detail of one record, loaded by the id in the intent: helper avatars, a series of
 * videos with place and time, trace codes, content and inspectors. initView reads the id, sets up
 * the avatar list and the sensor listener, then asks the presenter for the details. The presenter
 * answers through setDetailInfo, which fills each section. The previous and next buttons move
 * videoIndex through videoUrlList and video_arr, which are filled in the same order, so one index
 * picks both a URL and its place and time. onResume registers an accelerometer listener for Jzvd
 * auto fullscreen, and onPause unregisters it and releases playback.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.ShowDataContract;
import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.presenter.ShowDataPresenter;
import com.garrania.traceabilitytool.ui.adapter.EvidenceUserAvatarAdapter;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;
import com.garrania.traceabilitytool.utils.share.QQShareHelper;
import com.garrania.traceabilitytool.utils.share.WBShareHelper;
import com.garrania.traceabilitytool.utils.share.WXShareHelper;
import com.garrania.traceabilitytool.wigdet.HelpUserPopWindow;
import com.garrania.traceabilitytool.wigdet.SharePopWindow;
import com.garrania.traceabilitytool.wigdet.TextImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看详情
 */
public class ShowDataActivity extends BaseActivity<ShowDataPresenter> implements ShowDataContract.View {
    @BindView(R.id.jzvd_video)
    JzvdStd videoPlayer;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rv_avatar_container)
    RecyclerView rvAvatarContainer;
    @BindView(R.id.tv_other_evidence)
    TextView tvOtherEvidence;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.ll_inspector_container)
    LinearLayout llInspectorContainer;
    @BindView(R.id.iv_last_video)
    ImageView ivLastVideo;
    @BindView(R.id.iv_next_video)
    ImageView ivNextVideo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lat_lng)
    TextView tvLatLng;
    @BindView(R.id.ll_time_points)
    LinearLayout llTimePoints;
    @BindView(R.id.ll_coordinate_points)
    LinearLayout llCoordinatePoints;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_trace_code)
    TextView tvTraceCode;
    @BindView(R.id.ti_more_data)
    TextImageView tiMoreData;
    @BindView(R.id.tv_go_to_share)
    TextView tvGoToShare;
    /**
     * The record id from the intent. It is used to load the details and is also passed to each
     * share helper.
     */
    private String id;
    private SensorManager mSensorManager;
    /**
     * The accelerometer feeds this Jzvd listener only between onResume and onPause.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private EvidenceUserAvatarAdapter evidenceUserAvatarAdapter;
    private List<DataDetailBean.HelpUserBean> helpUserList;
    private HelpUserPopWindow helpUserPopWindow;
    /**
     * The index of the video on show. It starts at 0 and stays within 0 to size minus 1, because
     * onClick only moves it when it is not already at that end.
     */
    private int videoIndex;
    /**
     * Holds the URLs after ImageURLHelper.reformUrl, in the same order and of the same length as
     * video_arr.
     */
    private List<String> videoUrlList;
    private List<DataDetailBean.VideoArrBean> video_arr;


    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, ShowDataActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        helpUserList = new ArrayList<>();
        // The adapter starts with an empty list. setDetailInfo replaces its data once the details
        // arrive.
        evidenceUserAvatarAdapter = new EvidenceUserAvatarAdapter(R.layout.item_evidence_avatar, helpUserList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAvatarContainer.setLayoutManager(linearLayoutManager);
        rvAvatarContainer.setAdapter(evidenceUserAvatarAdapter);
        // The popup stays open while the finger is on an avatar: it opens on ACTION_DOWN and
        // closes on ACTION_UP. The popup shown on DOWN is kept, so UP dismisses that one.
        evidenceUserAvatarAdapter.setOnTouchListener((v, event, tag) -> {
            Log.e("旁证人", v.getId() + "," + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // tag is used as an index into the adapter's current data to pick the helper
                    // shown in the popup.
                    helpUserPopWindow = new HelpUserPopWindow(this, evidenceUserAvatarAdapter.getData().get(tag));
                    helpUserPopWindow.show(rvAvatarContainer);
                    break;
                case MotionEvent.ACTION_UP:
                    helpUserPopWindow.dismiss();
                    break;
                default:
                    break;
            }
        });

        // Loading starts only after the adapter and touch listener are in place, so setDetailInfo
        // can hand data straight to the adapter.
        mPresenter.getDetailInfo(id);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setImmersive(true);
        setTintColor(titleBar, R.color.text_black);
        titleBar.setTitle(ResourcesUtils.getString(R.string.platform_by_morgan_chain));
        titleBar.setLeftImageResource(R.drawable.h_return);
        titleBar.setLeftClickListener(v ->
                finish()
        );
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_data;
    }

    @Override
    public void setDetailInfo(DataDetailBean data) {
        //旁证人
        helpUserList = data.getHelp_user();
        // With helpers present, their count fills the label format (three helpers put 3 into it).
        // With a null or empty list, the avatar row and the "check more" text are hidden and a
        // no-proof text is shown.
        if (helpUserList != null && helpUserList.size() > 0) {
            tvOtherEvidence.setText(String.format(ResourcesUtils.getString(R.string.proof_user_num), helpUserList.size()));
            evidenceUserAvatarAdapter.setNewData(helpUserList);
        } else {
            tvOtherEvidence.setText(ResourcesUtils.getString(R.string.no_person_proof));
            rvAvatarContainer.setVisibility(View.GONE);
            tvCheckMore.setVisibility(View.GONE);
        }

        //视频
        videoUrlList = new ArrayList<>();
        // A record with no video, or none listed, sets up no player, place or time.
        video_arr = data.getVideo_arr() != null ? data.getVideo_arr() : new ArrayList<>();
        for (DataDetailBean.VideoArrBean bean : video_arr) {
            // Each URL goes through reformUrl before it is stored, so the player and the thumbnail
            // loader both get the reformed form.
            videoUrlList.add(ImageURLHelper.reformUrl(bean.getUrl()));
        }
        if (!video_arr.isEmpty()) {
            // Only the first video is set up here. setUpVideoPlayer reads videoIndex, which is
            // still 0 on the first load, to hide the previous button.
            setUpVideoPlayer(videoUrlList.get(0));
            setUpAddressAndTimeInfo(video_arr.get(0));
        }
        //追溯码
        List<DataDetailBean.HashlistBean> hashlist = data.getHashlist();
        StringBuilder stringBuilder = new StringBuilder();
        if (hashlist != null) {
            for (int i = 0; i < hashlist.size(); i++) {
                // Codes are joined with commas and no trailing comma, so the codes A, B and C give
                // "A,B,C". A null list leaves the text empty.
                stringBuilder.append(hashlist.get(i).getOrcode()).append(i == hashlist.size() - 1 ? "" : ",");
            }
        }
        tvTraceCode.setText(stringBuilder.toString());
        //详情信息
        tiMoreData.setDataSource(data.getContent());
        List<DataDetailBean.QualityArrBean> quality_arr = data.getQuality_arr();
        // Adds one inflated row per inspector, with avatar, name and position. addView appends, so
        // rows already in the container stay.
        for (DataDetailBean.QualityArrBean bean : quality_arr) {
            View view = ResourcesUtils.inflate(R.layout.item_show_inspector);
            ImageView avatar = view.findViewById(R.id.iv_inspector_avatar);
            TextView name = view.findViewById(R.id.tv_inspector_name);
            TextView post = view.findViewById(R.id.tv_inspector_post);
            GlideImgManager.loadImg(this, ImageURLHelper.reformUrl(bean.getPhoto()), avatar);
            name.setText(bean.getName());
            post.setText(bean.getPosition());
            llInspectorContainer.addView(view);
        }
    }


    private void setUpAddressAndTimeInfo(DataDetailBean.VideoArrBean videoArrBean) {
        tvAddress.setText(videoArrBean.getAddress());
        // Shows latitude first, then longitude, joined by a comma.
        tvLatLng.setText(videoArrBean.getNorth_latitude() + "," + videoArrBean.getEast_longitude());
        tvCurrentTime.setText(videoArrBean.getDatatime());
    }


    @OnClick({R.id.iv_last_video, R.id.iv_next_video, R.id.tv_go_to_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_last_video:
                // Moves back only when not already at index 0. The URL and the place and time are
                // read at the same new index.
                if (videoUrlList != null && videoUrlList.size() > 0 && videoIndex != 0) {
                    videoIndex--;
                    setUpVideoPlayer(videoUrlList.get(videoIndex));
                    setUpAddressAndTimeInfo(video_arr.get(videoIndex));
                }
                break;
            case R.id.iv_next_video:
                // Moves forward only when not at the last index. With three videos, the index goes
                // 0, then 1, then 2 and stops.
                if (videoUrlList != null && videoUrlList.size() > 0 && videoIndex != videoUrlList.size() - 1) {
                    videoIndex++;
                    setUpVideoPlayer(videoUrlList.get(videoIndex));
                    setUpAddressAndTimeInfo(video_arr.get(videoIndex));
                }
                break;
            case R.id.tv_go_to_share:
                SharePopWindow sharePopWindow = new SharePopWindow(this, sharePopWindowListener);
                sharePopWindow.show(rootView);
                break;


            default:
                break;
        }

    }

    private void setUpVideoPlayer(String url) {
        // With a single video both buttons are hidden, because index 0 is then both the first and
        // the last.
        ivLastVideo.setVisibility(videoIndex == 0 ? View.GONE : View.VISIBLE);
        ivNextVideo.setVisibility(videoIndex != videoUrlList.size() - 1 ? View.VISIBLE : View.GONE);
        // Whatever Jzvd is playing is released before the player is set up with the new URL.
        Jzvd.releaseAllVideos();
        // The thumbnail is loaded from the same URL as the video itself.
        GlideImgManager.loadImg(this, url, videoPlayer.thumbImageView);
        videoPlayer.setUp(url, "", 0);
    }

    /**
     * Each share type sends the record id through its matching helper. Unknown types do nothing.
     */
    private SharePopWindow.SharePopWindowListener sharePopWindowListener = (type) -> {
        switch (type) {
            case SharePopWindow.TYPE_WECHAT_FRIEND:
                WXShareHelper.getInstance(this).sendSessionMessage(this, id);
                break;
            case SharePopWindow.TYPE_WECHAT_MOMENTS:
                WXShareHelper.getInstance(this).sendTimeLineMessage(this, id);
                break;
            case SharePopWindow.TYPE_WEIBO:
                WBShareHelper.getInstance(this).sendMessage(this, id);
                break;
            case SharePopWindow.TYPE_QQ:
                QQShareHelper.getInstance(this).sendMessage(this, id);
                break;
            default:
                break;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the accelerometer is only listened
        // to while this screen is in front.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onBackPressedSupport() {
        // When the player handles the back press, the screen stays open. Otherwise the normal back
        // handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Playback stops whenever the screen leaves the front, along with the sensor listener
        // above.
        Jzvd.releaseAllVideos();
    }
}
