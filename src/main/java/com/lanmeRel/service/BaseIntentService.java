package com.lanmeRel.service;

import android.app.IntentService;
import android.util.Log;

import com.lanmeRel.lanmeRelApplication;

/**
 * Base intent service using the object graph to inject its fields, as BaseService does.
 */
public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
    }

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
