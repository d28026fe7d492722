package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.DriverMapper;
import com.lanmeRel.model.Driver;

import javax.inject.Inject;

/**
 * Keeps the drivers assigned to this terminal in the Driver table, keyed by driver_id.
 */
public class DriverStorage extends MappedStorage<Driver> {

    @Inject
    public DriverStorage(Context context) {
        super(context, "Driver", "driver_id", new DriverMapper());
    }

    @Override
    protected String getId(Driver entity) {
        return String.valueOf(entity.getDriverId());
    }
}
