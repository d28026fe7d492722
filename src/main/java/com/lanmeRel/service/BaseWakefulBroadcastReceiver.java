/*
 * Does the same injection as BaseBroadcastReceiver, but on a wakeful receiver. Each onReceive
 * casts the application context and injects this, and any exception is logged rather than thrown.
 */
package com.lanmeRel.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.lanmeRel.lanmeRelApplication;

public abstract class BaseWakefulBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            lanmeRelApplication app = (lanmeRelApplication) context.getApplicationContext();
            app.inject(this);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error Injecting fields", e);
        }
    }

}
