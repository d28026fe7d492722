/*
 * Maps a Driver and its assigned vehicle to a database row and back. getValues writes twelve
 * columns, turning the terminal-assigned flag into 1 or 0, and create reads the same twelve from
 * the cursor's current row into a new Driver. The driver id is the one field whose written and
 * read forms differ: it is put in as text and read back with getInt.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.Driver;

public class DriverMapper implements IMapper<Driver> {

    @Override
    public ContentValues getValues(Driver item) {

        // Unlike the booking mappers' getValues, this method declares no throws clause. It still
        // rejects a null item with IllegalArgumentException, which is unchecked.
        if (item == null) {
            throw new IllegalArgumentException("The item was null");
        }
        ContentValues cv = new ContentValues();
        // The id is stored as its decimal string, so a driver id of 42 is put in as "42", and
        // create reads that column back with getInt.
        cv.put("driver_id", String.valueOf(item.getDriverId()));
        cv.put("driver_call_sign", item.getDriverCallSign());
        cv.put("driver_name", item.getDriverName());
        cv.put("terminal_assign_status", item.isTerminalAssignedStatus() ? 1 : 0);
        cv.put("driver_user_id", item.getDriverUserId());
        cv.put("driver_email", item.getDriverEmail());
        cv.put("assigned_vehicle_id", item.getAssignedVehicleId());
        cv.put("assigned_vehicle_code", item.getAssignedVehicleCode());
        cv.put("assigned_vehicle_reg_no", item.getAssignedVehicleRegNumber());
        cv.put("assigned_vehicle_make_model", item.getAssignedVehicleMakeModel());
        cv.put("assigned_vehicle_color", item.getAssignedVehicleColor());
        cv.put("assigned_vehicle_type", item.getAssignedVehicleType());
        return cv;
    }


    @Override
    public Driver create(Cursor cursor) throws IllegalArgumentException {
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor was null");
        }

        Driver driver = new Driver();
        driver.setDriverId(cursor.getInt(cursor.getColumnIndexOrThrow("driver_id")));
        driver.setDriverCallSign(cursor.getString(cursor.getColumnIndexOrThrow("driver_call_sign")));
        driver.setDriverName(cursor.getString(cursor.getColumnIndexOrThrow("driver_name")));
        // Only a stored 1 marks the terminal as assigned. A 0 or any other value reads as false.
        driver.setTerminalAssignedStatus(cursor.getInt(cursor.getColumnIndexOrThrow("terminal_assign_status")) == 1);
        driver.setDriverUserId(cursor.getString(cursor.getColumnIndexOrThrow("driver_user_id")));
        driver.setDriverEmail(cursor.getString(cursor.getColumnIndexOrThrow("driver_email")));
        driver.setAssignedVehicleId(cursor.getInt(cursor.getColumnIndexOrThrow("assigned_vehicle_id")));
        driver.setAssignedVehicleCode(cursor.getString(cursor.getColumnIndexOrThrow("assigned_vehicle_code")));
        driver.setAssignedVehicleRegNumber(cursor.getString(cursor.getColumnIndexOrThrow("assigned_vehicle_reg_no")));
        driver.setAssignedVehicleMakeModel(cursor.getString(cursor.getColumnIndexOrThrow("assigned_vehicle_make_model")));
        driver.setAssignedVehicleColor(cursor.getString(cursor.getColumnIndexOrThrow("assigned_vehicle_color")));
        driver.setAssignedVehicleType(cursor.getString(cursor.getColumnIndexOrThrow("assigned_vehicle_type")));
        return driver;
    }
}
