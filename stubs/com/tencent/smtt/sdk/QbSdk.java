package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the X5 web view SDK (not served): there is no X5 core here, so pages show in the
 * system web view and the caches cleared are the system web view's.
 */
public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public static void clearAllWebViewCache(Context context, boolean clearCookies) {
        WebStorage.getInstance().deleteAllData();
        if (clearCookies) {
            CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
