/*
 * Stores VehicleProfile entities through MappedStorage in the VehicleProfile table, with
 * vehicle_id as the key column.
 */
package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.VehicleProfileMapper;
import com.lanmeRel.model.VehicleProfile;

import javax.inject.Inject;

/**
 * Keeps the vehicle profiles in the VehicleProfile table, keyed by vehicle_id.
 */
public class VehicleProfileStorage extends MappedStorage<VehicleProfile> {

    @Inject
    public VehicleProfileStorage(Context context) {
        super(context, "VehicleProfile", "vehicle_id", new VehicleProfileMapper());
    }

    @Override
    protected String getId(VehicleProfile entity) {
        // The int vehicle id becomes the string that update, delete and read bind to vehicle_id =
        // ?, so vehicle 9 is looked up as "9".
        return String.valueOf(entity.getVehicleId());
    }
}
