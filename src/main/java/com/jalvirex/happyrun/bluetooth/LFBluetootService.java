/*
 * Keeps one Bluetooth GATT connection to the vehicle and reports on it through app-wide
 * broadcasts. initialize connects to a bonded device. gattCallback then discovers services, turns
 * on notifications for the serial characteristic, and stores that characteristic. sendHexString
 * writes to it, and close releases the connection. Other screens reach the running instance
 * through the static getInstent, which is set in onCreate and cleared in onDestroy, or through
 * LocalBinder when they bind. Connection changes and every notification value go out as Intents
 * whose actions are the constants below.
 */
package com.jalvirex.happyrun.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.UUID;

/**
 * 与车辆的蓝牙连接：GATT 连上已配对的车辆，打开通知，收到的数据以广播发出
 */
public class LFBluetootService extends Service {

    public final static String ACTION_GATT_CONNECTED = "com.jalvirex.happyrun.bluetooth.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = "com.jalvirex.happyrun.bluetooth.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_DISCONNECTED = "com.jalvirex.happyrun.bluetooth.ACTION_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.jalvirex.happyrun.bluetooth.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "com.jalvirex.happyrun.bluetooth.ACTION_DATA_AVAILABLE";
    public final static String ACTION_BLE_CODE_OK = "com.jalvirex.happyrun.bluetooth.ACTION_BLE_CODE_OK";
    /**
     * Key under which ACTION_DATA_AVAILABLE carries the notified characteristic value as a byte
     * array.
     */
    public final static String EXTRA_DATA = "com.jalvirex.happyrun.bluetooth.EXTRA_DATA";

    // 车辆的串口服务和特征值
    public final static UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * Client Characteristic Configuration descriptor from the Bluetooth standard; writing to it
     * asks the remote device to start sending notifications.
     */
    private final static UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Holds the live service between onCreate and onDestroy and is null outside that window, so
     * static callers depend on the service having been created.
     */
    private static LFBluetootService instent;

    /**
     * Every bind returns the same binder, and it hands back this service instance.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Non-null from initialize until close; it outlives a disconnect, because only close clears
     * it.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Set only after notifications are enabled. It is cleared on disconnect and on close, so
     * sendHexString reads null here as "not connected".
     */
    private BluetoothGattCharacteristic characteristic;

    public class LocalBinder extends Binder {
        public LFBluetootService getService() {
            return LFBluetootService.this;
        }
    }

    public static LFBluetootService getInstent() {
        return instent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instent = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Releases the GATT connection before the static reference is dropped, so nothing holds a
        // connection without a reachable service.
        close();
        instent = null;
        super.onDestroy();
    }

    /**
     * 取得蓝牙适配器，有已配对的车辆时连接它；没有适配器返回 false
     */
    public boolean initialize() {
        // Null when the device has no Bluetooth hardware; that is the only case that returns
        // false.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        // Only the first device the bonded set yields is used. With no bonded devices the loop
        // body never runs, bluetoothGatt is left as it was, and true is still returned.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            // autoConnect false makes a direct connection attempt; the result arrives later in
            // onConnectionStateChange.
            bluetoothGatt = device.connectGatt(this, false, gattCallback);
            break;
        }
        return true;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Service discovery has to follow a connect before the characteristic can be found. On
            // disconnect, clearing characteristic turns later writes into no-ops while
            // bluetoothGatt stays open until close.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                characteristic = null;
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // A failed discovery or a missing service ends here silently. characteristic stays
            // null and no ACTION_GATT_SERVICES_DISCOVERED is sent.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                return;
            }
            BluetoothGattCharacteristic found = service.getCharacteristic(CHARACTERISTIC_UUID);
            // setCharacteristicNotification only turns on local delivery of notifications; the
            // descriptor write below asks the vehicle to send them.
            if (found == null || !gatt.setCharacteristicNotification(found, true)) {
                return;
            }
            BluetoothGattDescriptor descriptor = found.getDescriptor(CLIENT_CONFIG_UUID);
            // If the descriptor is missing, the characteristic is still stored and reported as
            // ready.
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
            characteristic = found;
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic changed) {
            // Each notification becomes one broadcast carrying the raw value bytes.
            Intent intent = new Intent(ACTION_DATA_AVAILABLE);
            intent.putExtra(EXTRA_DATA, changed.getValue());
            sendBroadcast(intent);
        }
    };

    private void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action));
    }

    /**
     * 把十六进制文字转成字节写给车辆；没连上时不写
     */
    public void sendHexString(String hex) {
        // Both null checks make writes before discovery, or after a disconnect or close, do
        // nothing.
        if (bluetoothGatt == null || characteristic == null) {
            return;
        }
        // Each pair of hex digits becomes one byte. "AAAD05F7BB" has 10 characters, so it gives 5
        // bytes: 0xAA (stored as -86), 0xAD, 0x05, 0xF7, 0xBB. Integer division drops an odd
        // trailing character, and a non-hex pair makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        characteristic.setValue(bytes);
        bluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 断开并释放连接
     */
    public void close() {
        // Closing the GATT client and nulling both fields lets a later initialize start fresh and
        // makes sendHexString a no-op until then.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        characteristic = null;
    }
}
