package com.jalvirex.happyrun.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;
import com.jalvirex.happyrun.util.Class_method;
import com.jalvirex.happyrun.util.SystemUtility;

/**
 * Shows the software and firmware numbers the connected device reports. A request is written in
 * onResume and another in onPause. Replies arrive as broadcasts to mReceiver.
 */
public class LogInfoActivity extends Activity implements View.OnClickListener {
	private boolean startText;
	private boolean isConnect = false;
	private static final int SET_NOTIFICATION_TIME_INTERVAL = 1500;
	private LFBluetootService bleService;
	private String TAG;
	private String allReceive;
	@SuppressLint("NewApi")
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();

			if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
				// -1 is the fallback when the extra is missing. It matches no case, so nothing is
				// logged.
				final int bondstate = intent.getIntExtra(
						BluetoothDevice.EXTRA_BOND_STATE, -1);
				switch (bondstate) {
				case BluetoothDevice.BOND_NONE:
					Log.e(TAG, "BluetoothDevice not bonded");
					break;
				case BluetoothDevice.BOND_BONDING:
					Log.e(TAG, "BluetoothDevice bonding");
					break;
				case BluetoothDevice.BOND_BONDED:
					Log.e(TAG, "BluetoothDevice bonded");
					break;
				}
			} else if (LFBluetootService.ACTION_GATT_CONNECTED.equals(action)
					|| LFBluetootService.ACTION_BLE_CODE_OK.equals(action)) {
			} else if (LFBluetootService.ACTION_GATT_DISCONNECTED
					.equals(action)) {
				Log.d(TAG, LFBluetootService.ACTION_GATT_DISCONNECTED);
			} else if (LFBluetootService.ACTION_GATT_SERVICES_DISCOVERED
					.equals(action)) {
				Log.d(TAG, LFBluetootService.ACTION_GATT_SERVICES_DISCOVERED);
			} else if (LFBluetootService.ACTION_DATA_AVAILABLE.equals(action)) {
				Log.d(TAG, LFBluetootService.ACTION_DATA_AVAILABLE);
				byte[] data = intent
						.getByteArrayExtra(LFBluetootService.EXTRA_DATA);

				// Frame: 10 bytes, starts with 0xAA and ends with 0xBB
				if(data.length == 10 && (data[0] & 0xff) == 0xaa && (data[9] & 0xff) == 0xbb){
					// Masking with 0xff turns each signed byte into 0..255, so the compare with
					// 0xa3 works. data[1] picks the message type, and data[4] and data[5] carry
					// the software and firmware numbers.
					int what = data[1] & 0xff;
					int software = data[4] & 0xff;
					int firmware = data[5] & 0xff;
					// Only type 0xa3 is handled. Other well-formed frames are ignored.
					switch (what) {
					case 0xa3:
						Log.e("Hi", Integer.toString(software));
						Log.e("Li", Integer.toString(firmware));
						TextView softwareView = findViewById(R.id.set_detai_software);
						// Shows tenths with one decimal place: 23 gives "2.3", 5 gives "0.5",
						// 255 gives "25.5". The decimal separator follows the default locale.
						softwareView.setText(String.format("%.1f", software/10.0));
						TextView firmwareView = findViewById(R.id.set_detai_firmware);
						firmwareView.setText(String.format("%.1f", firmware/10.0));
						break;
					}
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
		setContentView(R.layout.layout_version);
		TextView tv = findViewById(R.id.top_bar_title);
		tv.setText(R.string.set_parameters_title);
		findViewById(R.id.top_bar_setting).setOnClickListener(this);
		Class_method.set_ui_fonts(new int[] { R.id.top_bar_title,
				R.id.set_detai_firmware,R.id.set_detai_software }, this);
		// Runs once per creation and is undone in onDestroy. It also fetches bleService, which
		// onResume and onPause use; onCreate always runs before either of them.
		registerBoardcast();
	}
	
	private void registerBoardcast(){
		bleService = LFBluetootService.getInstent();
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
		intentFilter.addAction(LFBluetootService.ACTION_GATT_CONNECTED);
		intentFilter.addAction(LFBluetootService.ACTION_BLE_CODE_OK);
		intentFilter.addAction(LFBluetootService.ACTION_GATT_DISCONNECTED);
		intentFilter.addAction(LFBluetootService.ACTION_GATT_SERVICES_DISCOVERED);
		intentFilter.addAction(LFBluetootService.ACTION_DATA_AVAILABLE);

		registerReceiver(mReceiver, intentFilter);

	}
	
	
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
	} 
	
	
	protected void onResume() {
		super.onResume();
		// Written every time the activity resumes. The hex string is passed on as given.
		bleService.sendHexString("AA9F0109BB");

	}
	
	protected void onPause() {
		super.onPause();
		// Written on every pause, including the one that comes before finish().
		bleService.sendHexString("AA9F000ABB");
	}

	@Override
	public void onClick(View v) {
		// Any click on a registered view closes the screen. Only top_bar_setting is registered
		// here.
		startText = false;
		finish();
	}
	
	/**
	 * Null or empty input gives null, not "". Each byte becomes two lowercase hex digits, so
	 * {0x0A, 0xFF} gives "0aff".
	 */
	public static String bytesToHexString(byte[] src) {   
		StringBuilder stringBuilder = new StringBuilder("");   
		if (src == null || src.length <= 0) {   
		return null;   
		}   
			for (int i = 0; i < src.length; i++) {   
			int v = src[i] & 0xFF;   
			String hv = Integer.toHexString(v);   
			if (hv.length() < 2) {   
				stringBuilder.append(0);   
			}   
			stringBuilder.append(hv);   
		}   
		return stringBuilder.toString();   
	} 

}
