/*
 * Robolectric tests for the dashboard fragment and the map search. The first test clicks each
 * navigation button and checks the start requests in order, then plays back a speech result and
 * expects a search screen filled with the first candidate. The second links a scripted vehicle,
 * checks the frame each control writes and the selection it flips, then changes NewMainActivity's
 * static unit flag and destination and expects the labels to follow after pause and resume. The
 * last two run MapSearchActivity's lookup against a shadow geocoder and wait for its background
 * result.
 */
package com.jalvirex.happyrun.ui;

import static com.jalvirex.happyrun.ui.App.click;
import static com.jalvirex.happyrun.ui.App.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.location.Address;
import android.speech.RecognizerIntent;

import com.jalvirex.happyrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The dashboard's buttons and the map search. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void buttonsOpenTheirScreensAndSpeechSearchesItsFirstResult() {
        App.bondVehicle();
        NewMainActivity activity = App.startMain();
        MainFragment dashboard = App.dashboard(activity);
        // Startup leaves its own start requests in the queue; clearing them lets each next() see
        // the screen that was just clicked.
        shadowOf(activity).clearNextStartedActivities();
        click(dashboard.topBarSettingMain);
        next(activity, SettingActivity.class);
        click(dashboard.topBarSwitchMain);
        next(activity, SelectCarActivity.class);
        click(dashboard.getView().findViewById(R.id.land_portait_btn));
        next(activity, LandMainActivity.class);
        click(dashboard.searchBtn);
        next(activity, MapSearchActivity.class);

        click(dashboard.dashSpeakBtn);
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Two candidates, so the test can tell that the first one, not a later one, is used.
        ArrayList<String> heard = new ArrayList<>(List.of("harbour street", "harbor street"));
        // Delivers the result as if the recogniser had replied with RESULT_OK; receiveResult needs
        // the exact intent that was started.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        MapSearchActivity search = next(activity, MapSearchActivity.class);
        assertEquals("harbour street", search.mapSearchEdit.getText().toString());
    }

    @Test
    public void controlsFlipAndWriteTheirFramesAndResumeShowsUnitsAndDestination() {
        BluetoothDevice device = App.bondVehicle();
        // Built with a controller instead of App.startMain so that the same activity can be paused
        // and resumed later.
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        App.idle();
        // Linked after idling, so the GATT client the app opened during startup already exists.
        BluetoothGatt gatt = App.link(device);
        MainFragment dashboard = App.dashboard(controller.get());

        // written() returns only the latest write, so each frame is checked right after its own
        // click.
        click(dashboard.mainStandby);
        assertTrue(dashboard.mainStandby.isSelected());
        assertEquals("AAA10107BB", App.written(gatt));
        // main_mode_btn and mainMode share one state: clicking one selects both with "AAA20106BB",
        // and clicking the other clears both with "AAA20007BB".
        click(dashboard.main_mode_btn);
        assertTrue(dashboard.mainMode.isSelected() && dashboard.main_mode_btn.isSelected());
        assertEquals("AAA20106BB", App.written(gatt));
        click(dashboard.mainMode);
        assertFalse(dashboard.mainMode.isSelected() || dashboard.main_mode_btn.isSelected());
        assertEquals("AAA20007BB", App.written(gatt));
        click(dashboard.main_headlight_btn);
        assertEquals("AAA40104BB", App.written(gatt));
        click(dashboard.main_lock_btn);
        assertEquals("AAA50103BB", App.written(gatt));
        // Only the camera toggle's selection is checked; no frame is expected from it.
        click(dashboard.mainCameraState);
        assertTrue(dashboard.mainCameraState.isSelected());

        // Changed while the activity runs; the test expects the dashboard to show them only after
        // the pause and resume below.
        NewMainActivity.is_km_per = false;
        NewMainActivity.search_result_address = "1 Harbour Street";
        controller.pause().resume();
        assertEquals("mph", dashboard.mainSpeedPer.getText().toString());
        assertEquals("mi", dashboard.main_odo_per.getText().toString());
        assertEquals("1 Harbour Street", dashboard.searchBtn.getText().toString());
        NewMainActivity.is_km_per = true;
        controller.pause().resume();
        // The km pass checks the speed and trip labels, while the mi pass above checked speed and
        // odo.
        assertEquals("km/h", dashboard.mainSpeedPer.getText().toString());
        assertEquals("km", dashboard.main_trip_per.getText().toString());
    }

    @Test
    public void pickingAFoundPlaceMakesItTheDestination() throws Exception {
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        Address harbour = new Address(Locale.UK);
        harbour.setAddressLine(0, "1 Harbour Street");
        harbour.setLatitude(51.5);
        harbour.setLongitude(-0.25);
        // Gives the shadow geocoder one address, which the search below receives instead of doing
        // a real lookup.
        shadowOf(search.geocoder).setFromLocation(List.of(harbour));
        search.mapSearchEdit.setText("harbour street");
        click(search.findViewById(R.id.map_search_btn));
        // The search finishes in the background; await idles until the list gets its adapter, for
        // 5 s at most.
        App.await(() -> search.mapSearchList.getAdapter() != null);
        assertEquals("1 Harbour Street", search.mapSearchList.getAdapter().getItem(0));

        // Clicks position 0 without a real row view.
        search.mapSearchList.performItemClick(null, 0, 0);
        assertEquals("1 Harbour Street", NewMainActivity.search_result_address);
        // The id is stored as "latitude,longitude", here 51.5 and -0.25.
        assertEquals("51.5,-0.25", NewMainActivity.search_result_id);
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEmptyInputOrNoResultSaysSo() throws Exception {
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        // The input is still empty, and the toast is checked straight after the click.
        click(search.findViewById(R.id.map_search_btn));
        assertEquals(search.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());

        // No address was primed in this test, so the lookup finds nothing; the list still receives
        // an empty adapter, which is what await waits for.
        search.mapSearchEdit.setText("nowhere");
        click(search.findViewById(R.id.map_search_btn));
        App.await(() -> search.mapSearchList.getAdapter() != null);
        assertEquals(search.getString(R.string.search_none), ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.mapSearchList.getAdapter().getCount());
    }
}
