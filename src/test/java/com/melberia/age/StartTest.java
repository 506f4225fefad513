/*
 * Follows the real start-up chain instead of building activities by hand. The manifest's launch
 * intent picks the splash activity, one second of simulated main-looper time lets it move on, and
 * the intent it started is launched next. Each step is checked through Robolectric shadows: the
 * started intent, the finishing flag, and views in the inflated layouts.
 */
package com.melberia.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.melberia.age.ui.MainActivity;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as its launcher does: MyApp, the launcher activity from the manifest, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so the test follows whichever activity
        // the manifest or the splash names; setup runs create, start and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherRunsOnToMainActivity() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This is checked before any activity starts, so the application object must already list
        // MainActivity in Beta.canShowUpgradeActs.
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
        Activity splash = launch(launcher);
        assertNotNull(splash.findViewById(R.id.splash_image));

        // Moves the main looper's clock on by one second and runs messages posted with delays up
        // to that long; by then the splash should have started MainActivity and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) launch(next);
        assertTrue(main.webView.isShown());
        assertEquals(R.id.main_progress_horizontal, main.findViewById(R.id.main_progress_horizontal).getId());
    }
}
