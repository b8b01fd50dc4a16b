/*
 * Test helpers that drive the main looper by hand and script a vehicle through Robolectric's
 * Bluetooth shadows. A vehicle test calls bondVehicle before starting the main screen, then link
 * to connect. After that, written reads the app's last write and notify feeds bytes back to the
 * app. Every helper that triggers app work idles the main looper afterwards, so whatever the app
 * posted has run before the test asserts.
 */
package com.jalvirex.happyrun.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalvirex.happyrun.bluetooth.LFBluetootService;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/** Test helpers: the app's screens, and the vehicle played through Robolectric's Bluetooth shadows. */
final class App {

    static final String ADDRESS = "00:11:22:33:AA:BB";

    static void idle() {
        // Runs the tasks now due on the main looper; the helpers call it so that callbacks the app
        // posted happen before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets animations run to their end. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main thread until background work has posted what done waits for, 5 s at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms give the 5 s cap, and each round idles so that results posted from a
        // background thread get delivered. When time runs out it returns without failing, and the
        // caller's assertion then fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** A click, then the idle that lets ButterKnife accept the next one. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** A vehicle bonded to an adapter that is on. */
    static BluetoothDevice bondVehicle() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Turns the shadow adapter on and makes this device, at ADDRESS, its only bonded device.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singleton(device)));
        return device;
    }

    /** Starts the main screen, which binds the link service. */
    static NewMainActivity startMain() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        return activity;
    }

    static MainFragment dashboard(NewMainActivity activity) {
        // Assumes the dashboard is the first fragment the manager holds; MainScreenTest shows
        // MoreFragment at index 1.
        return (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The bonded vehicle connects and offers its characteristic; the app switches on its notifications. */
    static BluetoothGatt link(BluetoothDevice device) {
        // get(0) requires that the app has already opened a GATT client on this device, and takes
        // the first one.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Builds a service and characteristic under LFBluetootService's UUIDs that can be written
        // and can notify, so the app can find, write and subscribe to them.
        BluetoothGattService service = new BluetoothGattService(LFBluetootService.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(LFBluetootService.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        // These are staged before notifyConnection, so whatever the app does in its connection
        // callback already sees the service and can enable notifications.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        shadowOf(gatt).notifyConnection(ADDRESS);
        idle();
        return gatt;
    }

    /** What the app wrote last to the vehicle, as upper-case hex. */
    static String written(BluetoothGatt gatt) {
        byte[] bytes = shadowOf(gatt).getLatestWrittenBytes();
        // Null while the app has written nothing. Otherwise the bytes are converted to hex by
        // LogInfoActivity and upper-cased, so they compare directly with literal frames such as
        // "AAA10107BB".
        return bytes == null ? null : LogInfoActivity.bytesToHexString(bytes).toUpperCase();
    }

    /** The vehicle notifies the app of these bytes. */
    static void notify(BluetoothGatt gatt, byte[] value) {
        // Finds the characteristic through the gatt's services, so link must have run first.
        BluetoothGattCharacteristic characteristic = gatt.getService(LFBluetootService.SERVICE_UUID)
                .getCharacteristic(LFBluetootService.CHARACTERISTIC_UUID);
        characteristic.setValue(value);
        // Calls the app's GATT callback directly on the test thread, then idles so anything that
        // callback posted to the main thread runs.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        idle();
    }

    /** Opens the screen that from asked for last, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the oldest recorded start request off the queue and asserts that it targets
        // screen. It then builds that screen from the same intent, so the screen receives its
        // extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
