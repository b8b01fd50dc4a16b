/*
 * Robolectric tests of the Bluetooth link run by LFBluetootService. Writes do nothing until
 * App.link completes the connection, and notifications come back as ACTION_DATA_AVAILABLE
 * broadcasts. A model name sent by the vehicle sets the static NewMainActivity.vehicle_type, and
 * LogInfoActivity requests and shows the software and firmware versions.
 */
package com.jalvirex.happyrun.ui;

import static com.jalvirex.happyrun.ui.App.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.widget.TextView;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The link to the vehicle, the model it names, and the version screen. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLinkTest {

    @Test
    public void linkConnectsToTheBondedVehicleSwitchesOnNotificationsAndWrites() {
        BluetoothDevice device = App.bondVehicle();
        App.startMain();
        // Starting the main screen already opens a GATT to the bonded device; the test takes the
        // first one.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        LFBluetootService.getInstent().sendHexString("AA9F0109BB");
        // Before the link is up, sendHexString writes nothing to the GATT.
        assertNull(shadowOf(gatt).getLatestWrittenBytes());

        App.link(device);
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        // Linking broadcasts exactly these two actions, with connected coming before services
        // discovered.
        assertEquals(List.of(LFBluetootService.ACTION_GATT_CONNECTED, LFBluetootService.ACTION_GATT_SERVICES_DISCOVERED), actions);
        // Lower-case hex is accepted and turned into the same five bytes.
        LFBluetootService.getInstent().sendHexString("aa9f0109bb");
        assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0x9F, 0x01, 0x09, (byte) 0xBB}, shadowOf(gatt).getLatestWrittenBytes());

        App.notify(gatt, new byte[]{1, 2});
        // The notification is the third broadcast, after the two from linking, and carries the raw
        // bytes unchanged in EXTRA_DATA.
        Intent data = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(2);
        assertEquals(LFBluetootService.ACTION_DATA_AVAILABLE, data.getAction());
        assertArrayEquals(new byte[]{1, 2}, data.getByteArrayExtra(LFBluetootService.EXTRA_DATA));

        LFBluetootService.getInstent().close();
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void aModelNameFromTheVehicleSetsTheVehicleType() throws Exception {
        // vehicle_type is static and is preset to another value so that the change is visible.
        NewMainActivity.vehicle_type = "cxw07";
        BluetoothDevice device = App.bondVehicle();
        App.startMain();
        BluetoothGatt gatt = App.link(device);
        App.notify(gatt, "imoogoo-cxw16".getBytes("GBK"));
        assertEquals("cxw03", NewMainActivity.vehicle_type);
        // A payload that is not a model name leaves the type as it was.
        App.notify(gatt, "hello".getBytes("GBK"));
        assertEquals("cxw03", NewMainActivity.vehicle_type);
    }

    @Test
    public void versionScreenRequestsAndShowsTheVehicleVersions() {
        BluetoothDevice device = App.bondVehicle();
        NewMainActivity main = App.startMain();
        BluetoothGatt gatt = App.link(device);
        click(main.moreBottomBtn);
        click(main.findViewById(R.id.more_log_info));
        ActivityController<LogInfoActivity> controller = Robolectric.buildActivity(LogInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        LogInfoActivity screen = controller.get();
        // Opening the version screen writes the request frame AA9F0109BB at once.
        assertEquals("AA9F0109BB", App.written(gatt));

        // In this ten-byte A3 frame, bytes 4 and 5 hold the software and firmware versions in
        // tenths, so 23 shows as 2.3 and 5 shows as 0.5.
        App.notify(gatt, new byte[]{(byte) 0xAA, (byte) 0xA3, 0, 0, 23, 5, 0, 0, 0, (byte) 0xBB});
        TextView software = screen.findViewById(R.id.set_detai_software);
        TextView firmware = screen.findViewById(R.id.set_detai_firmware);
        assertEquals("2.3", software.getText().toString());
        assertEquals("0.5", firmware.getText().toString());
        // Neither the nine-byte A3 frame nor the A4 frame changes the text, so software still
        // reads 2.3.
        App.notify(gatt, new byte[]{(byte) 0xAA, (byte) 0xA3, 0, 0, 42, 42, 0, 0, (byte) 0xBB});
        App.notify(gatt, new byte[]{(byte) 0xAA, (byte) 0xA4, 0, 0, 42, 42, 0, 0, 0, (byte) 0xBB});
        assertEquals("2.3", software.getText().toString());

        controller.pause();
        // Pausing the screen writes AA9F000ABB, the same 9F command with different bytes from the
        // one sent on opening.
        assertEquals("AA9F000ABB", App.written(gatt));
        click(screen.findViewById(R.id.top_bar_setting));
        assertTrue(screen.isFinishing());
    }
}
