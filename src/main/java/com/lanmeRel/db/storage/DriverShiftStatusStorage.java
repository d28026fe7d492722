package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.DriverShiftStatusMapper;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotFoundException;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.model.DriverShiftStatus;

import javax.inject.Inject;

/**
 * Keeps the drivers' shift status in the DriverShiftStatus table, keyed by driver_id.
 */
public class DriverShiftStatusStorage extends MappedStorage<DriverShiftStatus> {

    @Inject
    public DriverShiftStatusStorage(Context context) {
        super(context, "DriverShiftStatus", "driver_id", new DriverShiftStatusMapper());
    }

    @Override
    protected String getId(DriverShiftStatus entity) {
        return String.valueOf(entity.getDriverId());
    }

    /**
     * Updates the driver's row, or inserts it when there is none.
     */
    public void save(DriverShiftStatus entity) throws ObjectCouldNotBeUpdatedException, ObjectNotInsertedException {
        if (contains(entity)) {
            update(entity);
        } else {
            insert(entity);
        }
    }

    /**
     * @return whether a row with the entity's driver id is stored
     */
    public boolean contains(DriverShiftStatus entity) {
        try {
            read(getId(entity));
            return true;
        } catch (ObjectNotFoundException e) {
            return false;
        }
    }
}
