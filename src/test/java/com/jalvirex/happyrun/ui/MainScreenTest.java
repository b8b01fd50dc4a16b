/*
 * Robolectric tests of NewMainActivity. Startup shows the dashboard, requests location permission,
 * asks to enable Bluetooth and creates the LFBluetootService instance. The bottom tabs show and
 * hide the dashboard and MoreFragment. A double back finishes every open screen and unbinds the
 * service, and vertical swipes or the arrow buttons switch between the dashboard and map frames.
 * Idling through App makes posted work and animations finish before each assertion.
 */
package com.jalvirex.happyrun.ui;

import static com.jalvirex.happyrun.ui.App.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The main screen, its tabs, the exit and the dashboard/map switch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void opensOnTheDashboardAsksForPermissionsAndBluetoothAndBindsTheLink() {
        NewMainActivity activity = App.startMain();
        assertTrue(App.dashboard(activity).isVisible());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivity().getAction());
        assertNotNull(LFBluetootService.getInstent());
    }

    @Test
    public void tabsSwitchBetweenDashboardAndMore() {
        NewMainActivity activity = App.startMain();
        MainFragment dashboard = App.dashboard(activity);
        // The challenge tab leaves the dashboard showing.
        click(activity.findViewById(R.id.challenge_bottom_btn));
        assertTrue(dashboard.isVisible());
        click(activity.moreBottomBtn);
        assertFalse(dashboard.isVisible());
        // Opening More puts a MoreFragment at index 1, after the dashboard at index 0.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof MoreFragment);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1).isVisible());

        // Two taps on the main tab must still leave the dashboard showing, so a repeated tap does
        // not hide it again.
        click(activity.mainBottomBtn);
        click(activity.mainBottomBtn);
        assertTrue(dashboard.isVisible());
        assertFalse(activity.getSupportFragmentManager().getFragments().get(1).isVisible());
    }

    @Test
    public void backOnceWarnsAndTwiceClosesTheLinkAndEveryScreen() {
        App.bondVehicle();
        // A second screen, created before the main one, must also be finishing after the exit.
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class).setup().get();
        NewMainActivity activity = App.startMain();
        // The first back only shows the exit toast and leaves the activity open.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.toast_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Idles before asserting so that anything the exit posted has run.
        App.idle();
        assertTrue(activity.isFinishing());
        assertTrue(select.isFinishing());
        assertNull(LFBluetootService.getInstent());
        // The application has unbound exactly one service connection.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void closingTheScreenWithoutTheDoubleBackUnbindsTheLink() {
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        App.idle();
        // A normal teardown without the double back must also leave no connection bound.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void longVerticalSwipesAndArrowsSwitchDashboardAndMap() {
        NewMainActivity activity = App.startMain();
        MainFragment dashboard = App.dashboard(activity);
        // A 50 px drag down leaves the dashboard in place. A 300 px drag down shows the map, and a
        // 300 px drag up brings the dashboard back.
        swipe(activity, 100, 150);
        assertEquals(View.VISIBLE, dashboard.frameLayoutDash.getVisibility());

        swipe(activity, 100, 400);
        assertEquals(View.GONE, dashboard.frameLayoutDash.getVisibility());
        assertEquals(View.VISIBLE, dashboard.mapFramelayout.getVisibility());
        swipe(activity, 400, 100);
        assertEquals(View.VISIBLE, dashboard.frameLayoutDash.getVisibility());
        assertEquals(View.GONE, dashboard.mapFramelayout.getVisibility());

        // The arrow buttons animate the switch, so each click is followed by 1 s of looper time.
        click(dashboard.mainArrowDownBtn);
        App.idleFor(1000);
        assertEquals(View.VISIBLE, dashboard.mapFramelayout.getVisibility());
        click(dashboard.mainArrowUpBtn);
        App.idleFor(1000);
        assertEquals(View.VISIBLE, dashboard.frameLayoutDash.getVisibility());
        assertEquals(View.GONE, dashboard.mapFramelayout.getVisibility());
    }

    /**
     * Sends only a down and an up, 100 ms apart and 10 px apart in x, through the activity's own
     * touch dispatch, then runs 1 s of looper time so any switch animation finishes.
     */
    private static void swipe(NewMainActivity activity, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 210, toY, 0));
        App.idleFor(1000);
    }
}
