/*
 * Receives a new Android Location whenever the reported position changes.
 */
package com.lanmeRel.interfaces;

import android.location.Location;

public interface ILocationUpdateListener {
    void onLocationChanged(final Location location);
}
