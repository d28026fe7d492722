package com.lanmeRel.service;

import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.lanmeRel.interfaces.ILocationUpdateListener;

import javax.inject.Inject;

public class LocationService extends BaseService implements
        ILocationUpdateListener {

    private static final String TAG = LocationService.class.getSimpleName();
    /**
     * Static, so the last fix is shared by all instances and outlives a destroyed service.
     */
    private static Location s_location;

    @Inject
    LocationManager locationManager;

    /**
     * Binder returned to clients that bind to this service.
     */
    private LocationServiceBinder mLocationServiceBinder = new LocationServiceBinder();

    /**
     * it's called when the service starts
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "starting location manager");
        // Start taking location updates from the location manager
        locationManager.registerLocationUpdateListener(this);
        // START_STICKY asks the system to restart the service after it is killed. The restart
        // delivers a null intent and registers the listener again.
        return START_STICKY;
    }

    /**
     * Called when a client binds to this service; returns the binder used
     * to reach this service
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mLocationServiceBinder;
    }

    /**
     * This callback is called every time we get a new location
     */
    @Override
    public void onLocationChanged(Location location) {
        s_location = location;
    }

    /**
     * This method is called from the LocationSender service to get the last
     * known device location
     */
    public Location getLocation() {
        // Returns null until onLocationChanged has run at least once.
        return s_location;
    }

    public class LocationServiceBinder extends Binder {
        /**
         * Returns the bound LocationService instance
         */
        LocationService getService() {
            // Hands out the service object directly, which is usable only by clients in the same
            // process.
            return LocationService.this;
        }
    }
}
