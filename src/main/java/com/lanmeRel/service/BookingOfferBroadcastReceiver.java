package com.lanmeRel.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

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
        // Request code 3340 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the
        // same intent, so only the newest one stays valid.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 3340, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }

    private void scheduleBookingOfferTimer(Context context) {
        // Below API 19 nothing is scheduled.
        if (Build.VERSION.SDK_INT >= 19) {
            Calendar calendar = Calendar.getInstance();

            // Passes the current time and 5000 ms to the factory.
            Timer timer = timerFactory.create(calendar.getTimeInMillis(), 5000L, getPendingIntent(context));
            timer.startTimerForKitKat();
        }
    }

    private boolean isLoggedIn(Context context){
        // Missing preference reads as logged out.
        SharedPreferences preferences = context.getSharedPreferences("DRIVER_APP", Context.MODE_PRIVATE);
        return preferences.getBoolean("logged_in", false);
    }
}
