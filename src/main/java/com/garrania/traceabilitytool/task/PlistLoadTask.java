package com.garrania.traceabilitytool.task;

import android.content.Context;
import android.os.AsyncTask;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.io.InputStream;

/**
 * Loads a plist file from the assets in the background.
 */
public class PlistLoadTask extends AsyncTask<String, Integer, NSDictionary> {


  private PlistLoadCallBack callBack;
  private Context context;

  public PlistLoadTask(Context context, PlistLoadCallBack callBack) {
    this.callBack = callBack;
    this.context = context;
  }

  @Override
  protected NSDictionary doInBackground(String... strings) {
    // Stays null when the asset is missing, unreadable or its root is not a dictionary, so the
    // callback may receive null.
    NSDictionary rootDict = null;
    // Only the first argument is used as the asset path; the stream is closed after parsing.
    try (InputStream in = context.getAssets().open(strings[0])) {
      rootDict = (NSDictionary) PropertyListParser.parse(in);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rootDict;
  }


  @Override
  protected void onPostExecute(NSDictionary nsDictionary) {
    super.onPostExecute(nsDictionary);
    // The callback is optional; onPostExecute runs on the main thread, so complete may touch
    // views.
    if (callBack != null) {
      callBack.complete(nsDictionary);
    }
  }


  public interface PlistLoadCallBack {
    void complete(NSDictionary nsDictionary);
  }
}
