/*
 * Tests the start-up routing and login through the Host rule, over a new database and stub server
 * for each test. A successful login is checked in what it leaves behind: the logged_in and
 * session_token values in the DRIVER_APP preferences, the shift status row, the location service
 * start and the alarms for booking offers, and a restart that goes straight to the map. A driver
 * set up but not logged in sees the form, and a refused password stores nothing and opens nothing.
 */
package com.lanmeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.service.BookingOfferBroadcastReceiver;
import com.lanmeRel.service.LocationService;
import com.lanmeRel.view.DriverSetupActivity;
import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.MapActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1 start-up routing and J4 login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public Host host = new Host();

    @Test
    public void loggingInStoresTheSessionStartsTrackingAndOffersAndOpensTheMap() {
        host.login();

        // The default false makes a missing key fail the check, not only a false one.
        assertTrue(host.app.getSharedPreferences("DRIVER_APP", Context.MODE_PRIVATE).getBoolean("logged_in", false));
        DriverShiftStatus shiftStatus = new DriverShiftStatusStorage(host.app).readFirst();
        // Driver 42 is the one the stub server's sample data returns on setup.
        assertEquals(42, shiftStatus.getDriverId());
        assertEquals(1, shiftStatus.getLoginStatus());
        assertEquals(1, shiftStatus.getShiftStatus());
        // This takes the first service started since the test began, so LocationService must be
        // the first one.
        Intent service = shadowOf(host.app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // Any alarm for the offer receiver is enough; alarmsFor collects them all.
        assertTrue(!host.alarmsFor(BookingOfferBroadcastReceiver.class).isEmpty());

        assertNotNull(host.app.getSharedPreferences("DRIVER_APP", Context.MODE_PRIVATE).getString("session_token", null));

        // Started again, the app goes straight to the map.
        Host.next(Host.start(InitializeActivity.class), MapActivity.class);
    }

    @Test
    public void aSetUpDriverWhoIsNotLoggedInGetsTheLoginForm() {
        host.register();
        InitializeActivity launcher = Host.start(InitializeActivity.class);
        // No started activity means the launcher stayed on its own screen instead of forwarding.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertNotNull(launcher.findViewById(R.id.edit_password));
    }

    @Test
    public void aRefusedPasswordShowsTheServersMessageAndStays() {
        DriverSetupActivity driverSetup = host.register();
        Host.click(driverSetup, R.id.btn_next_screen);
        InitializeActivity login = Host.next(driverSetup, InitializeActivity.class);
        ((EditText) login.findViewById(R.id.edit_password)).setText("wrong");
        Host.click(login, R.id.btn_login);

        // The null check comes first because no toast exists until the server's refusal arrives.
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals("The password is not correct"));
        assertNull(shadowOf(login).getNextStartedActivity());
        // readFirst gives null, so no shift status row was written for the refused attempt.
        assertNull(new DriverShiftStatusStorage(host.app).readFirst());
        assertTrue(!host.app.getSharedPreferences("DRIVER_APP", Context.MODE_PRIVATE).getBoolean("logged_in", false));
    }
}
