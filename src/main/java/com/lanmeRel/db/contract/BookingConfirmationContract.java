/*
 * Names a booking confirmation table and its columns, and builds the CREATE statement from those
 * same constants, so renaming a column changes both the queries and the schema. IF NOT EXISTS
 * makes rerunning the statement harmless, but it leaves an existing table's columns unchanged.
 */
package com.lanmeRel.db.contract;

/**
 * The booking confirmation table contract class.
 * This class defines constants to store booking confirmation details in the database.
 */
public class BookingConfirmationContract {

    public static final String TABLE_NAME = "BookingConfirmation";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    /**
     * Plain INTEGER with no unique constraint, so several rows may share one booking number;
     * booking_entry_number is the row key.
     */
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String PICKUP_ADDRESS_NUMBER = "pickup_address_number";
    public static final String PICKUP_ADDRESS = "pickup_address";
    public static final String PICKUP_POST_CODE = "pickup_post_code";
    public static final String VEHICLE_TYPE = "vehicle_type";
    public static final String PASSENGERS = "passengers";
    public static final String SMALL_BAGS = "small_bags";
    public static final String LARGE_BAGS = "large_bags";

    // create a table
    public static final String CREATE_BOOKING_CONFIRMATION_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ( " + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY, "
            + BOOKING_NUMBER + " INTEGER, "
            + PICKUP_ADDRESS_NUMBER + " TEXT, " + PICKUP_ADDRESS + " TEXT, "
            + PICKUP_POST_CODE + " TEXT, " + VEHICLE_TYPE + " TEXT, " + PASSENGERS
            + " INTEGER, " + SMALL_BAGS + " INTEGER, " + LARGE_BAGS + " INTEGER);";
}
