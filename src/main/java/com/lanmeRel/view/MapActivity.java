/*
 * The main driver screen. onCreate sets up the toolbar, records the logged-in flag, adds the map
 * fragment, builds the left drawer and its toolbar toggle, and schedules a repeating broadcast
 * that sends the location. Most of these steps run after BaseActivity has injected the storage and
 * timer fields that the drawer adapter and the scheduling read. A booking-in-progress flag, kept
 * across recreation through the instance state, locks the drawer closed, and setBookingStatus
 * changes it while the screen runs.
 */
package com.lanmeRel.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.model.Feed;
import com.lanmeRel.service.LocationSenderBroadcastReceiver;
import com.lanmeRel.service.Timer;
import com.lanmeRel.service.TimerFactory;
import com.lanmeRel.util.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the map fragment together with the left navigation drawer.
 */
public class MapActivity extends BaseActivity {
    public static boolean ACTIVITY_STARTED = false;

    /**
     * Each of these strings is both a drawer row title and the key that
     * MainActivityLeftDrawerAdapter switches on, so renaming one changes the row text and its
     * routing together.
     */
    public static final String HOME = "Home";
    public static final String PROFILE = "Profile";
    public static final String MY_VEHICLE = "My Vehicle";
    public static final String DOCUMENTS = "Documents";
    public static final String TRIPS_COMPLETED = "Trips Completed";
    public static final String MY_ACCOUNT = "My Account";
    public static final String MY_MESSAGES = "My Messages";
    public static final String HELP = "Help";
    public static final String SETTINGS = "Settings";

    public static final String BOOKING_IN_PROGRESS = "booking_in_progress";

    private boolean bookingInProgress = false;

    private DrawerLayout leftDrawer;
    private ActionBarDrawerToggle leftDrawerToggle;
    private Toolbar toolbar;
    private RecyclerView leftDrawerRecyclerView;
    /**
     * These are package-private so MapActivity$$InjectAdapter can assign them. They stay null
     * until the injection in BaseActivity.onCreate succeeds.
     */
    @Inject DriverStorage driverStorage;
    @Inject OperatorStorage operatorStorage;
    @Inject TerminalStorage terminalStorage;
    @Inject DriverProfileStorage driverProfileStorage;
    @Inject TimerFactory timerFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first because the base class performs the injection that createLeftDrawer and
        // the scheduling rely on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        saveLoggedInStatus();

        // The flag is restored only on recreation, so a first launch starts with no booking in
        // progress.
        if (savedInstanceState!=null) {
            bookingInProgress = savedInstanceState.getBoolean(BOOKING_IN_PROGRESS, false);
        }

        setUpMapFragment(savedInstanceState);
        createLeftDrawer();
        scheduleLocationSendingWhenLoggedIn();

        // Applied after createLeftDrawer because leftDrawer is assigned there.
        if (bookingInProgress) {
            leftDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing again after the restore makes the toolbar indicator match the restored drawer
        // state.
        leftDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        leftDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.chat, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The chat action is hidden while the drawer is open. The RecyclerView is the drawer child
        // passed for the check.
        boolean drawerOpen = leftDrawer.isDrawerOpen(leftDrawerRecyclerView);
        menu.findItem(R.id.menu_chat).setVisible(!drawerOpen);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // true means the tap was on the drawer indicator, and the event is then reported as
        // handled.
        if (leftDrawerToggle.onOptionsItemSelected(item)) {
            if (leftDrawer.isDrawerOpen(leftDrawerRecyclerView)) {
                leftDrawer.closeDrawers();
            }

            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BOOKING_IN_PROGRESS, bookingInProgress);
    }


    /**
     * With no call to super, the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Requires createLeftDrawer to have run, because leftDrawer is used here. The new value is
     * written to the bundle only in onSaveInstanceState.
     */
    public void setBookingStatus(boolean status) {
        bookingInProgress = status;
        if (status) {
            leftDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            leftDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    private void saveLoggedInStatus() {
        // Stores the logged-in flag in the private preferences; apply writes it asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Constants.LOGGED_IN, true);
        editor.apply();
    }

    private void setUpMapFragment(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing map fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new MapFragment()).commit();
        }
    }

    private void createLeftDrawer() {
        leftDrawerRecyclerView = findViewById(R.id.RecyclerView); // Creating RecyclerView from xml file
        leftDrawerRecyclerView.setHasFixedSize(true); // The item list does not change size
        MainActivityLeftDrawerAdapter leftDrawerAdapter = onCreateLeftDrawerAdapter();
        leftDrawerRecyclerView.setAdapter(leftDrawerAdapter); // Setting the created adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this); // Creating a layout Manager
        leftDrawerRecyclerView.setLayoutManager(layoutManager);

        leftDrawer = findViewById(R.id.DrawerLayout);
        leftDrawerToggle = new ActionBarDrawerToggle (this,leftDrawer,
                toolbar,R.string.drawer_open,R.string.drawer_close){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The title set here is not changed back in onDrawerClosed.
                setTitle(R.string.app_name);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        // Registering the toggle as the listener makes the indicator follow the drawer as it opens
        // and closes.
        leftDrawer.setDrawerListener(leftDrawerToggle);
        leftDrawerToggle.syncState();
    }

    /**
     * The timer is stopped before both start calls, so each onCreate replaces any earlier schedule
     * instead of stacking another one.
     */
    private void scheduleLocationSendingWhenLoggedIn() {
        Calendar now = Calendar.getInstance();

        // The first run is set to the current time, with the logged-in send interval.
        Timer locationSenderTimer = timerFactory.create(now.getTimeInMillis(),
                Constants.LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_IN,
                getPendingIntentForLocationService());

        locationSenderTimer.stopTimer();
        locationSenderTimer.startTimerForKitKat();
        locationSenderTimer.startTimerForPreKitKat();
    }

    /**
     * Builds nine feeds in drawer order. The header binds dereference the first stored driver,
     * operator and terminal, so all three must be non-null by the time the drawer shows.
     */
    private MainActivityLeftDrawerAdapter onCreateLeftDrawerAdapter() {
        List<Feed> titles = new ArrayList<>();
        titles.add(new Feed(HOME, "", R.drawable.online));
        titles.add(new Feed(PROFILE, null, R.drawable.ic_left5));
        titles.add(new Feed(MY_VEHICLE, null, R.drawable.ic_left1));
        titles.add(new Feed(DOCUMENTS, null, R.drawable.ic_left3));
        titles.add(new Feed(TRIPS_COMPLETED, null, R.drawable.ic_left4));
        titles.add(new Feed(MY_ACCOUNT, null, R.drawable.visa_icon));
        titles.add(new Feed(MY_MESSAGES, null, R.drawable.ic_left4));
        titles.add(new Feed(HELP, null, R.drawable.ic_left2));
        titles.add(new Feed(SETTINGS, null, R.drawable.ic_left6));

        return new MainActivityLeftDrawerAdapter(driverStorage.readFirst(), titles, this,
                operatorStorage.readFirst(), terminalStorage.readFirst());
    }

    private PendingIntent getPendingIntentForLocationService() {
        Intent intent = new Intent(getApplicationContext(), LocationSenderBroadcastReceiver.class);
        // The fixed request code with FLAG_CANCEL_CURRENT cancels any earlier matching
        // PendingIntent, so only the newest one stays usable.
        return PendingIntent.getBroadcast(getApplicationContext(), Constants.LOCATION_SENDER_SERVICE_ALARM_ID, intent,  PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
