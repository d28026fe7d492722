/*
 * Builds timers on the injected Context and registers each one with TimerManager under its
 * PendingIntent.
 */
package com.lanmeRel.service;

import android.app.PendingIntent;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimerFactory {
    private final Context mContext;
    private final TimerManager mTimerManager;

    @Inject
    public TimerFactory(Context context, TimerManager timerManager) {
        this.mContext = context;
        this.mTimerManager = timerManager;
    }

    /**
     * Returns an unstarted timer. Registering it stops any active timer already kept for the same
     * intent, and a null intent makes addTimer throw.
     */
    public Timer create(long startTime, long repeatTime, PendingIntent pendingIntent) {
        Timer timer = new Timer(startTime, repeatTime, mContext, pendingIntent);
        mTimerManager.addTimer(pendingIntent, timer);
        return timer;
    }
}
