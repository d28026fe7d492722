/*
 * Converts a VehicleProfile to and from one row of ten columns. getValues copies the fields into
 * ContentValues and stores each of the five expiry Dates as a millisecond long from getTime.
 * create reads the same keys from the cursor's current row and wraps those longs back in new Date
 * objects. vehicle_id is read as an int and the other four text fields as strings.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.VehicleProfile;

import java.util.Date;

public class VehicleProfileMapper implements IMapper<VehicleProfile> {

    @Override
    public ContentValues getValues(final VehicleProfile item)
            throws IllegalArgumentException {

        // A null item throws IllegalArgumentException before any getter is called.
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }

        ContentValues cv = new ContentValues();

        cv.put("vehicle_id", item.getVehicleId());
        cv.put("assigned_vehicle_make_model", item.getAssignedVehicleMakeModel());
        cv.put("assigned_vehicle_color", item.getAssignedVehicleColor());
        cv.put("assigned_vehicle_type", item.getAssignedVehicleType());
        cv.put("vehicle_tph_license_number", item.getVehicleTphLicenseNumber());
        // Each of the five expiry getters is dereferenced with getTime, so a null Date in any of
        // them throws NullPointerException, and all five must be set. For example, a Date
        // 3,600,000 ms after the epoch is stored as 3600000, and create restores the same instant.
        cv.put("vehicle_tph_expiry", item.getVehicleTphExpiry().getTime());
        cv.put("vehicle_mot_expiry", item.getVehicleMotExpiry().getTime());
        cv.put("vehicle_insurance_expiry", item.getVehicleInsuranceExpiry().getTime());
        cv.put("vehicle_road_tax_expiry", item.getVehicleRoadTaxExpiry().getTime());
        cv.put("vehicle_hire_agreement_expiry", item.getVehicleHireAgreementExpiry().getTime());

        return cv;
    }

    @Override
    public VehicleProfile create(Cursor cursor)
            throws IllegalArgumentException {

        // A null cursor throws IllegalArgumentException. Only the current row is read, and the
        // cursor is neither moved nor closed.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        VehicleProfile vehicleProfile = new VehicleProfile();

        // getColumnIndexOrThrow throws IllegalArgumentException for any of the ten keys the query
        // did not select.
        vehicleProfile.setVehicleId(cursor.getInt(cursor
                .getColumnIndexOrThrow("vehicle_id")));

        vehicleProfile.setAssignedVehicleMakeModel(cursor.getString(cursor
                .getColumnIndexOrThrow("assigned_vehicle_make_model")));

        vehicleProfile.setAssignedVehicleColor(cursor.getString(cursor
                .getColumnIndexOrThrow("assigned_vehicle_color")));

        vehicleProfile.setAssignedVehicleType(cursor.getString(cursor
                .getColumnIndexOrThrow("assigned_vehicle_type")));

        vehicleProfile.setVehicleTphLicenseNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("vehicle_tph_license_number")));

        // new Date over the stored long reverses the getTime call in getValues.
        vehicleProfile.setVehicleTphExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("vehicle_tph_expiry"))));

        vehicleProfile.setVehicleMotExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("vehicle_mot_expiry"))));

        vehicleProfile.setVehicleInsuranceExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("vehicle_insurance_expiry"))));

        vehicleProfile.setVehicleRoadTaxExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("vehicle_road_tax_expiry"))));

        vehicleProfile.setVehicleHireAgreementExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("vehicle_hire_agreement_expiry"))));

        return vehicleProfile;
    }
}
