/*
 * Checks the web view client and the download listener that SettingActivity installs, by calling
 * their callbacks directly through Robolectric shadows instead of loading real pages. The first
 * test moves the error flag through an error and a finished page and checks the block decision for
 * each URL. The second test opens the download dialog three times, answers it a different way each
 * time, and counts toasts.
 */
package com.melberia.age.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void pageClientTracksErrorsAndBlocksRequests() {
        SettingActivity activity = start();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        activity.webView.loadUrl("http://settings.test/");
        // This calls the four-argument error overload, which both sets pageError and loads a
        // replacement URL; the test expects that last loaded URL to be empty.
        client.onReceivedError(activity.webView, -2, "unreachable", "http://settings.test/");
        assertTrue(activity.pageError);
        assertEquals("", shadowOf(activity.webView).getLastLoadedUrl());

        // A finished page clears the flag again, so pageError reflects only the latest load.
        client.onPageFinished(activity.webView, "http://settings.test/");
        assertFalse(activity.pageError);

        // A host on the block list gets a non-null response whose data stream is null; other URLs
        // fall through to the default, null here, so the web view fetches them itself.
        WebResourceResponse blocked = client.shouldInterceptRequest(activity.webView, "https://ads.doubleclick.net/x.js");
        assertNotNull(blocked);
        assertNull(blocked.getData());
        assertNull(client.shouldInterceptRequest(activity.webView, "https://settings.test/app.js"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://settings.test/next"));
    }

    @Test
    public void downloadAsksAndEachAnswerShowsAToast() {
        SettingActivity activity = start();
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        // Round 0 presses the positive button, round 1 presses the negative button, and round 2
        // cancels the dialog. Each path should add exactly one toast, so the count after round i
        // is i + 1.
        for (int i = 0; i < 3; i++) {
            shadowOf(activity.webView).getDownloadListener()
                    .onDownloadStart("http://settings.test/f.apk", "agent", "attachment", "application/zip", 10);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            if (i < 2) {
                dialog.getButton(buttons[i]).performClick();
            } else {
                dialog.cancel();
            }
            // Idling lets the dialog's queued click and cancel messages run before the toasts are
            // counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, ShadowToast.shownToastCount());
        }
    }
}
