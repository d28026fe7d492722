package com.lanmeRel.service;

import android.app.PendingIntent;
import android.util.Log;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps at most one Timer per PendingIntent, keyed by PendingIntent equality.
 */
@Singleton
public class TimerManager {

    private static final String TAG = TimerManager.class.getSimpleName();
    private final HashMap<PendingIntent, Timer> mTimers = new HashMap<>();

    @Inject
    public TimerManager() {
    }

    /**
     * Adds a new instance of {@link Timer} for the given {@link PendingIntent}
     *
     * @param pendingIntent The PendingIntent to store as key for the timer
     * @param timer         The timer to start for the pending intent
     */
    public void addTimer(PendingIntent pendingIntent, Timer timer) {
        if (pendingIntent == null) {
            throw new IllegalArgumentException("The pending intent of the timer to add cannot be null");
        }

        if (timer == null) {
            throw new IllegalArgumentException("The timer to add cannot be null");
        }


        // If the hash map contains a timer for the new timer, then stop and remove the timer for the pending intent
        if (mTimers.containsKey(pendingIntent)) {
            Log.i(TAG, "Stopping and removing existing timer for pending intent " + pendingIntent.getClass().getSimpleName());

            // Stopping cancels alarms for the shared PendingIntent, so the new timer must be
            // started only after this call. TimerFactory.create keeps that order by registering
            // before returning.
            Timer existingTimer = mTimers.get(pendingIntent);
            if (existingTimer.isActive()) {
                existingTimer.stopTimer();
            }
        }

        mTimers.put(pendingIntent, timer);
    }

    /**
     * Removes a Timer for the given pending intent
     *
     * @param pendingIntent The pending intent against which timer will be removed
     */
    public void removeTimer(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new IllegalArgumentException("The pending intent of the Timer to remove cannot be null");
        }

        // An unknown intent is ignored: nothing is stopped and remove does nothing.
        Timer existingTimer = mTimers.get(pendingIntent);
        if (existingTimer != null && existingTimer.isActive()) {
            existingTimer.stopTimer();
        }

        mTimers.remove(pendingIntent);
    }
}
