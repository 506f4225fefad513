/*
 * Plays one video in a VideoView, taking its URL from a string extra on the starting intent and
 * starting playback as soon as the layout and view are set up.
 */
package com.melberia.age.ui.zf;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.StringDecryptor;
import com.melberia.age.R;

/** Plays the video whose URL ZfActivity hands on. */
public class VideoActivity extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(StringDecryptor.decrypt(""))));
        videoView.start();
    }
}
