/*
 * Drives the login, entry, list and video activities under Robolectric, with MockWebServer
 * recording what the login button sends. Each test builds its activity fresh. The login tests set
 * the activity's baseUrl to the server before clicking, so the request lands there. The entry and
 * list tests check the intents the activities start. The list test then feeds the intent it
 * captured into a new VideoActivity.
 */
package com.melberia.age.ui.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.VideoItem;
import com.melberia.age.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Login, entry, the video list and the video screen; the hidden keys and URLs are all "". */
@RunWith(RobolectricTestRunner.class)
public class ZfTest {

    /**
     * Builds a created, started and resumed LoginActivity and fills both fields directly, so no
     * test has to type into the UI.
     */
    private static LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.usernameInput.setText(name);
        activity.passwordInput.setText(password);
        return activity;
    }

    @Test
    public void emptyFieldShowsAToastAndPostsNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            LoginActivity activity = login("alice", "");
            // The server is still wired in so that any request sent by mistake would show in the
            // count below.
            activity.baseUrl = server.url("/").toString();
            activity.findViewById(R.id.login_button).performClick();
            // One toast and zero requests mean the blank password was caught before any network
            // call.
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(0, server.getRequestCount());
        }
    }

    @Test
    public void loginPostsTheTypedPair() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // An empty JSON object is queued as the reply that the login code reads.
            server.enqueue(new MockResponse().setBody("{}"));
            LoginActivity activity = login("alice", "s3cret");
            activity.baseUrl = server.url("/").toString();
            // The reply's keys are hidden, so the login data read from it is missing.
            assertThrows(NullPointerException.class, () -> activity.findViewById(R.id.login_button).performClick());
            // takeRequest still returns the request although the click threw, because the POST
            // went out before the reply was read.
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("/FAYPCAA=", request.getPath());
            // The body is the name and password joined with no separator: "alice" + "s3cret" gives
            // "alices3cret".
            assertEquals("alices3cret", request.getBody().readUtf8());
        }
    }

    @Test
    public void entryAsksForLoginThenOpensTheList() {
        // Blank fields are enough here, because what the entry button does depends on the stored
        // preference shown below, not on the inputs.
        LoginActivity activity = login("", "");
        activity.findViewById(R.id.entry_button).performClick();
        // With nothing stored yet, the button shows a dialog instead of opening the list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // commit() writes synchronously, so the next click already sees the stored name.
        activity.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "alice").commit();
        activity.findViewById(R.id.entry_button).performClick();
        assertEquals(ZfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsItemsAndOpensTheVideo() {
        ZfActivity activity = Robolectric.buildActivity(ZfActivity.class).setup().get();
        assertEquals(0, activity.listView.getCount());

        VideoItem item = new VideoItem();
        item.id = 42;
        item.name = "First video";
        // The adapter is backed by videoList, so adding to that list and notifying the adapter is
        // enough to add a row.
        activity.videoList.add(item);
        ((ArrayAdapter<?>) activity.listView.getAdapter()).notifyDataSetChanged();
        assertEquals(1, activity.listView.getCount());
        // With a null convertView, getView builds a fresh row, here a TextView holding the item's
        // name.
        TextView row = (TextView) activity.listView.getAdapter().getView(0, null, activity.listView);
        assertEquals("First video", row.getText().toString());

        // Clicking row 0 starts VideoActivity with the item's id as a string extra: id 42 travels
        // as "42".
        shadowOf(activity.listView).performItemClick(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("42", intent.getStringExtra(""));

        // The captured intent is reused, so the video screen reads that same extra.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The video URI is the id string itself, and the view has been told to start playing.
        assertEquals("42", shadowOf(video.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video.videoView).getCurrentVideoState());
    }
}
