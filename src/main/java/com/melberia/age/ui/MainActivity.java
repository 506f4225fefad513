/*
 * Hosts a WebView browser shell. onCreate binds the views and calls startLoading, which shows the
 * progress bar and calls fetchPage with index 0. fetchPage sends an asynchronous OkHttp request
 * with a three-second call timeout to urls[index] and hands the result to a UrlCheckCallback that
 * holds this activity and that index. An index past the end of urls instead makes showFallback
 * post a FallbackRunnable to the UI thread. The toolbar menu drives navigation, cache clearing and
 * exit, and shouldBlock checks a URL's host against blockedHosts.
 */
package com.melberia.age.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.melberia.age.R;

import app.shared.core.StringDecoder;
import app.shared.core.main.UrlCheckCallback;

import e.d.b.a0.s;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    /**
     * The candidate addresses that fetchPage requests by index; the array length is the bound on
     * that index.
     */
    public static String[] urls = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    /**
     * This page is loaded by the toolbar home item.
     */
    public String homeUrl = StringDecoder.decode("");
    public WebView webView;
    public TextView statusText;
    public boolean pageLoaded;
    public ArrayList<s> sessions;
    public s session;

    public MainActivity() {
        // Return value is discarded.
        StringDecoder.decode("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview);
        statusText = findViewById(R.id.status_text);
        startLoading();
    }

    /**
     * index is a boxed Integer, so a null argument throws NullPointerException when it is unboxed
     * in the comparison below.
     */
    public void fetchPage(final Integer index) {
        // With four entries in urls, index 4 is the first one out of range, and it ends the chain
        // with a failure fallback.
        if (index >= urls.length) {
            showFallback(true);
            return;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
        Intrinsics.checkNotNullParameter("timeout", "name");
        // Three seconds becomes 3000 ms, which passes both range checks below, so neither
        // exception is thrown with this constant.
        long millis = TimeUnit.SECONDS.toMillis(3);
        // A value above Integer.MAX_VALUE milliseconds throws "too large", and a zero value throws
        // "too small".
        if (millis <= Integer.MAX_VALUE) {
            if (millis != 0) {
                builder.callTimeout(millis, TimeUnit.MILLISECONDS);
                OkHttpClient client = new OkHttpClient(builder);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(urls[index]);
                Request request = requestBuilder.build();
                Intrinsics.checkNotNullParameter(request, "request");
                // enqueue returns at once, and the callback later runs on an OkHttp dispatcher
                // thread. It is given this activity and the index that was tried.
                new okhttp3.internal.connection.RealCall(client, request, false).enqueue(new UrlCheckCallback(this, index) {});
                return;
            }
            throw new IllegalArgumentException("timeout too small.");
        }
        throw new IllegalArgumentException("timeout too large.");
    }

    public void startLoading() {
        ProgressBar progressBar = findViewById(R.id.main_progress_horizontal);
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.VISIBLE);
        // An exception thrown synchronously, such as Request.Builder rejecting a malformed URL,
        // turns into a failure fallback instead of a crash.
        try {
            fetchPage(0);
        } catch (Exception e) {
            showFallback(true);
            e.printStackTrace();
        }
    }

    public static final String[] blockedHosts = {
            "doubleclick.net",
            "googlesyndication.com",
            "hm.baidu.com",
            "pos.baidu.com",
            "cpro.baidustatic.com"
    };

    /**
     * Matches the exact host or any subdomain of it. For a listed entry X, the host a.X matches,
     * but notX does not, because the dot is required. A URL with no host returns false.
     */
    public static boolean shouldBlock(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String blocked : blockedHosts) {
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                return true;
            }
        }
        return false;
    }

    /**
     * runOnUiThread lets this be called from the OkHttp callback thread; when already on the UI
     * thread, the runnable runs at once.
     */
    public void showFallback(boolean failed) {
        runOnUiThread(new FallbackRunnable(this, failed, this));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. At its start the task moves to the background
        // instead of the activity finishing, so the loaded page is kept.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            moveTaskToBack(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow only steps back in WebView history and, unlike onBackPressed, never
            // leaves the activity.
            case android.R.id.home:
                webView.goBack();
                return true;
            case R.id.menu_toolbar_home:
                webView.loadUrl(homeUrl);
                return true;
            case R.id.menu_toolbar_refresh:
                webView.reload();
                return true;
            case R.id.menu_toolbar_feedback:
                boolean permissionGranted;
                // Before Android M, permissions are granted at install time, so the permission is
                // treated as granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionGranted = checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
                } else {
                    permissionGranted = true;
                }
                // The request is asynchronous, so the page below loads whatever the user answers.
                if (!permissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new String[]{
                            StringDecoder.decode("")
                    }, 1);

                webView.loadUrl(StringDecoder.decode(""));
                return true;
            case R.id.menu_toolbar_clear:
                // Clears this view's cache and then the caches the X5 SDK keeps for all WebViews.
                this.webView.clearCache(true);
                QbSdk.clearAllWebViewCache(getApplicationContext(), true);
                return true;
            case R.id.menu_toolbar_exit:
                finish();
                // System.exit ends the whole process, so the return after it is never reached.
                System.exit(0);
                return true;
            default:
        }
        // Unmatched items are also reported as handled.
        return true;
    }
}
