/*
 * Shows a list of videos fetched from a server and opens a player screen for the tapped one.
 * onCreate sets the layout and calls loadVideoList, which reads a stored username and password,
 * sends them with RequestSigner.send on a background thread, then parses the reply on the UI
 * thread. Parsed VideoItem objects fill videoList, which backs both the adapter and the click
 * handler that starts VideoActivity.
 */
package com.melberia.age.ui.zf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.VideoListAdapter;
import com.VideoItem;
import com.StringDecryptor;
import com.RequestSigner;
import com.melberia.age.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZfActivity extends AppCompatActivity {
    /**
     * Looked up only inside the UI-thread callback, so it stays null until the server reply
     * arrives.
     */
    public ListView listView;
    /**
     * The adapter and the click listener share this list; a clicked position indexes into it, so
     * items must keep the order they were added in.
     */
    public List<VideoItem> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zf);
        loadVideoList();
    }

    public final void loadVideoList() {
        // Reads from a private preferences file; getString returns null when a key is absent.
        SharedPreferences prefs = getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        String username = prefs.getString(StringDecryptor.decrypt(""),null);
        String password = prefs.getString(StringDecryptor.decrypt(""),null);
        String listUrl = StringDecryptor.decrypt("");
        // The body joins fixed pieces around the password and then the username.
        String formBody=StringDecryptor.decrypt("")+password+StringDecryptor.decrypt("")+username+StringDecryptor.decrypt("");
        // decrypted value is not used
        StringDecryptor.decrypt("");
        // The network call runs on a new thread because Android forbids network access on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String reply = RequestSigner.send(listUrl,formBody,username);
                // Views may only be touched on the UI thread, so parsing and adapter setup are
                // posted back here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView = findViewById(R.id.listview);
                        try {
                            JSONArray jsonArray = new JSONArray(reply);
                            // An empty array skips the loop, and the adapter is still set with an
                            // empty list.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each element holds its fields in a nested object;
                                    // getJSONObject throws if that object is missing.
                                    JSONObject dataObj = jsonArray.getJSONObject(i).getJSONObject(StringDecryptor.decrypt(""));
                                    VideoItem videoBean = new VideoItem();
                                    videoBean.name = dataObj.optString(StringDecryptor.decrypt(""));
                                    videoBean.subtitle = dataObj.optString(StringDecryptor.decrypt(""));
                                    videoBean.description = dataObj.optString(StringDecryptor.decrypt(""));
                                    videoBean.remark = dataObj.optString(StringDecryptor.decrypt(""));
                                    videoBean.label = dataObj.optString(StringDecryptor.decrypt(""));
                                    videoBean.detail = dataObj.optString(StringDecryptor.decrypt(""));
                                    videoBean.extra = dataObj.optString(StringDecryptor.decrypt(""));
                                    // getInt throws on a missing or non-numeric id, which ends the
                                    // loop; items added before that stay in the list and are still
                                    // shown.
                                    videoBean.id = dataObj.getInt(StringDecryptor.decrypt(""));
                                    videoList.add(videoBean);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // After the toast, execution falls through so whatever was parsed is
                            // still displayed.
                            Toast.makeText(ZfActivity.this, R.string.list_failed, Toast.LENGTH_LONG).show();
                        }
                        VideoListAdapter adapter = new VideoListAdapter(ZfActivity.this, R.layout.at, videoList);
                        listView.setAdapter(adapter);

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(ZfActivity.this, VideoActivity.class);
                                // The URL is a fixed prefix with the id appended, so an id of 42
                                // yields the prefix followed by "42".
                                String videoUrl = StringDecryptor.decrypt("") + videoList.get(position).id;
                                intent.putExtra(StringDecryptor.decrypt(""), videoUrl);
                                startActivity(intent);

                            }
                        });
                    }
                });
            }
        }).start();
    }
}
