/*
 * Runs only for the boot-completed broadcast; any other action returns once the base class has
 * handled the intent. It starts LocationService, then reads LOGGED_IN once and uses it both to
 * pick the location-send interval and to decide whether a second, booking-offer timer is created.
 * Both timers start from the same current time.
 */
package com.lanmeRel.service;

import android.content.Context;
import android.content.Intent;

import com.lanmeRel.util.Constants;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Starts location tracking and sending again after the device has restarted, and the booking
 * offer checks when the driver is logged in.
 */
public class BootCompleteReceiver extends BaseBroadcastReceiver {

    @Inject
    TimerFactory timerFactory;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }

        context.startService(new Intent(context, LocationService.class));

        // A missing flag reads as false, so a device that was never logged in gets the logged-out
        // interval and no offer timer.
        boolean loggedIn = context.getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE)
                .getBoolean(Constants.LOGGED_IN, false);
        long now = Calendar.getInstance().getTimeInMillis();
        timerFactory.create(now, loggedIn ? Constants.LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_IN
                        : Constants.LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_OUT,
                LocationSenderBroadcastReceiver.getPendingIntent(context)).startTimerForKitKat();

        if (loggedIn) {
            timerFactory.create(now, Constants.BOOKING_OFFER_PING_INTERVAL,
                    BookingOfferBroadcastReceiver.getPendingIntent(context)).startTimerForKitKat();
        }
    }
}
