/*
 * Takes one recording from the record button through uploads to a saved draft. A tap starts
 * RecorderManager with the last known position. Stopping hands a file to uploadVideo, which
 * uploads the video, then its first frame, then asks the presenter for the video hash.
 * getHashSuccess, reached through RecordContract.View, appends the new entries to the draft's
 * three JSON lists and adds or updates the draft. The fields location, videoUrl and firstFrameUrl
 * carry state between these asynchronous steps, so each step reads what the one before it stored.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.RecordContract;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.core.bean.VideoInfo;
import com.garrania.traceabilitytool.core.manager.FileUploadManager;
import com.garrania.traceabilitytool.event.RefreshEvent;
import com.garrania.traceabilitytool.presenter.RecordPresenter;
import com.garrania.traceabilitytool.utils.FolderManager;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.RecorderManager;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.TimeUtils;
import com.garrania.traceabilitytool.wigdet.RecordProgressIndicator;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Records one video (up to 30 s) with the camera, uploads it with its first frame, asks for its
 * hash and adds it to a draft: a new draft at step 1 (dbId 0), or the draft being edited.
 */
public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View {

    @BindView(R.id.sv_record)
    SurfaceView svRecord;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.iv_record)
    ImageView ivRecord;

    /**
     * Created in initView. It owns the camera and recorder, which the surface callbacks and
     * onDestroy release.
     */
    private RecorderManager recorderManager;
    private RecordProgressIndicator progressIndicator;
    /**
     * Read once from the intent and used by getHashSuccess to choose between loading and updating
     * a stored draft or creating and adding a new one.
     */
    private long dbId;
    /**
     * Toggled by the record button and reset by resetRecordButton. It decides whether the next tap
     * starts or stops.
     */
    private boolean isRecording;
    /**
     * Captured when recording starts and read only after the uploads, for the address and
     * coordinates. It is null when no position is known.
     */
    private Location location;
    /**
     * Set by a successful video upload. The frame step and getHashSuccess read it afterwards.
     */
    private String videoUrl;
    /**
     * Reset to null before each frame attempt, so a video without an uploaded frame stores null
     * both as its picture and in the frame list.
     */
    private String firstFrameUrl;

    /**
     * Builds the intent this activity reads in initView.
     */
    public static Intent createIntent(Context context, long dbId) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("dbId", dbId);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        // 0 starts a new draft; any other value adds the video to that stored draft.
        dbId = getIntent().getLongExtra("dbId", 0);
        // The preview is prepared only once the surface exists, and the camera is released when
        // the surface is destroyed, which ties the camera to the SurfaceView's lifetime.
        recorderManager = new RecorderManager(this, svRecord.getHolder(), new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                recorderManager.prepareView();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                recorderManager.releaseCamera();
            }
        });
        recorderManager.setRecorderProgressListener(new RecorderManager.RecorderProgressListener() {
            // Integer division shows whole seconds: 12,500 ms left shows 12.
            @Override
            public void recording(int progress) {
                // progress is the time left in milliseconds.
                tvRecordTime.setText(String.format(ResourcesUtils.getString(R.string.record_time_left), progress / 1000));
            }

            @Override
            public void complete(File file) {
                // Resetting here also covers a stop the manager makes on its own, when no tap ran
                // resetRecordButton.
                resetRecordButton();
                uploadVideo(file.getPath());
            }

            @Override
            public void handleComplete(String filePath) {
                // Unlike complete, this path-only callback leaves the button state as it is.
                uploadVideo(filePath);
            }

            @Override
            public void handleFailure() {
                // Too short: the manager has already told the user and deleted the file.
                resetRecordButton();
            }
        });
    }

    @OnClick(R.id.iv_record)
    public void onClick(View view) {
        if (!isRecording) {
            location = getLastLocation();
            // Without a known position the recorder gets 0,0, while the VideoInfo later gets no
            // coordinates at all.
            float latitude = location == null ? 0 : (float) location.getLatitude();
            float longitude = location == null ? 0 : (float) location.getLongitude();
            recorderManager.startRecord(latitude, longitude);
            isRecording = true;
            ivRecord.setSelected(true);
        } else {
            // Stopping reaches complete or handleFailure; the manager also stops by itself at 30 s.
            recorderManager.stopRecord();
            resetRecordButton();
        }
    }

    /**
     * Returns the button and countdown to idle. It runs from the stop tap and again from complete
     * or handleFailure, so it can run twice for one recording, and each run sets the same idle
     * state.
     */
    private void resetRecordButton() {
        isRecording = false;
        ivRecord.setSelected(false);
        tvRecordTime.setText(ResourcesUtils.getString(R.string.record_time_full));
    }

    /**
     * The last position the device knows, from GPS or else the network; null when there is none.
     */
    private Location getLastLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation throws SecurityException without location permission. That case is
        // logged and treated as no position.
        try {
            Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return lastLocation;
        } catch (SecurityException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The address line of the location; a video always gets a non-null address, since the video
     * grid takes an entry without one for its "add video" cell.
     */
    private String getAddress() {
        if (location != null) {
            try {
                // Asks for at most one result. Any exception from the lookup is logged and falls
                // through to the unknown-address text.
                List<Address> addresses = new Geocoder(this, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Only the first result's first address line is used. An empty list or a null line
                // also falls back.
                if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
                    return addresses.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return ResourcesUtils.getString(R.string.unknown_address);
    }

    private void uploadVideo(String filePath) {
        // A new indicator is made per upload. Its progress goes 0, then 60 after the video, 90
        // after the frame, and 100 once the hash arrives.
        progressIndicator = new RecordProgressIndicator(this);
        progressIndicator.setProgress(0);
        progressIndicator.show();
        FileUploadManager.getInstance().upload(filePath, ImageURLHelper.getRecommendUrl(ImageURLHelper.EXTNAME_VIDEO), new FileUploadManager.UploadComplete() {
            @Override
            public void success(String filePath, String url) {
                Timber.tag("上传视频完成").d(url);
                videoUrl = url;
                progressIndicator.setProgress(60);
                // videoUrl must be stored before the frame step, because every path out of that
                // step passes it to getVideoHash.
                uploadFirstFrame(filePath);
            }

            // On failure the flow ends here: no frame upload, no hash request, and the draft is
            // left unchanged.
            @Override
            public void failure(String filePath, String url) {
                progressIndicator.dismiss();
                showToast(ResourcesUtils.getString(R.string.video_upload_failed));
            }
        });
    }

    /**
     * Uploads the video's first frame as a jpg, then asks for the hash. A video without a frame
     * goes on without a picture.
     */
    private void uploadFirstFrame(String videoPath) {
        firstFrameUrl = null;
        Bitmap frame = null;
        try {
            // Any failure to read the file is logged and treated like a video with no frame.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // Asks for the frame at time 0. A null result is handled as no frame below.
            frame = retriever.getFrameAtTime(0);
            retriever.release();
        } catch (Exception e) {
            Timber.e(e);
        }
        // Each branch from here ends in exactly one getVideoHash call, so the hash is requested
        // whether or not a picture is saved.
        if (frame == null) {
            mPresenter.getVideoHash(videoUrl);
            return;
        }
        // The temp file is named by the current time in milliseconds plus the picture extension,
        // in the folder manager's temp directory.
        String framePath = FolderManager.getInstance().getTempDir() + System.currentTimeMillis() + ImageURLHelper.EXTNAME_PICTURE;
        try (FileOutputStream out = new FileOutputStream(framePath)) {
            // JPEG at quality 90. try-with-resources closes the stream before the upload reads the
            // file.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Timber.e(e);
            mPresenter.getVideoHash(videoUrl);
            return;
        }
        FileUploadManager.getInstance().upload(framePath, ImageURLHelper.getRecommendUrl(ImageURLHelper.EXTNAME_PICTURE), new FileUploadManager.UploadComplete() {
            @Override
            public void success(String filePath, String url) {
                firstFrameUrl = url;
                progressIndicator.setProgress(90);
                mPresenter.getVideoHash(videoUrl);
            }

            @Override
            public void failure(String filePath, String url) {
                // A failed frame upload leaves firstFrameUrl null and still continues to the hash.
                mPresenter.getVideoHash(videoUrl);
            }
        });
    }

    @Override
    public void getHashSuccess(String hash) {
        // Closes the indicator that uploadVideo opened.
        progressIndicator.setProgress(100);
        progressIndicator.dismiss();

        Gson gson = new Gson();
        TraceabilityData data;
        List<VideoInfo> videoInfoList;
        List<String> videoUrlList;
        List<String> firstFrameList;
        if (dbId != 0) {
            // Loads the stored draft and parses its three JSON lists, so the new video is appended
            // after earlier ones rather than replacing them.
            data = App.getInstance().getDaoSession().getTraceabilityDataDao().load(dbId);
            videoInfoList = gson.fromJson(data.getHash_v(), new TypeToken<List<VideoInfo>>() {
            }.getType());
            videoUrlList = gson.fromJson(data.getVideoUrls(), new TypeToken<List<String>>() {
            }.getType());
            firstFrameList = gson.fromJson(data.getFirstFrameUrls(), new TypeToken<List<String>>() {
            }.getType());
        } else {
            // A new draft starts at step 1 with three empty lists.
            data = new TraceabilityData();
            data.setStep(1);
            videoInfoList = new ArrayList<>();
            videoUrlList = new ArrayList<>();
            firstFrameList = new ArrayList<>();
        }

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setHash(hash);
        videoInfo.setUrl(videoUrl);
        videoInfo.setPicture(firstFrameUrl);
        // getAddress geocodes now, after the uploads, from the location captured when recording
        // started.
        videoInfo.setAddress(getAddress());
        videoInfo.setDatatime(TimeUtils.getCurrentTimeStamp());
        if (location != null) {
            videoInfo.setNorth_latitude(String.valueOf(location.getLatitude()));
            videoInfo.setEast_longitude(String.valueOf(location.getLongitude()));
        }
        // The three lists keep the same order, which deleting a video in the editor relies on.
        videoInfoList.add(videoInfo);
        videoUrlList.add(videoUrl);
        firstFrameList.add(firstFrameUrl);
        data.setHash_v(gson.toJson(videoInfoList));
        data.setVideoUrls(gson.toJson(videoUrlList));
        data.setFirstFrameUrls(gson.toJson(firstFrameList));
        // time_g is set to the current milliseconds, as a string, each time a video is added.
        data.setTime_g(String.valueOf(System.currentTimeMillis()));

        if (dbId != 0) {
            mPresenter.updateData(data);
        } else {
            // Inserting gives the draft its dbId.
            mPresenter.addData(data);
        }
        // Posted for both new and edited drafts so EventBus subscribers can refresh.
        EventBus.getDefault().post(new RefreshEvent());
        // A new draft opens the editor; one opened from the editor goes back to it.
        if (dbId == 0) {
            // Reads the id from the same data object that was just passed to addData.
            startActivity(UploadDataActivity.createIntent(this, data.getDbId()));
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void onDestroy() {
        // The recorder is released before the camera. releaseCamera may already have run from
        // surfaceDestroyed.
        super.onDestroy();
        recorderManager.releaseMediaRecord();
        recorderManager.releaseCamera();
    }
}
