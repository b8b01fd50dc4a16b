/*
 * Main tab screen: it shows one of two fragments in a shared container, binds the Bluetooth
 * service, listens for its broadcasts, and turns device name messages into the shared static
 * vehicle type. onCreate requests permissions, shows the first tab, checks for an update and
 * registers the receiver. onStart asks the user to turn Bluetooth on, onResume binds the service,
 * and onDestroy unregisters the receiver and unbinds. Vertical swipes over the first tab are
 * caught in dispatchTouchEvent before child views see them, and two back presses within two
 * seconds close the app.
 */
package com.jalvirex.happyrun.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.BytesUtils;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;
import com.jalvirex.happyrun.util.CheckAppUpdataUtils;
import com.jalvirex.happyrun.util.Constants;
import com.jalvirex.happyrun.util.MyApplication;
import com.jalvirex.happyrun.util.SystemUtility;

import java.io.UnsupportedEncodingException;

/**
 * 主界面 tab
 */
public class NewMainActivity extends AppCompatActivity {

    private String TAG = NewMainActivity.class.getName();
    private BluetoothAdapter mBluetoothAdapter = null;
    private float speed; // 当前速度
    private float sumDis; // 骑行总里程
    private float shunShiSpeed; // 瞬时速度
    /**
     * These static fields hold one value shared by every instance and readable from other classes.
     * vehicle_type starts as "cxw07" and changes only when getCarTyle matches a known device name.
     */
    public static String search_result_address;
    public static String search_result_id;
    public static String vehicle_type = "cxw07";
    public static boolean is_click_blue_connect = false;

    // 如果布尔值为真，则表示公制，否则为英制
    public static boolean is_km_per = true;

    @BindView(R.id.main_bottom_rg)
    RadioGroup mainBottomRg;
    @BindView(R.id.main_bottom_btn)
    RadioButton mainBottomBtn;
    @BindView(R.id.more_bottom_btn)
    RadioButton moreBottomBtn;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private int current_time;

    /**
     * Compared with raw screen coordinates from MotionEvent, so the threshold is 180 pixels, not
     * density-independent units.
     */
    private static float VERTICAL_EFFECTIVE_SLIDING_DISTANCE = 180; // 滑动有效距离

    //记录手指按下时的坐标
    private float mXdown;
    private float mYdown;
    private long exittime; // 记录上次按下返回键的时间

    // fragment数组
    private Fragment[] fragments = {new MainFragment(), new MoreFragment()};

    // 定义Fragment索引
    private int mIndex = -1;

    private LFBluetootService lfBluetootService;
    private boolean isBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
        setContentView(R.layout.activity_new_main);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

        // 判断权限
        checkPermission();

        // 初始化Fragment
        selectFragment(0);

        checkUpdateApp();

        // registerBroadcast also fetches the Bluetooth adapter that onStart reads; onCreate always
        // runs before onStart, so the adapter is fetched before onStart reads it.
        registerBroadcast();

    }

    /**
     * 判断权限
     */
    private void checkPermission() {
        // Every branch uses request code 123. If coarse location is missing, the whole list is
        // requested at once. If coarse location is already held, fine location is requested on API
        // 23 (M) and later, and coarse location is requested again on older versions.
        if (ContextCompat.checkSelfPermission(NewMainActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // permission is not granted
            ActivityCompat.requestPermissions(NewMainActivity.this, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.GET_TASKS
                    },
                    123
            );
            // 判断时候需要向用户解释为什么需要申请此权限
            ActivityCompat.shouldShowRequestPermissionRationale(NewMainActivity.this, Manifest.permission.BLUETOOTH);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(NewMainActivity.this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, 123);
        } else {
            ActivityCompat.requestPermissions(NewMainActivity.this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdateApp() {
        // The update URL is the constant prefix with this app's package name appended.
        String url = Constants.UPDATE_URL + getPackageName();
        CheckAppUpdataUtils.checkUpdate(NewMainActivity.this, url);
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {
        // getDefaultAdapter returns null on a device without Bluetooth, and onStart checks for
        // null before it uses the adapter.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(LFBluetootService.ACTION_GATT_CONNECTED);
        filter.addAction(LFBluetootService.ACTION_GATT_DISCONNECTED);
        filter.addAction(LFBluetootService.ACTION_DISCONNECTED);
        filter.addAction(LFBluetootService.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(LFBluetootService.ACTION_DATA_AVAILABLE);
        filter.addAction(LFBluetootService.ACTION_BLE_CODE_OK);
        // Registered once per onCreate and unregistered in onDestroy. The system bond-state action
        // and the service's own actions all go to mReceiver.
        registerReceiver(mReceiver, filter);
    }

    @OnClick({R.id.main_bottom_btn, R.id.challenge_bottom_btn
            , R.id.more_bottom_btn, R.id.circle_bottom_btn, R.id.chat_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_bottom_btn:
                selectFragment(0);

                break;
            case R.id.challenge_bottom_btn:
                // Indices 2, 3 and 4 reach selectFragment, which acts only on indices below
                // fragments.length (2), so these buttons leave the current tab in place.
                switchFragment(2);

                break;
            case R.id.more_bottom_btn:
                switchFragment(1);

                break;
            case R.id.circle_bottom_btn:
                switchFragment(3);

                break;
            case R.id.chat_bottom_btn:
                switchFragment(4);

                break;
        }
    }

    /**
     * 切换到指定的Fragment
     *
     * @param i Fragment索引
     */
    private void switchFragment(int i) {
        selectFragment(i);
    }

    /**
     * 选择不同的Fragment
     *
     * @param index Fragment索引
     */
    public void selectFragment(int index) {
        // 获取Fragment事务管理者
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // 防止点击同一item重新加载Fragment
        if (mIndex != index && index < fragments.length) {

            // mIndex is -1 before the first call, so nothing is hidden then. Trace:
            // selectFragment(0) adds MainFragment; selectFragment(1) hides it and adds
            // MoreFragment; selectFragment(0) again hides MoreFragment and shows the kept
            // MainFragment, so each fragment keeps its state across tab switches.
            if (mIndex >= 0) {
                // 隐藏Fragment
                ft.hide(fragments[mIndex]);
            }
            // 添加Fragment
            if (!fragments[index].isAdded()) {
                // A fragment is added to the container the first time it is shown. After that it
                // stays added and is only hidden or shown.
                ft.add(R.id.fragment_container, fragments[index]);
            } else {
                // 直接显示Fragment
                ft.show(fragments[index]);
            }
            // 调用commit方法使显示Fragment
            ft.commit();

            // 存储点击之后的索引
            mIndex = index;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start while Bluetooth is off, so the enable prompt comes back each time
        // the activity returns to the foreground. Request code 2 is sent with the prompt.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开启蓝牙连接service
        if (lfBluetootService == null) {
            // Binding is skipped while the service reference is set. onServiceDisconnected clears
            // the reference, so a later onResume binds again. BIND_AUTO_CREATE starts the service
            // if it is not running, and isBound records whether bindService succeeded, so
            // onDestroy unbinds only in that case.
            Intent gattServiceIntent = new Intent(NewMainActivity.this, LFBluetootService.class);
            isBound = bindService(gattServiceIntent, serviceConnectionBle, BIND_AUTO_CREATE);
        }
    }

    private final ServiceConnection serviceConnectionBle = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            lfBluetootService = ((LFBluetootService.LocalBinder) service)
                    .getService();
            // If initialize returns false, the activity finishes.
            if (!lfBluetootService.initialize()) {
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service's process ends unexpectedly, not on
            // unbindService. Clearing the field lets the next onResume bind again.
            lfBluetootService = null;
        }
    };

    /**
     * is_save is set false in onDestroy. isConnect is cleared when either disconnect broadcast
     * arrives.
     */
    private boolean is_save = true;
    private boolean isConnect;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Applies only while the first tab is visible. fragments[0] is cast to MainFragment, so
        // that class must stay at index 0. Trace: down at (200, 300), up at (250, 600) gives dx =
        // 50 and dy = 300; 300 > 180 and 300 > 50, so showMap(true) runs. A swipe that is mostly
        // horizontal, or shorter than 180 pixels, is ignored.
        if (fragments[0].isVisible()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mXdown = ev.getRawX();
                    mYdown = ev.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // 竖直滑动超过有效距离：向下显示地图，向上显示仪表盘
                    float dx = ev.getRawX() - mXdown;
                    float dy = ev.getRawY() - mYdown;
                    if (Math.abs(dy) > VERTICAL_EFFECTIVE_SLIDING_DISTANCE && Math.abs(dy) > Math.abs(dx)) {
                        ((MainFragment) fragments[0]).showMap(dy > 0);
                    }
                    break;
            }
        }

        // Every event is still passed to super, so child views receive each touch even when a
        // swipe was handled.
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("NewApi")
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String action = intent.getAction();

            if (LFBluetootService.ACTION_GATT_CONNECTED.equals(action)) {

            } else if (LFBluetootService.ACTION_GATT_DISCONNECTED.equals(action) || LFBluetootService.ACTION_DISCONNECTED.equals(action)) {

                isConnect = false;
            } else if (LFBluetootService.ACTION_GATT_SERVICES_DISCOVERED.equals(action) || LFBluetootService.ACTION_BLE_CODE_OK.equals(action)) {

            } else if (LFBluetootService.ACTION_DATA_AVAILABLE.equals(action)) {
                // The bytes are decoded as GBK. The BytesUtils result is kept only if that charset
                // is unavailable; otherwise the GBK text replaces it.
                final byte[] data = intent.getByteArrayExtra(LFBluetootService.EXTRA_DATA);
                String readMessage = BytesUtils.BytesToString(data);
                try {
                    readMessage = new String(data, "gbk");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                getCarTyle(readMessage);
            }
        }
    };

    /**
     * Maps an exact device name string to a vehicle type code, and several names can share one
     * code (the name ending in cxw16 gives "cxw03"). A message that matches none of the names
     * leaves vehicle_type unchanged. readMessage must not be null, because equals is called on it.
     */
    private void getCarTyle(String readMessage) {
        if (readMessage.equals("imoogoo-cxw01")) {
            NewMainActivity.vehicle_type = "cxw01";

        } else if (readMessage.equals("imoogoo-cxw02")) {
            NewMainActivity.vehicle_type = "cxw02";

        } else if (readMessage.equals("imoogoo-cxw03") || readMessage.equals("imoogoo-cxw16")) {
            NewMainActivity.vehicle_type = "cxw03";

        } else if (readMessage.equals("imoogoo-cxw04") || readMessage.equals("imoogoo-cxwst02")) {
            NewMainActivity.vehicle_type = "cxw04";
        } else if (readMessage.equals("imoogoo-cxw05")) {
            NewMainActivity.vehicle_type = "cxw05";

        } else if (readMessage.equals("imoogoo-cxw07") || readMessage.equals("imoogoo-cxwst03") ||
                readMessage.equals("imoogoo-htz01") || readMessage.equals("imoogoo-ijr01") ||
                readMessage.equals("imoogoo-hpr01") || readMessage.equals("imoogoo-hpr02")) {
            NewMainActivity.vehicle_type = "cxw07";

        } else if (readMessage.equals("imoogoo-cxw08")) {
            NewMainActivity.vehicle_type = "cxw08";
        } else if (readMessage.equals("imoogoo-hpr03") || readMessage.equals("imoogoo-hpr04")) {
            NewMainActivity.vehicle_type = "hpr03";
        }
    }

    @Override
    public void onBackPressed() {
        // 判断当前点击时间与上一次点击时间是否大于两秒
        if (System.currentTimeMillis() - exittime > 2000) {
            // exittime starts at 0, so the first press always shows the toast and records the
            // time. Trace: a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms
            // later and exits; a press at 12500 ms would instead show the toast again and restart
            // the window.
            Toast.makeText(NewMainActivity.this,
                    R.string.toast_exit, Toast.LENGTH_SHORT)
                    .show();
            exittime = System.currentTimeMillis();
        } else {
            // 如果小于两秒则退出程序
            // 关闭蓝牙连接

            if (serviceConnectionBle != null) {
                // The service is closed before unbinding. isBound is then cleared so onDestroy
                // does not unbind a second time.
                if (lfBluetootService != null) {
                    lfBluetootService.close();
                }
                unbindService(serviceConnectionBle);
                isBound = false;
            }
            MyApplication.exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        is_save = false;
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(mReceiver);
        if (isBound) {
            unbindService(serviceConnectionBle);
        }
    }
}
