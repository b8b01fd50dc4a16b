/*
 * Robolectric tests for the launch flow. While the first_launching preference is unset, confirming
 * a vehicle finishes into the introduction. The introduction's start button stores "false" there,
 * and after that, confirming goes straight to NewMainActivity.
 */
package com.jalvirex.happyrun.ui;

import static com.jalvirex.happyrun.ui.App.click;
import static com.jalvirex.happyrun.ui.App.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.util.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing the vehicle, and the introduction on the first launch only. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void confirmOpensTheIntroductionOnFirstLaunch() {
        App.bondVehicle();
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class).setup().get();
        // The ES2 choice starts selected, and clicking it keeps it selected instead of toggling it
        // off.
        assertTrue(select.carEs2.isSelected());
        click(select.carEs2);
        assertTrue(select.carEs2.isSelected());

        click(select.findViewById(R.id.car_confirm));
        assertTrue(select.isFinishing());
        next(select, WelcomeIntroductionActivity.class);
    }

    @Test
    public void introductionStartsTheMainScreenAndIsSkippedAfterwards() {
        App.bondVehicle();
        WelcomeIntroductionActivity welcome = Robolectric.buildActivity(WelcomeIntroductionActivity.class).setup().get();
        click(welcome.findViewById(R.id.welcome_start_btn));
        // The flag is kept as the string "false"; the "true" default applies only while it has
        // never been written.
        assertEquals("false", MyApplication.preferences.getString("first_launching", "true"));
        assertTrue(welcome.isFinishing());
        next(welcome, NewMainActivity.class);

        // A new selection screen in the same test reads the flag just written, so it skips the
        // introduction.
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class).setup().get();
        click(select.findViewById(R.id.car_confirm));
        next(select, NewMainActivity.class);
    }
}
