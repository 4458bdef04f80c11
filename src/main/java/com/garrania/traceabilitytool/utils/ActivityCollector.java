/*
 * Holds a process-wide list of activities that register and unregister themselves, and can finish
 * all of them at once.
 */
package com.garrania.traceabilitytool.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的Activity
 */
public class ActivityCollector {

    private static ActivityCollector instance;

    /**
     * Only getInstance is synchronized. The list itself has no locking.
     */
    private List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 重新登录: 关闭所有打开的界面 (登录界面由调用方在此之前打开)
     */
    public void reLogin() {
        // Iterates over a copy, because finish can lead to removeActivity changing the list during
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared afterwards, so activities that never unregister are dropped as well.
        activities.clear();
    }
}
