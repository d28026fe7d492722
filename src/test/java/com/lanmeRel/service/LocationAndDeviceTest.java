/*
 * Robolectric tests of four paths. Location fixes go through the app's LocationManager to its
 * listeners. The sending alarm hands the latest fix to LocationSenderService, which either posts
 * it to the operator server or stores it in PositionStorage when there is no network. Connectivity
 * broadcasts reach NetworkChangeReceiver's listeners. A boot broadcast restarts tracking and
 * schedules alarms. A new Host per test supplies the app, the operator server and login. The boot
 * tests set the "logged_in" flag in the "DRIVER_APP" preferences to choose between the two alarm
 * schedules.
 */
package com.lanmeRel.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lanmeRel.Host;
import com.lanmeRel.db.storage.PositionStorage;
import com.lanmeRel.interfaces.IConnectivityChangedListener;
import com.lanmeRel.interfaces.ILocationUpdateListener;
import com.lanmeRel.lanmeRelApplication;
import com.lanmeRel.model.Position;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/** J19 location tracking and sending, J20 network changes, J21 boot. */
@RunWith(RobolectricTestRunner.class)
public class LocationAndDeviceTest {

    @Rule
    public Host host = new Host();

    /**
     * Written fully qualified because the app's own LocationManager in this package has the same
     * simple name. Robolectric's shadow of this platform manager is where fixes are simulated and
     * platform listeners are counted.
     */
    private android.location.LocationManager deviceLocation() {
        return (android.location.LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void fixesReachEveryListenerWhileOneIsRegistered() {
        LocationManager locationManager = new LocationManager(host.app);
        List<Location> first = new ArrayList<>(), second = new ArrayList<>();
        ILocationUpdateListener one = first::add, two = second::add;
        locationManager.registerLocationUpdateListener(one);
        locationManager.registerLocationUpdateListener(two);

        shadowOf(deviceLocation()).simulateLocation(Host.location(53.80, -1.55));
        // Idling the main looper runs whatever the simulated fix queued there, so both listeners
        // have the fix before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        // The manager also keeps the latest fix, so the simulated latitude 53.80 comes back from
        // getCurrentLocation.
        assertEquals(53.80, locationManager.getCurrentLocation().getLatitude(), 1e-9);

        locationManager.removeLocationUpdateListener(one);
        // After one of two app listeners is removed, exactly one platform listener is left, so the
        // manager keeps its platform subscription while any app listener remains and drops it only
        // with the last one.
        assertEquals(1, shadowOf(deviceLocation()).getRequestLocationUpdateListeners().size());
        locationManager.removeLocationUpdateListener(two);
        assertTrue(shadowOf(deviceLocation()).getRequestLocationUpdateListeners().isEmpty());
    }

    /** Starts LocationService as the app does, lets the device report a fix and fires the sending alarm. */
    private void fireLocationSendingAlarm() throws InterruptedException {
        // startCommand(0, 1) passes no flags and start id 1, as for a first start.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(deviceLocation()).simulateLocation(Host.location(53.81, -1.56));
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedService removes each entry it returns, so this empty loop drains the
        // queue. The next read after onReceive then sees only what the receiver started.
        while (shadowOf(host.app).getNextStartedService() != null) {
            // only the services the alarm starts count here
        }
        // Calls the receiver directly with an empty intent instead of waiting for the alarm to
        // fire.
        new LocationSenderBroadcastReceiver().onReceive(host.app, new Intent());
        Intent sender = shadowOf(host.app).getNextStartedService();
        assertEquals(LocationSenderService.class.getName(), sender.getComponent().getClassName());
        ServiceController<LocationSenderService> service = Robolectric.buildService(LocationSenderService.class, sender).create().startCommand(0, 1);
        // The service stops itself when its intent is handled, and the system then destroys it,
        // here before the main thread runs anything else, unless the service waits for that.
        long end = System.currentTimeMillis() + 2000;
        // Sleeps in 10 ms steps for up to 2000 ms so the service's own work can reach stopSelf
        // before anything else happens.
        while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Only when the 2 s are used up does Host.await keep waiting, so destroy never runs before
        // stopSelf has been seen.
        if (!shadowOf(service.get()).isStoppedBySelf()) {
            Host.await(() -> shadowOf(service.get()).isStoppedBySelf());
        }
        // Destroys the service as the system would after stopSelf, which runs its onDestroy.
        service.destroy();
    }

    @Test
    public void eachAlarmSendsTheLastFixToTheOperator() throws InterruptedException {
        host.login();
        fireLocationSendingAlarm();
        // The send completes after this test thread moves on, so the test waits until the server
        // holds a position for driver 42 instead of reading it at once.
        Host.await(() -> host.server.getPosition(42) != null);
        // 53.81 is the latitude simulated in fireLocationSendingAlarm, which shows the server got
        // that fix.
        assertEquals(53.81, host.server.getPosition(42).get("Latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void withoutANetworkTheFixIsStoredInstead() throws InterruptedException {
        host.login();
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection before the alarm fires.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fireLocationSendingAlarm();

        // Waits until storage has a first row, then reads it again to check its fields.
        Host.await(() -> new PositionStorage(host.app).readFirst() != null);
        Position position = new PositionStorage(host.app).readFirst();
        assertEquals(42, position.getDriverId());
        assertEquals(53.81, position.getLatitude(), 1e-9);
        assertEquals(Host.IMEI, position.getSerialNumber());
        // The server got nothing for driver 42, so storing replaced sending rather than happening
        // alongside it.
        assertNull(host.server.getPosition(42));
    }

    @Test
    public void networkChangesReachTheRegisteredListeners() {
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        ((lanmeRelApplication) host.app).inject(receiver);
        List<IConnectivityChangedListener.ConnectionEvent> events = new ArrayList<>();
        receiver.networkConnectivityManager.registerConnectivityChangedListener(events::add);

        // The first broadcast goes out with Robolectric's default active network, which is
        // connected, and so yields CONNECTED.
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // List equality checks the count and the order: exactly one CONNECTED, then one
        // DISCONNECTED.
        assertEquals(List.of(IConnectivityChangedListener.ConnectionEvent.CONNECTED,
                IConnectivityChangedListener.ConnectionEvent.DISCONNECTED), events);
    }

    @Test
    public void afterARestartTrackingAndSendingStartAgain() {
        // The time taken before the broadcast turns the alarm's trigger time into a delay. For
        // example, a trigger at before + 30000 gives a delay of 30000 ms.
        long before = System.currentTimeMillis();
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // The first service queued by the boot broadcast must be LocationService.
        assertEquals(LocationService.class.getName(), shadowOf(host.app).getNextStartedService().getComponent().getClassName());
        List<ShadowAlarmManager.ScheduledAlarm> sending = host.alarmsFor(LocationSenderBroadcastReceiver.class);
        assertEquals(1, sending.size());
        long delay = sending.get(0).triggerAtTime - before;
        // The window allows up to 10 s of slack between reading before and scheduling: any delay
        // from 30000 to 39999 ms passes.
        assertTrue("logged out: 30 s, was " + delay, delay >= 30000 && delay < 40000);
        // A logged-out driver gets no booking offer alarm.
        assertTrue(host.alarmsFor(BookingOfferBroadcastReceiver.class).isEmpty());
    }

    @Test
    public void afterARestartALoggedInDriverGetsTheShortIntervalAndOfferChecks() {
        // commit writes synchronously, unlike apply, so the flag is saved before the boot
        // broadcast is sent.
        host.app.getSharedPreferences("DRIVER_APP", Context.MODE_PRIVATE).edit().putBoolean("logged_in", true).commit();
        long before = System.currentTimeMillis();
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // Here the delay must fall between 10000 and 19999 ms, against 30 s when logged out.
        long delay = host.alarmsFor(LocationSenderBroadcastReceiver.class).get(0).triggerAtTime - before;
        assertTrue("logged in: 10 s, was " + delay, delay >= 10000 && delay < 20000);
        assertEquals(1, host.alarmsFor(BookingOfferBroadcastReceiver.class).size());
    }
}
