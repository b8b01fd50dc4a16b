/*
 * Robolectric tests that bond a vehicle, start the main screen and link its GATT through the App
 * helpers. They then click through the portrait settings screen and the landscape main activity,
 * checking each view's selection or visibility and the last hex frame written over the link.
 * NewMainActivity.is_km_per is static and survives between tests, so the first test pins it to
 * true and puts it back at the end.
 */
package com.jalvirex.happyrun.ui;

import static com.jalvirex.happyrun.ui.App.click;
import static com.jalvirex.happyrun.ui.App.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.view.View;
import android.widget.EditText;

import com.jalvirex.happyrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen and the landscape dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsSwitchUnitsWriteTheirFramesAndExplainTheStartup() {
        NewMainActivity.is_km_per = true;
        BluetoothDevice device = App.bondVehicle();
        NewMainActivity main = App.startMain();
        BluetoothGatt gatt = App.link(device);
        // Launching the main screen may already have started activities; clearing them lets next
        // find the one that the settings click opens.
        shadowOf(main).clearNextStartedActivities();
        click(App.dashboard(main).topBarSettingMain);
        SettingActivity settings = next(main, SettingActivity.class);
        // With is_km_per true the unit button starts selected, and one click flips both the static
        // flag and the selection.
        assertTrue(settings.settingPerBtn.isSelected());

        click(settings.settingPerBtn);
        assertFalse(NewMainActivity.is_km_per);
        assertFalse(settings.settingPerBtn.isSelected());
        click(settings.tableLight);
        assertTrue(settings.table_light_image.isSelected());
        assertEquals("AAA60102BB", App.written(gatt));
        click(settings.setting_headlight_btn);
        assertEquals("AAA40104BB", App.written(gatt));
        click(settings.setting_walk_mode_btn);
        assertTrue(settings.setting_walk_mode_btn.isSelected());
        assertEquals("AAA70101BB", App.written(gatt));
        // Both start modes use the same A8 command: push start writes 01 00 and zero start writes
        // 00 01. Checking one radio button unchecks the other.
        click(settings.radio_push_start);
        assertTrue(settings.radio_push_start.isChecked() && !settings.radio_zero_start.isChecked());
        assertEquals("AAA80100BB", App.written(gatt));
        click(settings.radio_zero_start);
        assertEquals("AAA80001BB", App.written(gatt));

        // The hint button only shows a dialog, whose message must equal the startup_hint_message
        // string.
        click(settings.findViewById(R.id.startup_hint_btn));
        assertEquals(settings.getString(R.string.startup_hint_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        NewMainActivity.is_km_per = true;
    }

    @Test
    public void landscapePanelsRowsAndControls() {
        BluetoothDevice device = App.bondVehicle();
        App.startMain();
        BluetoothGatt gatt = App.link(device);
        // The landscape activity is built after the link, so its clicks write to the same gatt
        // that the assertions read.
        LandMainActivity land = Robolectric.buildActivity(LandMainActivity.class).setup().get();
        click(land.landMapBtn);
        assertEquals(View.GONE, land.linerDash.getVisibility());
        assertEquals(View.VISIBLE, land.linerMap.getVisibility());
        // landMapSettingBtn shows the settings panel, and landSettingBtn, clicked after returning
        // to the dash, hides it.
        click(land.landMapSettingBtn);
        assertEquals(View.VISIBLE, land.liner_setting.getVisibility());
        click(land.landMapDashBtn);
        assertEquals(View.VISIBLE, land.linerDash.getVisibility());
        assertEquals(View.GONE, land.linerMap.getVisibility());
        click(land.landSettingBtn);
        assertEquals(View.GONE, land.liner_setting.getVisibility());

        click(land.settingSetname);
        answer("Bolt", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Bolt", land.settingSetname.getText().toString());
        // The name goes out as its raw bytes after AE: "Bolt" is 42 6F 6C 74 in ASCII.
        assertEquals("AAAE426F6C74BB", App.written(gatt));
        click(land.settingSetrolling);
        assertEquals(land.getString(R.string.rolling_on), land.settingRollText.getText().toString());
        assertEquals("AAAC01FCBB", App.written(gatt));
        // Two clicks on the timer row step the auto-off time to 10 minutes, which the frame
        // carries as 0A.
        click(land.tbrowTimer);
        click(land.tbrowTimer);
        assertEquals("Auto off: 10 min", land.settingTimer.getText().toString());
        assertEquals("AAAD0AF2BB", App.written(gatt));
        click(land.mainStandbyBtn);
        assertEquals("AAA10107BB", App.written(gatt));
        click(land.setting_walk_mode_btn);
        assertEquals("AAA70101BB", App.written(gatt));

        click(land.settingSetsystem);
        next(land, LogInfoActivity.class);
        click(land.landBackBtn);
        assertTrue(land.isFinishing());
    }

    @Test
    public void aCancelledOrEmptyPasswordChangesNothing() {
        BluetoothDevice device = App.bondVehicle();
        App.startMain();
        BluetoothGatt gatt = App.link(device);
        LandMainActivity land = Robolectric.buildActivity(LandMainActivity.class).setup().get();
        click(land.settingSetpwd);
        // Both cases must leave the button's default password text and write no frame at all:
        // cancelling with a typed password, and confirming an empty one. That is why written gives
        // null.
        answer("1234", AlertDialog.BUTTON_NEGATIVE);
        click(land.settingSetpwd);
        answer("", AlertDialog.BUTTON_POSITIVE);
        assertEquals(land.getString(R.string.password), land.settingSetpwd.getText().toString());
        assertNull(App.written(gatt));
    }

    /**
     * Must follow the click that opens the dialog, and the dialog's custom view must be an
     * EditText, or the cast throws a ClassCastException.
     */
    private static void answer(String text, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog.getButton(button));
    }
}
