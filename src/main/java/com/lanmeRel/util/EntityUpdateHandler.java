package com.lanmeRel.util;

import android.util.Log;

public class EntityUpdateHandler {

    private final static String TAG = EntityUpdateHandler.class.getSimpleName();

    private static final String DRIVER_PROFILE = "DriverProfile";

    /**
     * Handles entity update based on the passed entity type
     *
     * @param entityType The type of the entity that should be updated
     */
    public void update(String entityType) {
        // Matching is exact and case-sensitive. A null entityType throws NullPointerException from
        // the string switch.
        switch (entityType) {
            case DRIVER_PROFILE:
                Log.i(TAG, "The driver profile was updated");
                break;
            default:
                Log.e(TAG, "There is no entity registered of type: " + entityType);
                break;
        }
    }
}
