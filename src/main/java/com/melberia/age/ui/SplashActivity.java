/*
 * Shows the splash layout for one second, then starts MainActivity and finishes itself, so
 * pressing back from MainActivity does not return to the splash.
 */
package com.melberia.age.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.melberia.age.R;

import app.shared.core.StringDecoder;

public class SplashActivity extends AppCompatActivity {
    public ImageView splashImage;
    public final String label = StringDecoder.decode("nvHH");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashImage = findViewById(R.id.splash_image);
        // The runnable is queued on the main thread through the image view. It runs after a delay
        // of 1000 ms.
        splashImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
