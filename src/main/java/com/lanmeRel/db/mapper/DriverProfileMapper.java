/*
 * Converts a DriverProfile to and from one database row under fixed column names. getValues
 * flattens the object into ContentValues for a write, and create builds a new profile from the row
 * a Cursor is on. Both methods use the same twenty-three column keys, so a profile written by
 * getValues and read back by create keeps its fields. The two expiry dates cross the boundary as a
 * long count of milliseconds rather than as a Date.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.DriverProfile;

import java.util.Date;

public class DriverProfileMapper implements IMapper<DriverProfile> {

    @Override
    public ContentValues getValues(final DriverProfile item)
            throws IllegalArgumentException {

        // A null profile is rejected with IllegalArgumentException before any getter is called.
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }

        ContentValues cv = new ContentValues();

        // Each key here must equal the column name that create passes to getColumnIndexOrThrow.
        // Renaming only one side makes the read throw for that column.
        cv.put("driver_id",item.getDriverId());
        cv.put("driver_name",item.getDriverName());
        cv.put("national_tax_number",item.getNationalTaxNumber());
        cv.put("driving_license_number",item.getDrivingLicenseNumber());
        cv.put("payment_option",item.getPaymentOption());
        cv.put("bank_name",item.getBankName());
        cv.put("bank_account_name",item.getBankAccountName());
        cv.put("bank_account_number",item.getBankAccountNumber());
        cv.put("current_balance",item.getCurrentBalance());
        cv.put("sort_code",item.getSortCode());
        cv.put("driver_address",item.getDriverAddress());
        cv.put("driver_address_2",item.getDriverAddress2());
        cv.put("driver_city",item.getDriverCity());
        cv.put("driver_post_code",item.getDriverPostCode());
        cv.put("contact_tel_number",item.getContactTelephoneNumber());
        // The Date is stored as its getTime value in milliseconds, and create turns it back with
        // new Date(long). For example, a date 86,400,000 ms after the epoch is stored as 86400000
        // and read back as the same instant. A null expiry date makes getTime throw
        // NullPointerException, so both expiry dates must be set before calling.
        cv.put("driving_license_expiry",item.getDrivingLicenseExpiry().getTime());
        cv.put("tph_license_number",item.getTphLicenseNumber());
        cv.put("tph_license_expiry",item.getTphLicenseExpiry().getTime());
        cv.put("employment_type",item.getEmploymentType());
        cv.put("employment_status",item.getEmploymentStatus());
        cv.put("credit_limit",item.getCreditLimit());
        cv.put("credit_terms",item.getCreditTerms());
        cv.put("credit_card_number",item.getCreditCardNumber());

        return cv;
    }

    @Override
    public DriverProfile create(Cursor cursor)
            throws IllegalArgumentException {

        // A null cursor throws IllegalArgumentException. create reads only the row the cursor is
        // already on and neither moves nor closes it, so the caller must position it first and
        // close it afterwards.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        DriverProfile driverProfile = new DriverProfile();

        // Each column is found by name with getColumnIndexOrThrow, which throws
        // IllegalArgumentException when the query did not select that column. The projection must
        // therefore include all twenty-three keys.
        driverProfile.setDriverId(cursor.getInt(cursor
                .getColumnIndexOrThrow("driver_id")));

        driverProfile.setDriverName(cursor.getString(cursor
                .getColumnIndexOrThrow("driver_name")));

        driverProfile.setNationalTaxNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("national_tax_number")));

        driverProfile.setDrivingLicenseNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("driving_license_number")));

        driverProfile.setPaymentOption(cursor.getString(cursor
                .getColumnIndexOrThrow("payment_option")));

        driverProfile.setBankName(cursor.getString(cursor
                .getColumnIndexOrThrow("bank_name")));

        driverProfile.setBankAccountName(cursor.getString(cursor
                .getColumnIndexOrThrow("bank_account_name")));

        driverProfile.setBankAccountNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("bank_account_number")));

        // The balance, the credit limit and the credit terms are all read back with getString, not
        // as numbers.
        driverProfile.setCurrentBalance(cursor.getString(cursor
                .getColumnIndexOrThrow("current_balance")));

        driverProfile.setSortCode(cursor.getString(cursor
                .getColumnIndexOrThrow("sort_code")));

        driverProfile.setDriverAddress(cursor.getString(cursor
                .getColumnIndexOrThrow("driver_address")));

        driverProfile.setDriverAddress2(cursor.getString(cursor
                .getColumnIndexOrThrow("driver_address_2")));

        driverProfile.setDriverCity(cursor.getString(cursor
                .getColumnIndexOrThrow("driver_city")));

        driverProfile.setDriverPostCode(cursor.getString(cursor
                .getColumnIndexOrThrow("driver_post_code")));

        driverProfile.setContactTelephoneNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("contact_tel_number")));

        // Wrapping the stored millisecond count in a new Date undoes the getTime call in
        // getValues.
        driverProfile.setDrivingLicenseExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("driving_license_expiry"))));

        driverProfile.setTphLicenseNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("tph_license_number")));

        driverProfile.setTphLicenseExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("tph_license_expiry"))));

        driverProfile.setEmploymentType(cursor.getString(cursor
                .getColumnIndexOrThrow("employment_type")));

        driverProfile.setEmploymentStatus(cursor.getString(cursor
                .getColumnIndexOrThrow("employment_status")));

        driverProfile.setCreditLimit(cursor.getString(cursor
                .getColumnIndexOrThrow("credit_limit")));

        driverProfile.setCreditTerms(cursor.getString(cursor
                .getColumnIndexOrThrow("credit_terms")));

        driverProfile.setCreditCardNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("credit_card_number")));

        return driverProfile;
    }
}
