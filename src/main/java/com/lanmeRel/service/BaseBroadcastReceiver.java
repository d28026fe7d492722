/*
 * On each broadcast, injects the subclass's fields through the application object. Subclasses must
 * call super.onReceive before using injected fields.
 */
package com.lanmeRel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanmeRel.lanmeRelApplication;

/**
 * Base broadcast receiver injecting its fields from the application graph
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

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
