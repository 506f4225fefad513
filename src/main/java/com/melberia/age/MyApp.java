/*
 * Prepares process-wide services when the application starts, before any activity runs.
 * attachBaseContext loads a native library first and only prints a link failure, so startup goes
 * on without it. onCreate then limits Beta upgrade prompts to MainActivity, starts Bugly, gives
 * each non-main process its own WebView data directory on Android P and later, applies TBS
 * settings, and starts the X5 environment asynchronously with a callback that only logs the
 * result.
 */
package com.melberia.age;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.melberia.age.ui.MainActivity;

import app.shared.core.StringDecoder;

import java.util.HashMap;

public class MyApp extends Application {

    public static final String buglyAppId = StringDecoder.decode("");

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A missing or broken library is printed and ignored, so the application keeps starting.
        try {
            System.loadLibrary(StringDecoder.decode(""));
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // MainActivity is registered before Bugly.init runs on the next line.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(getApplicationContext(), buglyAppId, false);

        // From Android P a WebView data directory cannot be shared between processes. A process
        // whose name differs from the package name therefore gets a suffix named after itself,
        // while the main process keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""), true);
        map.put(StringDecoder.decode(""), true);
        // The settings are applied before initX5Environment below starts loading the core.
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // isX5Core is false when the X5 core is not the one in use.
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + isX5Core);
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
}
