package com.lanmeRel.service;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.Calendar;

/**
 * Wraps one AlarmManager registration for a PendingIntent. mIsActive only reflects start and stop
 * calls on this object; an alarm firing does not change it.
 */
public class Timer {
    private final AlarmManager mAlarmManager;
    private final Context mContext;
    private final long mRepeatTime;
    private PendingIntent mPendingIntent;
    private boolean mIsActive;
    private long mStartTime;

    /**
     * Instantiates a new timer
     *
     * @param startTime    The time at which the timer should start
     * @param repeatTime   The time between consecutive firings of the {@link PendingIntent} associated with this
     *                     timer
     * @param context      The application context
     * @param pendingIntent The {@link PendingIntent} to execute on every timer tick
     */
    public Timer(long startTime, long repeatTime, Context context, PendingIntent pendingIntent) throws IllegalStateException {
        mContext = context;
        mRepeatTime = repeatTime;
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        mIsActive = false;
        mStartTime = startTime;
        this.mPendingIntent = pendingIntent;
    }

    /**
     * Starts a new timer for devices running Android KITKAT version and above
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void startTimerForKitKat() {
        // Below KITKAT this method does nothing and leaves the timer inactive.
        // startTimerForPreKitKat covers those versions, so callers can invoke both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Calendar alertTime = Calendar.getInstance();
            alertTime.setTimeInMillis(mStartTime);
            // repeatTime is narrowed to int, so it must stay below Integer.MAX_VALUE milliseconds.
            // Example: start 1000 and repeat 5000 fire once at 6000; setExact does not repeat.
            alertTime.add(Calendar.MILLISECOND, (int) mRepeatTime);
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, alertTime.getTimeInMillis(), mPendingIntent);
            mIsActive = true;
        }
    }

    /**
     * Starts a new timer pre Android KITKAT - Prior to Android 4.4
     */
    public void startTimerForPreKitKat() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Fires first at startTime itself, then every repeatTime; unlike the KITKAT path, no
            // offset is added.
            mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, mStartTime, mRepeatTime, mPendingIntent);
            mIsActive = true;
        }
    }

    /**
     * Stops the timer
     */
    public void stopTimer() {
        // cancel removes every alarm set with an equal PendingIntent, including alarms started by
        // another Timer sharing it.
        mAlarmManager.cancel(mPendingIntent);
        mIsActive = false;
    }

    /**
     * Returns whether the timer is active
     */
    public boolean isActive() {
        return mIsActive;
    }

    /**
     * mStartTime is left out of equals and hashCode, so timers that differ only in start time
     * compare equal. mIsActive is included, so the hash changes on start and stop; don't keep a
     * Timer in a hash-based collection across those calls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Timer)) return false;

        Timer timer = (Timer) o;

        return mRepeatTime == timer.mRepeatTime && mIsActive == timer.mIsActive && mAlarmManager.equals(timer.mAlarmManager) && mContext.equals(timer.mContext) && mPendingIntent.equals(timer.mPendingIntent);

    }

    @Override
    public int hashCode() {
        int result = mAlarmManager.hashCode();
        result = 31 * result + (int) (mRepeatTime ^ (mRepeatTime >>> 32));
        result = 31 * result + mContext.hashCode();
        result = 31 * result + mPendingIntent.hashCode();
        result = 31 * result + (mIsActive ? 1 : 0);
        return result;
    }
}
