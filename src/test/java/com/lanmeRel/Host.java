/*
 * Sets up a simulated device and the operator's stub server around each test as a JUnit rule, and
 * drives the app's screens for the tests. before() clears the app's static database helper, grants
 * permissions, sets the shadow telephony's device id and phone number and a last known GPS fix,
 * registers a content provider under the authority media, and starts the stub server from a JSON
 * file; after() stops that server. start builds an activity through its full lifecycle setup, and
 * next takes the intent the previous screen queued and builds the activity it names, so a flow
 * goes from screen to screen. register and login chain these helpers with menu, click and await,
 * and await keeps idling the main looper so the server's answers posted to it get handled.
 */
package com.lanmeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.lanmeRel.db.DriverApplicationDatabaseHelper;
import com.lanmeRel.view.DriverSetupActivity;
import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.MapActivity;
import com.lanmeRel.view.OperatorSettingsActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import operator.OperatorServer;

/**
 * The host's part of a run, as a JUnit rule: the device (IMEI, phone number, permissions, a
 * position, a media store), the operator's stub server with the sample data, and the driving of
 * screens.
 */
public class Host extends ExternalResource {

    /**
     * Given to the shadow telephony as the device id in before(); RegistrationTest compares the
     * stored terminal and the documents page address against it.
     */
    public static final String IMEI = "356938035643809";
    public static final String PHONE = "07700900123";
    /**
     * Typed into the login form by login(); the stub server accepts it, while LoginTest shows it
     * refusing "wrong".
     */
    public static final String PASSWORD = "taxi42";

    /**
     * Assigned in before(), so it is null until a test's setup has run; after() stops it.
     */
    public OperatorServer server;
    /**
     * The same application object the app under test uses, so the shadow settings made on it reach
     * the app.
     */
    public final Application app = RuntimeEnvironment.getApplication();

    @Override
    protected void before() throws Throwable {
        // The app keeps one database helper for the process; each test has a new database.
        Field instance = DriverApplicationDatabaseHelper.class.getDeclaredField("s_instance");
        // The field is private, so reflection needs access before writing it.
        instance.setAccessible(true);
        // A null target is what a static field takes; the helper is built anew at its next use,
        // over an empty database.
        instance.set(null, null);

        // Granted before any activity starts, so the app's permission checks see both as already
        // granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A test body runs after before(), so it can still replace these values, as
        // RegistrationTest does for an unknown device and a missing number.
        shadowOf(telephony).setDeviceId(IMEI);
        shadowOf(telephony).setLine1Number(PHONE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A fixed GPS fix made by location(), so the app's last-known-position lookup finds a fix.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(53.7960, -1.5478));

        // Creating the provider with the authority media registers it, so content calls to that
        // authority reach MediaStoreProvider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");

        // The path is relative to the working directory of the test run; start() returns the
        // server itself, so it can be assigned directly.
        server = new OperatorServer(new File("stubs/operator-data.json")).start();
    }

    /** The device's media store: it gives a file that the app hands to another app a content Uri. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The method name and extras are ignored: every call answers with a content Uri built
            // from arg alone.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, new Uri.Builder().scheme("content").authority("media").path(arg).build());
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Query, type, insert, delete and update all answer null or zero; only call gives
            // data.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current wall-clock time and the current elapsed-realtime clock, so the
        // fix carries a current time on both clocks.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Runs the main thread until the condition holds, as answers of the server arrive. */
    public static void await(BooleanSupplier condition) {
        // The deadline is ten seconds from the first call, however often the loop runs.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task queued on the main looper; answers that background work posts there
            // are handled only here.
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so a condition already true returns after one pass without
            // sleeping.
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once the deadline has passed with the condition still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short pause lets background threads finish their work before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, not a silent return.
                throw new AssertionError(e);
            }
        }
    }

    /** The alarms set for the given receiver, in the order they were set. */
    public List<ShadowAlarmManager.ScheduledAlarm> alarmsFor(Class<?> receiver) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Each scheduled alarm's PendingIntent keeps the intent it was made from; its component's
        // class name is matched against the receiver's full name.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    public static <T extends Activity> T start(Class<T> activity) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist when it returns.
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Starts the activity that the given one started, which must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // This removes the intent from the queue, so the next call sees the one started after it;
        // when the start follows a server answer, callers await peekNextStartedActivity first, as
        // a null intent here ends the test with an exception.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the queued intent carries its extras into the new screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Registers the terminal and sets up its driver through the app's screens, from its start. */
    public DriverSetupActivity register() {
        // On an empty database, InitializeActivity forwards straight to the operator settings
        // screen.
        OperatorSettingsActivity operatorSettings = next(start(InitializeActivity.class), OperatorSettingsActivity.class);
        // The register menu item sends the terminal's registration to the server; its answer
        // arrives asynchronously.
        menu(operatorSettings, R.id.menu_operator_register);
        // The next button becomes visible once registration succeeds, so it marks the answer's
        // arrival.
        await(() -> operatorSettings.findViewById(R.id.btn_next_screen).getVisibility() == View.VISIBLE);
        click(operatorSettings, R.id.btn_next_screen);
        DriverSetupActivity driverSetup = next(operatorSettings, DriverSetupActivity.class);
        // The driver setup screen uses the same menu item id to fetch the driver.
        menu(driverSetup, R.id.menu_operator_register);
        await(() -> driverSetup.findViewById(R.id.btn_next_screen).getVisibility() == View.VISIBLE);
        return driverSetup;
    }

    /** Registers, sets up and logs the driver in from the app's start; gives the map screen. */
    public MapActivity login() {
        DriverSetupActivity driverSetup = register();
        // Leaving driver setup returns to InitializeActivity, which now shows the password form
        // rather than forwarding.
        click(driverSetup, R.id.btn_next_screen);
        InitializeActivity login = next(driverSetup, InitializeActivity.class);
        ((EditText) login.findViewById(R.id.edit_password)).setText(PASSWORD);
        click(login, R.id.btn_login);
        // peek leaves the intent queued, so next() can still take it after the login answer.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MapActivity.class);
    }

    public static void menu(Activity activity, int itemId) {
        // Calls the handler directly with a fake item, so no menu needs to be inflated or opened.
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
    }

    public static void click(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here.
        assertTrue(view.performClick());
    }
}
