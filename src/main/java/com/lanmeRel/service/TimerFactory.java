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
    public TimerFactory(Context mContext, TimerManager mTimerManager) {
        this.mContext = mContext;
        this.mTimerManager = mTimerManager;
    }

    /**
     * The timer is registered with TimerManager before it is returned, which stops any earlier
     * timer for the same PendingIntent. It is not started here.
     */
    public Timer create(long startTime, long repeatTime, PendingIntent mPendingIntent) {
        Timer timer = new Timer(startTime, repeatTime, mContext, mPendingIntent);
        mTimerManager.addTimer(mPendingIntent, timer);
        return timer;
    }
}
