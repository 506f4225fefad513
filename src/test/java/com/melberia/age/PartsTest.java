/*
 * Checks small parts under Robolectric. It checks that the three tab fragments show their
 * ViewModel text, MD5Util's hex and missing-file results, a layout whose root is a focused
 * MyTextView, and that ActionBar.LayoutParams reads layout_gravity from attributes. Each test
 * builds its own activity or inflater from the Robolectric application, so no state passes between
 * tests.
 */
package com.melberia.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melberia.age.ui.dashboard.DashboardFragment;
import com.melberia.age.ui.home.HomeFragment;
import com.melberia.age.ui.notifications.NotificationsFragment;
import com.melberia.age.ui.zf.MyTextView;
import com.melberia.age.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import d.b.a.ActionBar;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * Adds the fragment to a fresh activity's content view with commitNow, so its view exists when
     * this returns; the cast expects each fragment's root view to be the TextView itself.
     */
    private static TextView host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (TextView) fragment.getView();
    }

    @Test
    public void fragmentsShowTheirViewModelText() {
        HomeFragment home = new HomeFragment();
        TextView homeText = host(home);
        // Comparing against the ViewModel's current value keeps the test valid if that text
        // changes; the other two fragments also pin the root view's id.
        assertEquals(home.homeViewModel.text.getValue(), homeText.getText().toString());

        DashboardFragment dashboard = new DashboardFragment();
        TextView dashboardText = host(dashboard);
        assertEquals(R.id.text_dashboard, dashboardText.getId());
        assertEquals(dashboard.dashboardViewModel.text.getValue(), dashboardText.getText().toString());

        NotificationsFragment notifications = new NotificationsFragment();
        TextView notificationsText = host(notifications);
        assertEquals(R.id.text_notifications, notificationsText.getId());
        assertEquals(notifications.notificationsViewModel.text.getValue(), notificationsText.getText().toString());
    }

    @Test
    public void md5UtilHexAndMissingFile() {
        // Each byte becomes two upper-case hex digits of its unsigned value: 0 gives 00, 1 gives
        // 01, 127 gives 7F, -128 gives 80, -85 gives AB and -1 gives FF, so negative bytes must
        // not be sign-extended.
        assertEquals("00017F80ABFF", MD5Util.bytes2Hex(new byte[]{0, 1, 127, -128, -85, -1}));
        assertEquals("", MD5Util.bytes2Hex(new byte[0]));
        // An empty array and a file that does not exist both yield an empty string instead of an
        // exception.
        assertEquals("", MD5Util.getFileMD5(new File("no/such/file")));
    }

    @Test
    public void myTextViewFromXmlIsFocused() {
        // Inflating with a null parent leaves the root unattached; the test expects the layout's
        // root to be a MyTextView that already reports focus.
        TextView view = (TextView) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.at, null);
        assertTrue(view instanceof MyTextView);
        assertTrue(view.isFocused());
    }

    @Test
    public void actionBarLayoutParamsReadGravity() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "wrap_content")
                .addAttribute(android.R.attr.layout_gravity, "center")
                .build();
        // The center value passes through the ActionBarLayout styleable into the gravity field, so
        // the result must be Gravity.CENTER, not the NO_GRAVITY default.
        assertEquals(Gravity.CENTER, new ActionBar.LayoutParams(RuntimeEnvironment.getApplication(), attrs).gravity);
    }
}
