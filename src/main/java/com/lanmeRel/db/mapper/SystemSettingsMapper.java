/*
 * Maps a SystemSetting to and from a four-column row made up of id, app_status, driver_status and
 * terminal_status. getValues copies those fields into ContentValues, and create reads all four
 * back with getString from the cursor's current row.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.SystemSetting;

public class SystemSettingsMapper implements IMapper<SystemSetting> {

    static private final String TAG = SystemSettingsMapper.class.getSimpleName();

    @Override
    public ContentValues getValues(final SystemSetting item)
            throws IllegalArgumentException {

        ContentValues cv = new ContentValues();

        // A null item throws IllegalArgumentException before any getter is called.
        if (item == null) {
            throw new IllegalArgumentException("The Settings item was null");
        }

        cv.put("id", item.getId());
        cv.put("app_status", item.getAppStatus());
        cv.put("driver_status", item.getDriverStatus());
        cv.put("terminal_status", item.getTerminalStatus());

        return cv;
    }

    @Override
    public SystemSetting create(Cursor cursor)
            throws IllegalArgumentException {

        // A null cursor throws IllegalArgumentException. Only the row the cursor is on is read,
        // and the cursor is left where it is.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor was null");
        }

        SystemSetting systemSetting = new SystemSetting();

        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
        // query's projection.
        systemSetting.setId(cursor.getString(cursor
                .getColumnIndexOrThrow("id")));

        systemSetting.setAppStatus(cursor.getString(cursor
                .getColumnIndexOrThrow("app_status")));

        systemSetting.setDriverStatus(cursor.getString(cursor
                .getColumnIndexOrThrow("driver_status")));

        systemSetting.setTerminalStatus(cursor.getString(cursor
                .getColumnIndexOrThrow("terminal_status")));

        return systemSetting;
    }
}
