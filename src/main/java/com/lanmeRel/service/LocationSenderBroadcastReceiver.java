package com.lanmeRel.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanmeRel.util.Constants;

import java.util.Calendar;

import javax.inject.Inject;

public class LocationSenderBroadcastReceiver extends
        BaseWakefulBroadcastReceiver {

    @Inject
    TimerFactory timerFactory;

    @Override
    public final void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);

        // The next send is scheduled on every broadcast, before the service starts. Below KitKat
        // nothing is scheduled here.
        scheduleLocationSending(context.getApplicationContext());

        Intent locationSenderIntent = new Intent(context,
                LocationSenderService.class);
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, locationSenderIntent);
    }

	private void scheduleLocationSending(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Calendar calendar = Calendar.getInstance();

            Timer timer;
            if(isLoggedIn(context)) {
                // Logged-in drivers are scheduled 10 s (10,000 ms) from now. Otherwise the delay
                // is 30 s (30,000 ms).
                timer = timerFactory.create(calendar.getTimeInMillis(), Constants.LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_IN, getPendingIntent(context));
            }
            else
            {
                //If the driver is not logged in, the time elapsed is bigger
                timer = timerFactory.create(calendar.getTimeInMillis(), Constants.LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_OUT, getPendingIntent(context));
            }

            timer.startTimerForKitKat();
        }
    }

    private boolean isLoggedIn(Context context)
    {
        // A missing "logged_in" key counts as logged out, which selects the longer delay.
        return context.getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE)
                .getBoolean(Constants.LOGGED_IN, false);
    }

    public static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context.getApplicationContext(),
                LocationSenderBroadcastReceiver.class);
        // With the fixed request code, FLAG_CANCEL_CURRENT cancels any earlier broadcast
        // PendingIntent for this receiver. Only the newest one stays live.
        return PendingIntent.getBroadcast(context, Constants.LOCATION_SENDER_SERVICE_ALARM_ID, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
