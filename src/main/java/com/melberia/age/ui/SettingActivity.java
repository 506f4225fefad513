package com.melberia.age.ui;

import android.os.Bundle;

import com.BaseActivity;
import com.tencent.smtt.sdk.WebView;

public class SettingActivity extends BaseActivity {

    public WebView webView;
    public boolean pageError;

    // Implemented in native code.
    @Override
    public native void onCreate(Bundle savedInstanceState);
}
