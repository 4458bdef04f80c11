/*
 * Keeps one shared set of app cache folder paths and offers small file helpers around them.
 * initDirs picks the external cache folder when storage is mounted and that folder exists and is
 * writable, otherwise the internal cache folder. It then derives five subfolders under it and
 * creates them all. The path getters return null until initDirs has run, so it must be called
 * first with a Context. The remaining methods create, delete, empty and measure files and folders
 * by path.
 */
package com.garrania.traceabilitytool.utils;

import android.content.Context;
import android.os.Environment;

import com.facebook.stetho.common.LogUtil;

import java.io.File;

import timber.log.Timber;

/**
 * 文件夹管理类
 */

public class FolderManager {

    private static FolderManager folderManager;

    private FolderManager() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the class lock stops two
     * threads that both passed the first check from each building one.
     */
    public static FolderManager getInstance() {
        if (folderManager == null) {
            // 同步锁
            synchronized (FolderManager.class) {
                if (folderManager == null) {
                    folderManager = new FolderManager();
                }
            }
        }
        return folderManager;
    }

    /**
     * app保存专用cache目录
     */
    private String appCacheDir;

    /**
     * 图像缓存目录
     */
    private String ossImageCacheDir;

    /**
     * 视频缓存目录
     */
    private String videoCacheDir;

    /**
     * 临时缓存目录
     */
    private String tempDir;

    /**
     * 裁剪后视频文件存放目录
     */
    private String cropVideoDir;

    /**
     * 公共图片的目录
     */
    private String publicImageDir;

    /**
     * 初始化文件夹
     */
    public void initDirs(Context context) {
        String state = Environment.getExternalStorageState();
        // Each getExternalCacheDir call is checked for null, existence and write access, so a
        // missing or read-only external cache falls back to the internal cache folder.
        if (Environment.MEDIA_MOUNTED.equals(state) && context.getExternalCacheDir() != null && context.getExternalCacheDir().exists() && context.getExternalCacheDir().canWrite()) {
            appCacheDir = context.getExternalCacheDir().getPath() + "/";
        } else {
            // Concatenating the File gives its path string, so both branches end appCacheDir with
            // a slash.
            appCacheDir = context.getCacheDir() + "/";
        }
        // Every subfolder path is built by plain string joining and also ends with a slash, so
        // callers can append a file name directly, as getVideoCacheDir() + name.
        ossImageCacheDir = (appCacheDir + "OSSCache/");
        videoCacheDir = (appCacheDir + "Video/");
        tempDir = (appCacheDir + "temp/");
        cropVideoDir = (appCacheDir + "cropVideo/");
        publicImageDir = (appCacheDir + "save/");
        // mkdirs also creates any missing parent folders; a failed creation is not reported to the
        // caller.
        createFolder(appCacheDir);
        createFolder(ossImageCacheDir);
        createFolder(videoCacheDir);
        createFolder(tempDir);
        createFolder(cropVideoDir);
        createFolder(publicImageDir);
    }

    /**
     * 创建文件夹
     *
     * @param folderPath
     */
    public void createFolder(String folderPath) {
        // A null path is ignored, and an existing file or folder is left as it is.
        if (folderPath != null) {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
    }

    // 创建文件
    public boolean createFile(String filePath) {
        // Returns false only for a null path or when createNewFile throws, for example when the
        // parent folder does not exist; an existing file counts as success.
        if (filePath == null) {
            return false;
        } else {
            File file = new File(filePath);

            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 删除文件
     * @param filePath
     * @return 删除成功/失败
     */
    public boolean deleteFile(String filePath) {
        // A null path returns false without touching the file system.
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return deleteFile(file);
    }

    /**
     * 删除文件
     * @param file
     * @return 删除成功/失败
     */
    public boolean deleteFile(File file) {
        boolean canDelete = false;
        try {
            if (file != null || file.isDirectory() || !file.exists()) {
                canDelete = file.delete();
            }
        } catch (Exception e) {
            Timber.e("删除文件异常: " + e.getMessage());
        }
        return canDelete;
    }

    /**
     * 清除文件夹下所有文件
     * @param path 文件夹路径
     */
    public void clearFolder(String path) {
        // Only the direct entries of the folder are passed to deleteFile; subfolders are not
        // walked into.
        if (path == null) {
            return;
        }
        File file = new File(path);
        File[] files = file.listFiles();
        // 文件夹不存在或无法读取时 listFiles 返回 null
        if (files == null) {
            return;
        }
        for (File f : files) {
            deleteFile(f.getPath());
        }
    }

    /**
     * 获取文件或文件夹的缓存大小
     * @param str
     * @return
     */
    public long getCacheSize(String str) {
        // Sums file lengths in bytes, recursing into each subfolder. Any exception, such as the
        // one from looping over a null listFiles result for a path that is not a readable folder,
        // is caught and logged, and the sum reached so far is returned, so a bad path yields 0.
        long size = 0;
        try {
            File[] files = new File(str).listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getCacheSize(file.getPath());
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            LogUtil.e("获取文件大小异常");
        }
        return size;
    }

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public String getOSSImageCacheDir() {
        return ossImageCacheDir;
    }

    public String getVideoCacheDir() {
        return videoCacheDir;
    }

    public String getTempDir() {
        return tempDir;
    }

    public String getCropVideoDir() {
        return cropVideoDir;
    }

    public String getPublicImageDir() {
        return publicImageDir;
    }
}
