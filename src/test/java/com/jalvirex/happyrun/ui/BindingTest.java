/*
 * For each screen, binds a second time onto an activity or fragment that setup has already bound,
 * and tests only that new Unbinder. After the bind, a chosen clickable view has a listener; unbind
 * removes the listener and nulls a bound field; a second unbind throws IllegalStateException.
 */
package com.jalvirex.happyrun.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvirex.happyrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Each screen's binding clears its fields and listeners once, and refuses a second unbind. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private static void unbindTwice(Unbinder unbinder, View clickable) {
        // Checked first, so that the false after unbind shows a listener that was really there has
        // been removed.
        assertTrue(clickable.hasOnClickListeners());
        unbinder.unbind();
        assertFalse(clickable.hasOnClickListeners());
        // The second call fails because the first one nulled the binding's target, as
        // SelectCarActivity_ViewBinding shows.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void unbindClearsEveryScreensFieldsAndListeners() {
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class).setup().get();
        unbindTwice(ButterKnife.bind(select), select.findViewById(R.id.car_confirm));
        assertNull(select.carEs2);

        NewMainActivity main = App.startMain();
        unbindTwice(ButterKnife.bind(main), main.findViewById(R.id.chat_bottom_btn));
        assertNull(main.moreBottomBtn);

        MainFragment dashboard = App.dashboard(main);
        // A fragment is bound against its root view, so bind takes the fragment and getView()
        // together.
        unbindTwice(ButterKnife.bind(dashboard, dashboard.getView()), dashboard.getView().findViewById(R.id.land_portait_btn));
        assertNull(dashboard.blue_disconnect_text);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        unbindTwice(ButterKnife.bind(settings), settings.findViewById(R.id.startup_hint_btn));
        assertNull(settings.liner_per);

        LandMainActivity land = Robolectric.buildActivity(LandMainActivity.class).setup().get();
        unbindTwice(ButterKnife.bind(land), land.findViewById(R.id.startup_hint_btn));
        assertNull(land.table_light_image);

        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        unbindTwice(ButterKnife.bind(search), search.findViewById(R.id.map_search_btn));
        assertNull(search.mapSearchEdit);
    }
}
