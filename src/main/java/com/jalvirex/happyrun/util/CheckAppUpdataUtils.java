/*
 * Checks for a newer app version off the main thread. checkUpdate opens url on a new thread, reads
 * the first line of the response as a dotted version, and compares it with the installed
 * versionName. Only a strictly newer version is posted back to the UI thread as showUpdateDialog,
 * whose OK button opens the same url. Any failure, such as a timeout, an empty body or a part that
 * is not a number, is only logged.
 */
package com.jalvirex.happyrun.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.jalvirex.happyrun.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 检查更新：后台读取服务器上的版本号，比当前版本新时提示下载
 */
public class CheckAppUpdataUtils {

    public static void checkUpdate(final Activity activity, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and each read each give up after 5 s, so a silent server cannot
                    // hold this thread forever.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    final String version;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                        // Only the first line counts, trimmed. An empty body makes readLine return
                        // null, which throws here and ends in the catch below.
                        version = reader.readLine().trim();
                    }
                    String current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    if (compareVersion(version, current) > 0) {
                        // The dialog has to be built on the UI thread; version is final so that
                        // this Runnable can capture it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateDialog(activity, url, version);
                            }
                        });
                    }
                } catch (Exception e) {
                    // 没有网络或服务器时不提示
                    Log.w("CheckAppUpdataUtils", "update check failed: " + e);
                }
            }
        }).start();
    }

    private static void showUpdateDialog(final Activity activity, final String url, String version) {
        // The activity may have closed while the request ran, in which case no dialog is shown on
        // it.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(activity.getString(R.string.update_message, version))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the url that was checked itself, not a separate download address.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * 按点分的数字比较版本号，如 1.10 比 1.9 新
     */
    private static int compareVersion(String a, String b) {
        // split takes a regex, which is why the dot is escaped.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, so "1.2" equals "1.2.0". For example, "2.0" against
            // "1.9.9" gives 2 - 1 = 1 at the first part, which means newer. A part such as
            // "2-beta" throws NumberFormatException.
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
