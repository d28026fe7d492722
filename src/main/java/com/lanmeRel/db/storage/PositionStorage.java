package com.lanmeRel.db.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lanmeRel.db.mapper.PositionMapper;
import com.lanmeRel.model.Position;

import javax.inject.Inject;

/**
 * Keeps the fixes taken while offline in the Position table, keyed by driver_id.
 */
public class PositionStorage extends MappedStorage<Position> {

    @Inject
    public PositionStorage(Context context) {
        super(context, "Position", "driver_id", new PositionMapper());
    }

    @Override
    protected String getId(Position entity) {
        return String.valueOf(entity.getDriverId());
    }

    /**
     * The table holds one position a driver, so a new fix replaces the one stored before.
     */
    @Override
    protected int getConflictAlgorithm() {
        return SQLiteDatabase.CONFLICT_REPLACE;
    }
}
