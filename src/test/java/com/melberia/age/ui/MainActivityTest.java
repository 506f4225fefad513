/*
 * Drives MainActivity under Robolectric. It covers the URL probe that picks a home page or the
 * fallback, the toolbar menu, back handling, and the host block list. The probe tests replace the
 * static urls array, so the saved copy is put back after each test to keep later tests on the
 * default list. Network replies arrive on OkHttp threads, so the tests idle the main looper to run
 * work posted to the UI thread before they assert.
 */
package com.melberia.age.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melberia.age.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.net.ServerSocket;
import java.security.Permission;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A copy of the default list taken when the test instance is constructed, before any test
     * replaces MainActivity.urls.
     */
    private final String[] hiddenUrls = MainActivity.urls.clone();

    @After
    public void restoreUrls() {
        MainActivity.urls = hiddenUrls;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstReachableUrlBecomesTheHomePage() throws Exception {
        // Binding port 0 lets the system choose a free port, and closing the socket at once leaves
        // that port with no listener. The first probe is then refused, and
        // UrlCheckCallback.onFailure moves on to index 1.
        int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        try (MockWebServer server = new MockWebServer()) {
            // One queued reply with MockResponse's default 200 status makes isSuccessful true, so
            // index 1 becomes homeUrl.
            server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("home"));
            String live = server.url("/home").toString();
            MainActivity.urls = new String[]{"http://127.0.0.1:" + deadPort + "/", live};
            MainActivity activity = start();
            // Polls up to 100 times at 50 ms, about 5 seconds in all. Sleeping lets the OkHttp
            // threads make progress, idling runs what they posted to the main looper, and the loop
            // stops once pageLoaded is true.
            for (int i = 0; i < 100 && !activity.pageLoaded; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.pageLoaded);
            assertEquals(live, activity.homeUrl);
            assertEquals(live, shadowOf(activity.webView).getLastLoadedUrl());
            assertEquals(View.GONE, activity.findViewById(R.id.main_progress_horizontal).getVisibility());
        }
    }

    /**
     * With the default list, the probe should end with no page loaded, the load_failed text shown,
     * and the progress bar hidden, which is the failed branch of LoadResultTask.
     */
    @Test
    public void hiddenUrlsEndInTheFallback() {
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.pageLoaded);
        assertEquals(activity.getString(R.string.load_failed), activity.statusText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.main_progress_horizontal).getVisibility());
    }

    @Test
    public void menuItemsAndBack() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        ShadowWebView web = shadowOf(activity.webView);
        activity.homeUrl = "http://home.test/";

        // A fixed homeUrl lets the home item be checked against a known address without any
        // network probe.
        shadow.clickMenuItem(R.id.menu_toolbar_home);
        assertEquals("http://home.test/", web.getLastLoadedUrl());
        shadow.clickMenuItem(R.id.menu_toolbar_refresh);
        assertEquals(1, web.getReloadInvocations());
        shadow.clickMenuItem(R.id.menu_toolbar_feedback);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals("", web.getLastLoadedUrl());
        shadow.clickMenuItem(R.id.menu_toolbar_clear);
        assertTrue(web.wasClearCacheCalled());

        // With history present, both back and the toolbar's home button call goBack; without
        // history, back neither goes back nor finishes the activity.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        shadow.clickMenuItem(android.R.id.home);
        assertEquals(2, web.getGoBackInvocations());
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(2, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // System.exit would end the test JVM, so a temporary SecurityManager turns exit into a
        // SecurityException that carries the status. checkPermission allows everything else,
        // including putting the previous manager back in the finally block.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            shadow.clickMenuItem(R.id.menu_toolbar_exit);
            fail("exit did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exception stopped the handler at System.exit, so a finishing activity shows that
        // finish ran before exit was reached.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shouldBlockListedHostsOnly() {
        // Blocking goes by host: listed hosts match even with a path or query, while a listed name
        // inside another host's path, or text that is not a URL, is let through.
        assertTrue(MainActivity.shouldBlock("https://pagead2.googlesyndication.com/ad.js"));
        assertTrue(MainActivity.shouldBlock("http://hm.baidu.com/hm.js?x=1"));
        assertFalse(MainActivity.shouldBlock("https://example.com/doubleclick.net"));
        assertFalse(MainActivity.shouldBlock("not a url"));
    }
}
