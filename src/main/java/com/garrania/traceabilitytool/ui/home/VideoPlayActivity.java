/*
 * Activity that plays the single video address passed in its start Intent with a JzvdStd player,
 * starting playback as soon as the view is set up. While resumed it feeds the accelerometer to
 * Jzvd's auto-fullscreen listener; onPause removes that listener and releases all Jzvd players.
 * Back presses go to Jzvd first, and onDestroy clears the progress Jzvd saved for this address.
 */
package com.garrania.traceabilitytool.ui.home;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.VideoPlayContract;
import com.garrania.traceabilitytool.presenter.VideoPlayPresenter;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter> implements VideoPlayContract.View {

    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;

    private String url;
    @BindView(R.id.video_player)
    JzvdStd videoPlayer;

    /**
     * The "url" extra key must match the one initView reads back.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        super.initView();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        url = getIntent().getStringExtra("url");
        // The video address itself is also given to Glide as the thumbnail source.
        GlideImgManager.loadImg(this, url, videoPlayer.thumbImageView);
        videoPlayer.setUp(url, "溯源工具简介", 0);
        videoPlayer.backButton.setVisibility(View.VISIBLE);
        videoPlayer.backButton.setOnClickListener(v -> finish());
        videoPlayer.startVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onBackPressedSupport() {
        // When Jzvd reports the press as handled, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters what onResume registered, so each resume leaves at most one active
        // registration.
        mSensorManager.unregisterListener(mSensorEventListener);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.clearSavedProgress(this, url);
    }
}
