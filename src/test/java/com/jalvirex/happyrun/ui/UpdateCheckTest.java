/*
 * Robolectric tests that start UpdateServer on the port of Constants.UPDATE_URL with a version for
 * the app's package, launch the main screen, and check whether its update check shows a dialog.
 * Each test starts its own server through serve. stopServer shuts it after every test so the port
 * is free for the next one.
 */
package com.jalvirex.happyrun.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.jalvirex.happyrun.util.Constants;
import com.sun.net.httpserver.HttpServer;
import updateserver.UpdateServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.util.Map;

/** The update check against the stand-in update server that the pom points the app at. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static final String PACKAGE = "com.jalvirex.happyrun";

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String version) throws Exception {
        // Only PACKAGE gets a version back; any other path under /version/ gets a 404.
        server = UpdateServer.start(URI.create(Constants.UPDATE_URL).getPort(), Map.of(PACKAGE, version));
    }

    /** Gives the check the time that a newer version takes to show its dialog, many times over. */
    private static void settle() throws InterruptedException {
        Thread.sleep(1000);
        App.idle();
    }

    @Test
    public void aNewerVersionOffersToOpenTheUpdateUrl() throws Exception {
        // The app treats 1.10 as a newer version, while 1.0 in the other test shows no dialog.
        serve("1.10");
        NewMainActivity activity = App.startMain();
        // The dialog appears only after the HTTP answer returns, so the test polls instead of
        // idling once.
        App.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        shadowOf(activity).clearNextStartedActivities();
        App.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The positive button sends a VIEW intent for UPDATE_URL followed by the package name.
        assertEquals(Constants.UPDATE_URL + PACKAGE, open.getDataString());
    }

    @Test
    public void theSameVersionOrNoServerShowsNothing() throws Exception {
        serve("1.0");
        App.startMain();
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once the server is stopped the request fails, and a failure must also show no dialog.
        // Nulling the field keeps stopServer from stopping it a second time.
        server.stop(0);
        server = null;
        App.startMain();
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
