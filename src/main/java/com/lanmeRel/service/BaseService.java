/*
 * Injects the service subclass's fields once, in onCreate, after super.onCreate. A failure is
 * logged, and the service keeps running with its fields possibly unset.
 */
package com.lanmeRel.service;

import android.app.Service;
import android.util.Log;

import com.lanmeRel.lanmeRelApplication;

/**
 * Base service class using object graph to inject needed dependencies
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            lanmeRelApplication app = (lanmeRelApplication) getApplication();
            app.inject(this);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error Injecting fields", e);
        }
    }

}
