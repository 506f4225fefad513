/*
 * Hosts one WebView whose page client and download listener both receive this activity, then loads
 * a URL obtained from StringDecryptor.decrypt.
 */
package com.melberia.age.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.StringDecryptor;
import com.melberia.age.R;
import com.tencent.smtt.sdk.WebView;

public class SettingActivity extends AppCompatActivity {

    public WebView webView;
    public boolean pageError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new SettingPageClient(this));
        webView.setDownloadListener(new SettingDownloadHandler(this));
        // The URL loads only after the client and listener are set, so the first request already
        // goes through them.
        webView.loadUrl(StringDecryptor.decrypt(""));
    }
}
