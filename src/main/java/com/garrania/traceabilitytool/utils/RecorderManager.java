/*
 * Drives the legacy Camera API and MediaRecorder to show a live preview on a SurfaceHolder and
 * record clips of up to 30 seconds into the video cache folder. prepareView opens the camera and
 * starts the preview, and startRecord needs that open camera because configMediaRecorder unlocks
 * it and hands it to the recorder. startPreview fills in recorderRotation and configCamera fills
 * in video_width and video_height, which configMediaRecorder then reuses. While recording, an
 * RxJava countdown updates currentTime every 100 ms and reports it to the
 * RecorderProgressListener. stopRecord, called by the caller or by the countdown at zero, keeps or
 * discards the clip by its length.
 */
package com.garrania.traceabilitytool.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 控制摄像机管理类
 */

public class RecorderManager {
    /**
     * Maximum clip length in milliseconds, 30,000; it is both the recorder's max duration and the
     * start value of the countdown.
     */
    public static final long RECORDER_DURATION = 1000 * 30;
    /**
     * True between a successful start in startRecord and the matching stopRecord; it blocks a
     * second start, and while false stopRecord does nothing.
     */
    private boolean isRecording = false;

    public Camera mCamera = null;// 声明相机
    public MediaRecorder mRecorder;// 声明mediarecorder对象
    /**
     * Used as a camera index: it is passed to CameraHelper to open a camera and is cycled modulo
     * the camera count in switchCamera; 0 equals the back camera constant.
     */
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Applied to the camera parameters in configCamera, so a change only takes effect once the
     * preview is restarted.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    /**
     * Preview size chosen by configCamera and reused as the recording size; both stay 0 until a
     * size has been chosen.
     */
    public int video_width;
    public int video_height;
    private SurfaceHolder surfaceHolder;
    private Activity activity;
    private int recorderRotation;

    private static final SparseIntArray orientations = new SparseIntArray();

    static {
        orientations.append(Surface.ROTATION_0, 90);
        orientations.append(Surface.ROTATION_90, 0);
        orientations.append(Surface.ROTATION_180, 270);
        orientations.append(Surface.ROTATION_270, 180);
    }

    public RecorderManager(Activity activity, SurfaceHolder surfaceHolder, SurfaceHolder.Callback callback) {
        this.activity = activity;
        this.surfaceHolder = surfaceHolder;
        this.surfaceHolder.setKeepScreenOn(true);
        this.surfaceHolder.addCallback(callback);
    }

    /**
     * 摄像头配置信息
     *
     * @param camera
     */
    public void configCamera(Camera camera) {
        // A null camera is skipped; continuous picture focus is set only if the camera lists it.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            if (modes != null && modes.size() > 0) {
                if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            }
            camera.cancelAutoFocus();

            // 视频尺寸
            List<Camera.Size> localSizes = parameters.getSupportedPreviewSizes();
            // The size CameraHelper picks from the supported preview sizes, given 640, becomes
            // both the preview and the recording size; if the list is empty the previous width and
            // height are kept.
            if (localSizes != null && localSizes.size() > 0) {
                Camera.Size localSize = CameraHelper.getInstance().getPropVideoSize(localSizes, 640);
                video_width = localSize.width;
                video_height = localSize.height;
            }

            parameters.setPreviewSize(video_width, video_height);
            parameters.setFlashMode(flashMode);
            // All changes, including the flash mode, reach the camera only through this
            // setParameters call.
            camera.setParameters(parameters);
        }
    }

    /**
     * 摄像机录像配置
     *
     * @return
     */
    public void configMediaRecorder(File recordFile) {
        // An existing recorder is reset for reuse rather than created again.
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        } else {
            mRecorder.reset();
        }
        // The camera must be unlocked before MediaRecorder can take it over through setCamera.
        mCamera.unlock();
        mRecorder.setCamera(mCamera);
        // recorderRotation was computed in startPreview for the current camera, so the saved file
        // carries the matching rotation hint.
        mRecorder.setOrientationHint(recorderRotation);

        // Audio and video sources must be set before setProfile, which then applies output format,
        // encoders and frame rate from the profile.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置录入麦克风
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);// 设置视频源是摄像头
        mRecorder.setAudioChannels(2);

        // 获取视频质量配置文件，不同的手机支持的视频质量是不一样的
        profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
        // When a profile is found, setProfile applies it, including its single audio channel,
        // which replaces the two channels set above.
        if (profile != null) {
            profile.audioCodec = MediaRecorder.AudioEncoder.AAC;//以AAC的格式编码音频
            profile.audioChannels = 1; //在视频声音数据的记录中，使用的信道数为1，就是单声道记录
            profile.audioSampleRate = 16000;//在视频声音数据记录时，采样频率为16000赫兹
            profile.videoCodec = MediaRecorder.VideoEncoder.H264;//视频编码为H264
            mRecorder.setProfile(profile);
        }

        // Size and bit rate set after the profile override the profile's values; 1024 * 1024 * 5
        // is 5,242,880 bits per second.
        mRecorder.setVideoSize(video_width, video_height);
        mRecorder.setVideoEncodingBitRate(1024 * 1024 * 5);
        mRecorder.setOutputFile(recordFile.getAbsolutePath()); // 保存路径
        // The recorder itself stops at 30,000 ms, the same length the countdown in startRecord
        // runs.
        mRecorder.setMaxDuration((int) RECORDER_DURATION);
        mRecorder.setPreviewDisplay(surfaceHolder.getSurface()); // 设置获取视频的载体
        mRecorder.setOnInfoListener((mr, what, extra) -> {
        });
    }

    /**
     * Profile from the last configMediaRecorder call; null when the device has no low-quality
     * profile.
     */
    private CamcorderProfile profile;

    /**
     * 重新预览
     */
    public void restartPreview() {
        // Stopping first lets startPreview reapply the camera parameters, which is how a new flash
        // mode takes effect.
        if (mCamera != null) {
            mCamera.stopPreview();
            startPreview();
        }
    }

    /**
     * 开始预览
     */
    public void startPreview() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
                // Rotation for the recorder and display orientation are both worked out for the
                // current camera before the parameters are set.
                recorderRotation = CameraHelper.getInstance().getRecorderRotation(mCameraFacing);
                CameraHelper.getInstance().setCameraDisplayOrientation(this.activity, mCameraFacing, mCamera);

                configCamera(mCamera);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放相机
     */
    public void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping and releasing; setting mCamera to null turns
            // later calls into no-ops and lets prepareView or switchCamera open a fresh camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 释放媒体MediaRecord
     */
    public void releaseMediaRecord() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        releaseCamera();
        // Cycles the index: with two cameras, 0 becomes 1 and 1 becomes 0. The flash is forced off
        // on index 1, the front camera constant.
        mCameraFacing = (mCameraFacing + 1) % Camera.getNumberOfCameras();
        if (mCameraFacing == 1) {
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        mCamera = CameraHelper.getInstance().getCameraByPosition(mCameraFacing, this.activity);
        if (surfaceHolder != null) {
            startPreview();
        }
    }

    /**
     * 开启视频预览
     */
    public void prepareView() {
        // Opens the camera at the current index and always starts with the flash off; if opening
        // fails mCamera stays null and no preview starts.
        mCamera = CameraHelper.getInstance().getCameraByPosition(mCameraFacing, this.activity);
        flashMode = Camera.Parameters.FLASH_MODE_OFF;
        if (mCamera != null) {
            startPreview();
        }
    }

    public void switchFlash() {
        // The torch is turned on only on the back camera while it is off; every other case turns
        // it off.
        if (mCameraFacing == 0 && flashMode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
            flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        } else {
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        restartPreview();
    }

    /**
     * 开始录制
     *
     * @param latitude
     * @param longitude
     */
    public void startRecord(final float latitude, final float longitude) {
        // A second call while recording returns at once.
        if (isRecording) {
            return;
        }
        try {
            // The file is named by the current epoch milliseconds plus .mp4 inside the video cache
            // folder, so FolderManager.initDirs must have run first.
            file = new File(FolderManager.getInstance().getVideoCacheDir() + new Date().getTime() + ImageURLHelper.EXTNAME_VIDEO);
            configMediaRecorder(file);
            // prepare must follow configuration and precede start; if either throws, the exception
            // is printed and isRecording stays false, so stopRecord ignores this attempt.
            mRecorder.prepare();
            mRecorder.start();
            if (!isRecording) {
                // The countdown ticks every 100ms, 301 times, mapping tick n to 300 - n, so
                // remaining time runs from 30000 down to 0, where recording stops.
                Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                        .take(301)
                        .map(aLong -> 300 - aLong).compose(RxUtils.rxSchedulerHelper()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is kept so stopRecord can cancel the countdown early.
                        RecorderManager.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Logs the previous value, then stores the remaining time in ms: tick 5
                        // maps to 295 and gives 29,500.
                        Timber.tag("currentTime").e(String.valueOf(currentTime));
                        currentTime = aLong * 100;
                        if (recorderProgressListener != null)
                            recorderProgressListener.recording((int) currentTime);
                        if (currentTime <= 0) {
                            // At zero, stopRecord is posted to the main looper instead of being
                            // called from inside this callback.
                            new Handler(Looper.getMainLooper()).post(() -> stopRecord());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.dispose();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
            }
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remaining recording time in ms as last set by the countdown; stopRecord reads it to get the
     * clip length and resets it to 30,000.
     */
    private long currentTime = RECORDER_DURATION;
    private ProgressListener listener;
    private Disposable disposable;
    /**
     * The most recent recording file, checked by stopRecord, handed to the listener and removed by
     * deleteFile.
     */
    private File file;

    /**
     * 停止录像
     */
    public void stopRecord() {
        if (isRecording) {
            try {
                // Listeners and preview are detached first; stop is wrapped because
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded.
                mRecorder.setOnErrorListener(null);
                mRecorder.setOnInfoListener(null);
                mRecorder.setPreviewDisplay(null);
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (disposable != null)
                disposable.dispose();
            Timber.tag("录制时间:").e(String.valueOf(currentTime) + ", " + (RECORDER_DURATION - currentTime));
            // Elapsed time is 30,000 minus the remaining time, counted in 100 ms steps: remaining
            // 28,000 gives 2,000 ms, so the file is deleted and handleFailure is called, while
            // remaining 26,500 gives 3,500 ms and complete receives the file.
            if ((RECORDER_DURATION - currentTime) <= 1000 * 3) {
                CommonUtils.showMessage(activity, App.getInstance().getString(R.string.time_short));
                FolderManager.getInstance().deleteFile(file.getPath());
                if (recorderProgressListener != null)
                    recorderProgressListener.handleFailure();
            } else {
                if (recorderProgressListener != null)
                    recorderProgressListener.complete(file);
            }
            // Resetting the countdown value and the flag lets startRecord run again.
            currentTime = RECORDER_DURATION;
            isRecording = false;
        }
    }

    public void cropVideo(File videoFile) {
    }

    /**
     * 裁剪视频
     *
     * @param input
     * @param output
     * @return
     */
    private String[] getCropCMD(String input, String output) {
        // CMD 指令
        List<String> cmdProperty = new ArrayList<>();
        cmdProperty.add("-i");
        cmdProperty.add(input);
        cmdProperty.add("-vf");
        cmdProperty.add("crop=iw:384/640*iw :0:0");
        cmdProperty.add(output);
        return cmdProperty.toArray(new String[cmdProperty.size()]);
    }

    /**
     * 视频水平翻转
     *
     * @param input
     * @param output
     * @return
     */
    private String[] getRotateCMD(String input, String output) {
        // CMD 指令
        List<String> cmdProperty = new ArrayList<>();
        cmdProperty.add("-i");
        cmdProperty.add(input);
        cmdProperty.add("-vf");
        cmdProperty.add("hflip");
        cmdProperty.add(output);
        return cmdProperty.toArray(new String[cmdProperty.size()]);
    }

    public void setOnProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private void handleSuccess(String cropVideoPath) {
        if (recorderProgressListener != null)
            recorderProgressListener.handleComplete(cropVideoPath);
    }

    private void handleFailure(String cropVideoPath) {
        CommonUtils.showMessage(this.activity, "处理视频失败");
        if (recorderProgressListener != null)
            recorderProgressListener.handleFailure();
    }

    public void deleteFile() {
        // Deletes the last recording file, if one was made, through FolderManager.
        if (this.file != null)
            FolderManager.getInstance().deleteFile(this.file);
    }

    /**
     * recording gets the remaining time in ms, complete gets a clip longer than 3 seconds, and
     * handleFailure follows a discarded short clip or a failed processing step.
     */
    public interface RecorderProgressListener {
        void recording(int progress);

        void complete(File file);

        void handleComplete(String filePath);

        void handleFailure();
    }

    private RecorderProgressListener recorderProgressListener;

    public void setRecorderProgressListener(RecorderProgressListener recorderProgressListener) {
        this.recorderProgressListener = recorderProgressListener;
    }
}
