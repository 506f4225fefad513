package com.melberia.age.ui;

import android.content.pm.PackageManager;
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

import f.l.c.g_2;

import h.b0;
import h.d0;
import h.k0.c_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    public static String[] urls = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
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
    public native void onCreate(Bundle savedInstanceState);

    public void fetchPage(final Integer integer) {
        if (integer >= urls.length) {
            showFallback(true);
            return;
        }
        b0.a builder = new b0.a();
        g_2.e(TimeUnit.SECONDS, "unit");
        // Read only for its class-loading side effect.
        byte[] bytes = c_2.a_3;
        g_2.e("timeout", "name");
        long millis = TimeUnit.SECONDS.toMillis(3);
        if (millis <= Integer.MAX_VALUE) {
            if (!(millis == 0)) {
                builder.r = (int) millis;
                b0 client = new b0(builder);
                d0.a requestBuilder = new d0.a();
                requestBuilder.e(urls[integer]);
                d0 request = requestBuilder.a();
                g_2.e(request, "request");
                new h.k0.g.e_2(client, request, false).e(new UrlCheckCallback(this, integer) {});
                return;
            }
            throw new IllegalArgumentException("timeout too small.".toString());
        }
        throw new IllegalArgumentException("timeout too large.".toString());
    }

    public void startLoading() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.main_progress_horizontal);
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.VISIBLE);
        try {
            fetchPage(0);
        } catch (Exception e) {
            showFallback(true);
            e.printStackTrace();
        }
    }

    public void showFallback(boolean z) {
        runOnUiThread(new FallbackRunnable(this, z, this));
    }

    @Override
    public void onBackPressed() {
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
        menuItem.getItemId();
        switch (menuItem.getItemId()) {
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionGranted = checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
                } else {
                    permissionGranted = true;
                }
                if (!permissionGranted && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new String[]{
                            StringDecoder.decode("")
                    }, 1);

                webView.loadUrl(StringDecoder.decode(""));
                return true;
            case R.id.menu_toolbar_clear:
                this.webView.clearCache(true);
                QbSdk.clearAllWebViewCache(getApplicationContext(), true);
                return true;
            case R.id.menu_toolbar_exit:
                finish();
                System.exit(0);
                return true;
            default:
        }
        return true;
    }
}
