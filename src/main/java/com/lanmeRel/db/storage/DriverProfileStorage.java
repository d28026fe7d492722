/*
 * Stores DriverProfile entities through MappedStorage, in the DriverProfile table with driver_id
 * as the key column.
 */
package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.DriverProfileMapper;
import com.lanmeRel.model.DriverProfile;

import javax.inject.Inject;

/**
 * Keeps the driver profiles in the DriverProfile table, keyed by driver_id.
 */
public class DriverProfileStorage extends MappedStorage<DriverProfile> {

    @Inject
    public DriverProfileStorage(Context context) {
        super(context, "DriverProfile", "driver_id", new DriverProfileMapper());
    }

    @Override
    protected String getId(DriverProfile entity) {
        // The int driver id becomes the string bound to the key column, so driver 42 is matched as
        // "42".
        return String.valueOf(entity.getDriverId());
    }
}
