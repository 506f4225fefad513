package com.melberia.age.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.core.StringDecoder;

public class SplashActivity extends AppCompatActivity {
    public ImageView splashImage;
    public final String label = StringDecoder.decode("nvHH");

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
    }
}
