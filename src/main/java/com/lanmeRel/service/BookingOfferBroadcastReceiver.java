package com.lanmeRel.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.lanmeRel.util.Constants;

import java.util.Calendar;

import javax.inject.Inject;

public class BookingOfferBroadcastReceiver extends BaseWakefulBroadcastReceiver {

    @Inject TimerFactory timerFactory;

    @Override
    public final void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);

        Log.i("BookingOfferChecker", "Scheduling a booking offer check");
        if (isLoggedIn(context)) {
            scheduleBookingOfferTimer(context);
            startWakefulService(context, new Intent(context, BookingOfferService.class));
        }
    }

    public static PendingIntent getPendingIntent(Context context) {

        Intent intent = new Intent(context.getApplicationContext(), BookingOfferBroadcastReceiver.class);
        // A fixed request code with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the
        // same intent, so only the newest one stays valid.
        return PendingIntent.getBroadcast(context, Constants.BOOKING_OFFER_SERVICE_ALARM_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void scheduleBookingOfferTimer(Context context) {
        // Below KitKat nothing is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Calendar calendar = Calendar.getInstance();

            // Passes the current time and the booking offer interval to the factory.
            Timer timer = timerFactory.create(calendar.getTimeInMillis(), Constants.BOOKING_OFFER_PING_INTERVAL, getPendingIntent(context));
            timer.startTimerForKitKat();
        }
    }

    private boolean isLoggedIn(Context context){
        // Missing preference reads as logged out.
        SharedPreferences preferences = context.getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getBoolean(Constants.LOGGED_IN, false);
    }
}
