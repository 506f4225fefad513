/*
 * Robolectric tests drive the login, entry, list and video screens through clicks, with a
 * MockWebServer answering the login post. Work posted from the login thread runs only when the
 * main looper is idled. Tests that wait on the network therefore call awaitMainThread before they
 * assert. The tests cover the empty-field guard, the posted form, a reply held back by the server,
 * the entry dialog versus navigation, and the path from a list item to a playing video.
 */
package com.melberia.age.ui.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Login, entry, the video list and the video screen; the hidden keys and URLs are all "". */
@RunWith(RobolectricTestRunner.class)
public class ZfTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners exist before the fields are filled.
     */
    private static LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.usernameInput.setText(name);
        activity.passwordInput.setText(password);
        return activity;
    }

    /** Runs on the main thread what a worker thread posts there, until it has done what is awaited. */
    private static void awaitMainThread(BooleanSupplier done) throws InterruptedException {
        // Allows at most 500 rounds of 10 ms, about five seconds, and then returns without
        // failing. A timeout therefore shows up in the assertions that follow.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void emptyFieldShowsAToastAndPostsNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The user name is filled and the password is empty, which is enough to trip the
            // guard.
            LoginActivity activity = login("alice", "");
            activity.baseUrl = server.url("/").toString();
            activity.findViewById(R.id.login_button).performClick();
            assertEquals(1, ShadowToast.shownToastCount());
            // Zero recorded requests shows that the guard returns before the worker thread is
            // started.
            assertEquals(0, server.getRequestCount());
        }
    }

    @Test
    public void loginPostsTheTypedPair() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            LoginActivity activity = login("alice", "s3cret");
            activity.baseUrl = server.url("/").toString();
            activity.findViewById(R.id.login_button).performClick();
            // takeRequest blocks until the worker thread's post reaches the server, so no idling
            // is needed before checking the method, path and body.
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("/FAYPCAA=", request.getPath());
            // The test expects the body to be the two typed values back to back.
            assertEquals("alices3cret", request.getBody().readUtf8());
            // The reply's keys are hidden, so it holds no login data: the login fails and nothing is kept.
            awaitMainThread(() -> ShadowToast.shownToastCount() > 0);
            assertEquals(1, ShadowToast.shownToastCount());
            assertNull(activity.getSharedPreferences("", Context.MODE_PRIVATE).getString("", null));
        }
    }

    @Test
    public void loginWaitsForTheReplyOffTheUiThreadAndReportsAFailedRequest() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            CountDownLatch release = new CountDownLatch(1);
            AtomicBoolean heldUntilTimeout = new AtomicBoolean();
            // The dispatcher holds the reply until the latch is released, so the reply is still
            // pending when performClick returns.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    // Records true only if five seconds pass without a release. The release comes
                    // only after performClick returns, so false means the click did not wait for
                    // the reply.
                    heldUntilTimeout.set(!release.await(5, TimeUnit.SECONDS));
                    // A 500 makes send return an empty string, which must end in the single
                    // failure toast.
                    return new MockResponse().setResponseCode(500);
                }
            });
            LoginActivity activity = login("alice", "s3cret");
            activity.baseUrl = server.url("/").toString();
            activity.findViewById(R.id.login_button).performClick();
            release.countDown();
            awaitMainThread(() -> ShadowToast.shownToastCount() > 0);
            assertFalse(heldUntilTimeout.get());
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void entryAsksForLoginThenOpensTheList() {
        // Empty fields are fine here, since only the entry button is clicked.
        LoginActivity activity = login("", "");
        activity.findViewById(R.id.entry_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // commit() writes synchronously, so the second click already sees the stored user name and
        // navigates instead of showing the dialog.
        activity.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "alice").commit();
        activity.findViewById(R.id.entry_button).performClick();
        assertEquals(ZfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsItemsAndOpensTheVideo() throws Exception {
        ZfActivity activity = Robolectric.buildActivity(ZfActivity.class).setup().get();
        // The list view may be set up after setup() returns, so the test waits for it before
        // reading its count.
        awaitMainThread(() -> activity.listView != null);
        assertEquals(0, activity.listView.getCount());

        VideoItem item = new VideoItem();
        item.id = 42;
        item.name = "First video";
        activity.videoList.add(item);
        ((ArrayAdapter<?>) activity.listView.getAdapter()).notifyDataSetChanged();
        assertEquals(1, activity.listView.getCount());
        TextView row = (TextView) activity.listView.getAdapter().getView(0, null, activity.listView);
        assertEquals("First video", row.getText().toString());

        shadowOf(activity.listView).performItemClick(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // The item's numeric id is passed as a string extra and later becomes the video URI.
        assertEquals("42", intent.getStringExtra(""));

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals("42", shadowOf(video.videoView).getVideoURIString());
        // START shows that the video screen begins playback itself once it is set up with that
        // intent.
        assertEquals(ShadowVideoView.START, shadowOf(video.videoView).getCurrentVideoState());
    }
}
