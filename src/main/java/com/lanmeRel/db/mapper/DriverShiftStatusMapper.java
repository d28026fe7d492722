/*
 * Maps a DriverShiftStatus to and from one row. getValues puts eight fields into ContentValues,
 * and create reads the same eight column keys back from the cursor's current row. Each of the
 * eight, including the shift, online and login statuses, is read back with getInt.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.DriverShiftStatus;

public class DriverShiftStatusMapper implements IMapper<DriverShiftStatus> {

    @Override
    public ContentValues getValues(final DriverShiftStatus item)
            throws IllegalArgumentException {

        // A null item fails with IllegalArgumentException before any ContentValues is built.
        if (item == null) {
            throw new IllegalArgumentException("The item to insert cannot be null");
        }

        ContentValues cv = new ContentValues();

        cv.put("driver_id",item.getDriverId());
        // The shift status is written under the key driver_on_shift, and create must read that
        // exact key to restore it.
        cv.put("driver_on_shift",item.getShiftStatus());
        cv.put("driver_online_status",item.getOnlineStatus());
        cv.put("driver_status",item.getDriverStatus());
        cv.put("current_booking_entry_no",item.getCurrentBookingEntryNumber());
        cv.put("current_booking_no",item.getCurrentBookingNumber());
        cv.put("current_client_id",item.getCurrentClientId());
        cv.put("login_status",item.getLoginStatus());

        return cv;
    }

    @Override
    public DriverShiftStatus create(Cursor cursor)
            throws IllegalArgumentException {

        // create neither moves nor closes the cursor, so the caller must place it on a row first.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        DriverShiftStatus driverShiftStatus = new DriverShiftStatus();

        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
        // query, so all eight keys must be selected.
        driverShiftStatus.setDriverId(cursor.getInt(cursor
                .getColumnIndexOrThrow("driver_id")));

        driverShiftStatus.setShiftStatus(cursor.getInt(cursor
                .getColumnIndexOrThrow("driver_on_shift")));

        driverShiftStatus.setOnlineStatus(cursor.getInt(cursor
                .getColumnIndexOrThrow("driver_online_status")));

        driverShiftStatus.setDriverStatus(cursor.getInt(cursor
                .getColumnIndexOrThrow("driver_status")));

        driverShiftStatus.setCurrentBookingEntryNumber(cursor.getInt(cursor
                .getColumnIndexOrThrow("current_booking_entry_no")));

        driverShiftStatus.setCurrentBookingNumber(cursor.getInt(cursor
                .getColumnIndexOrThrow("current_booking_no")));

        driverShiftStatus.setCurrentClientId(cursor.getInt(cursor
                .getColumnIndexOrThrow("current_client_id")));

        driverShiftStatus.setLoginStatus(cursor.getInt(cursor
                .getColumnIndexOrThrow("login_status")));

        return driverShiftStatus;
    }
}
