package com.lanmeRel.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

import com.lanmeRel.interfaces.ILocationUpdateListener;
import com.lanmeRel.util.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Takes GPS fixes from Android's location service while at least one listener is registered,
 * and hands each fix to every registered listener.
 */
@Singleton
public class LocationManager implements LocationListener {

    private final android.location.LocationManager androidLocationManager;
    private final List<ILocationUpdateListener> listeners = new ArrayList<>();
    private Location currentLocation;

    @Inject
    public LocationManager(Context context) {
        androidLocationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The first listener starts the updates, every LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS. Call
     * it on a thread with a Looper, the main thread.
     */
    public void registerLocationUpdateListener(ILocationUpdateListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        if (listeners.isEmpty()) {
            androidLocationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER,
                    Constants.LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS, 0, this);
        }
        listeners.add(listener);
    }

    /**
     * Removing the last listener stops the updates.
     */
    public void removeLocationUpdateListener(ILocationUpdateListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            androidLocationManager.removeUpdates(this);
        }
    }

    /**
     * @return the latest fix, or the last one the device knows while none has arrived; null when
     * there is neither
     */
    public Location getCurrentLocation() {
        if (currentLocation != null) {
            return currentLocation;
        }
        return androidLocationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        for (ILocationUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
