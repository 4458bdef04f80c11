/*
 * Wraps the android.hardware.Camera API behind a lazily created singleton. It opens a camera by id
 * without throwing, picks a video size, and computes the preview and recording rotations from the
 * sensor orientation. The rotation helpers read CameraInfo for the id they are given, so callers
 * pass the id of the camera they opened.
 */
package com.garrania.traceabilitytool.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 相机辅助: 打开相机、预览方向、录像方向、视频尺寸
 */
public class CameraHelper {

    private static CameraHelper instance;

    public static synchronized CameraHelper getInstance() {
        if (instance == null) {
            instance = new CameraHelper();
        }
        return instance;
    }

    /**
     * 打开指定id的相机, 打开失败时返回null
     */
    public Camera getCameraByPosition(int position, Activity activity) {
        // Camera.open throws RuntimeException when the camera is busy or absent. The caller gets
        // null then and must check for it.
        try {
            return Camera.open(position);
        } catch (RuntimeException e) {
            Timber.tag(activity.getClass().getSimpleName()).e(e, "open camera %d failed", position);
            return null;
        }
    }

    /**
     * 按宽度从小到大, 取第一个宽度不小于minWidth的尺寸, 都小于时取最大的
     */
    public Camera.Size getPropVideoSize(List<Camera.Size> sizes, int minWidth) {
        // Sorts a copy, so the caller's list keeps its order.
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        Collections.sort(sorted, (lhs, rhs) -> Integer.compare(lhs.width, rhs.width));
        // Example: widths 320, 640 and 1280 with minWidth 600 give 640. With minWidth 1920 none
        // matches, and 1280, the widest, is returned.
        for (Camera.Size size : sorted) {
            if (size.width >= minWidth) {
                return size;
            }
        }
        return sorted.get(sorted.size() - 1);
    }

    /**
     * 录像文件的方向 (相机传感器的安装角度)
     */
    public int getRecorderRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Returns the sensor angle as it is, with no regard to the screen's rotation.
        return info.orientation;
    }

    /**
     * 按屏幕方向设置预览方向
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        // Front camera: the preview is mirrored, so the summed angle is inverted. Example: sensor
        // 270, screen 0 gives 270, then (360-270)%360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera: adding 360 keeps the value non-negative before the modulo. Example:
            // sensor 90, screen 90 gives 0.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
