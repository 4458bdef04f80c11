/*
 * Turns a Uri into a file path for java.io. File Uris give their path directly. Content Uris are
 * first looked up in the media DATA column, and if that fails their content is copied into the
 * cache directory. The authority helper builds the name from the package, so it must match the
 * provider this app declares.
 */
package com.garrania.traceabilitytool.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * FileProvider的名称与Uri的文件路径
 */
public class FileProviderUtils {

    /**
     * @return 本应用FileProvider的authority: 包名 + ".fileprovider"
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * Uri对应的文件路径: file Uri取其路径; content Uri取媒体库的文件路径,
     * 没有时(如FileProvider或文档Uri)把内容复制到缓存目录并返回副本的路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = queryDataColumn(context, uri);
            if (path != null) {
                return path;
            }
            return copyToCache(context, uri);
        }
        // Any other scheme gives null.
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The cursor is closed by try-with-resources. A provider that rejects the DATA projection
        // throws, which is logged and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider leaves the column out.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Timber.e(e, "query path of %s failed", uri);
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Each call writes a new copy named from the current milliseconds and the Uri's last
        // segment. Nothing here deletes it.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and that case gives null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Returns the copy's path, so later reads see the copy, not the source.
            return file.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e, "copy %s failed", uri);
            return null;
        }
    }
}
