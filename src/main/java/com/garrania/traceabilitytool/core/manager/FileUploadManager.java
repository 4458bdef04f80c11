package com.garrania.traceabilitytool.core.manager;

import android.os.Handler;
import android.os.Looper;

import com.garrania.traceabilitytool.utils.ImageURLHelper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a local file to the file store: an HTTP PUT of the file's bytes to
 * ImageURLHelper.FILE_STORE + key. The stored file is then reachable at
 * ImageURLHelper.reformUrl(key). The result is reported on the main thread.
 */
public class FileUploadManager {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static FileUploadManager instance;

    /**
     * One client is shared by all uploads, so connections and threads are reused.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FileUploadManager() {
    }

    /**
     * synchronized so two threads cannot each create an instance and its client.
     */
    public static synchronized FileUploadManager getInstance() {
        if (instance == null) {
            instance = new FileUploadManager();
        }
        return instance;
    }

    /**
     * Uploads the file at filePath under key; complete receives the same filePath and key.
     */
    public void upload(final String filePath, final String key, final UploadComplete complete) {
        // key is appended as is, without URL encoding; key "a/b.mp4" gives FILE_STORE + "a/b.mp4".
        Request request = new Request.Builder()
                .url(ImageURLHelper.FILE_STORE + key)
                .put(RequestBody.create(OCTET_STREAM, new File(filePath)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> complete.failure(filePath, key));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read before close, which frees the connection; the body is not
                // used.
                final boolean stored = response.isSuccessful();
                response.close();
                // OkHttp calls back on its own thread; posting to the main thread lets complete
                // touch views.
                mainHandler.post(() -> {
                    if (stored) {
                        complete.success(filePath, key);
                    } else {
                        complete.failure(filePath, key);
                    }
                });
            }
        });
    }

    public interface UploadComplete {
        /**
         * The second argument is the upload key, despite the name url.
         */
        void success(String filePath, String url);

        void failure(String filePath, String url);
    }
}
