/*
 * Builds the relative storage keys for uploaded pictures and videos, and turns a relative key into
 * a full URL on the file store. Keys combine a fixed folder prefix, a time value and a random
 * number, so two calls rarely give the same name, and reformUrl puts the FILE_STORE prefix back
 * when reading.
 */
package com.garrania.traceabilitytool.utils;

import java.util.Date;

/**
 * 图片类URL辅助类
 */
public class ImageURLHelper {

    public static final String EXTNAME_PICTURE = ".jpg";
    public static final String EXTNAME_VIDEO = ".mp4";
    /** The file store that uploads go to and files are served from; the system property file_store points it elsewhere. */
    public static final String FILE_STORE = System.getProperty("file_store", "http://img.sample-cdn.example") + "/";

    /**
     * 修复OSS图片URL不带域名的问题
     * @param url
     * @return
     */
    public static String reformUrl(String url){
        if (url != null) {
            // Any value not starting with http, such as a relative key like img/a.jpg, gets
            // FILE_STORE prepended; null is returned as is.
            if (!url.startsWith("http")) {
                url = FILE_STORE + url;
            }
        }
        return url;
    }

    /**
     * 获取推荐图的URL
     * @param extName
     * @return
     */
    public static String getRecommendUrl(String extName) {
        // Epoch milliseconds times 1000, then a random 0 to 999 suffix, then the given extension.
        return "app/share/uid_" + (new Date().getTime() * 1000) + "_"
                + ((int) (Math.random() * 1000)) + extName;
    }

    public static String getAvatarUrl(String loginId) {
        // An 11-character login id is parsed as a number and its last digit picks one of ten
        // subfolders; a non-numeric id of that length throws NumberFormatException. Other ids use
        // the last digit of the current milliseconds. A random 100 to 999 number follows the
        // timestamp with no separator.
        if (loginId.length() == 11) {
            return "img/head/" + Long.valueOf(loginId) % 10 + "/" + MD5Util.md5(loginId) + "_" + new Date().getTime() + (int) (Math.random() * 900 + 100) + EXTNAME_PICTURE;
        } else {
            return "img/head/" + System.currentTimeMillis() % 10 + "/" + MD5Util.md5(loginId) + "_" + System.currentTimeMillis() + (int) (Math.random() * 900 + 100) + EXTNAME_PICTURE;
        }

    }

    public static String getStoreAuthImageUrl() {
        return "app/authstore/uid_" + (new Date().getTime() * 1000) + "_"
                + ((int) (Math.random() * 1000)) + EXTNAME_PICTURE;
    }

    public static String getCommodityImageUrl() {
        return "app/date/uid_" + (new Date().getTime() * 1000) + "_"
                + ((int) (Math.random() * 1000)) + EXTNAME_PICTURE;
    }
}
