/*
 * Names a booking destination table and its columns, and assembles its CREATE statement from them
 * so each column spelling lives in one place. As in the other booking tables, booking_entry_number
 * is the INTEGER PRIMARY KEY and booking_number may repeat across rows.
 */
package com.lanmeRel.db.contract;

/**
 * The booking destination table contract class.
 * This class defines constants to store booking destination details in the database.
 */
public class BookingDestinationContract {

    public static final String TABLE_NAME = "BookingDestination";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String DESTINATION_ADDRESS_NUMBER = "destination_address_number";
    public static final String DESTINATION_ADDRESS = "destination_address";
    public static final String DESTINATION_POST_CODE = "destination_post_code";
    public static final String PAYMENT_OPTION = "payment_option";
    /**
     * Stored as INTEGER, unlike fixed_cost beside it, which is TEXT.
     */
    public static final String CHARGE_METER = "charge_meter";
    /**
     * The cost, mileage and trip time columns are all TEXT, so sorting or comparing them in SQL
     * goes by text, not by number.
     */
    public static final String FIXED_COST = "fixed_cost";
    public static final String TRIP_MILEAGE = "trip_mileage";
    public static final String ESTIMATED_TRIP_TIME = "estimated_trip_time";

    // create a table
    public static final String CREATE_BOOKING_DESTINATION_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ( " + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY, "
            + BOOKING_NUMBER + " INTEGER, " + DESTINATION_ADDRESS_NUMBER + " TEXT, "
            + DESTINATION_ADDRESS + " TEXT, " + DESTINATION_POST_CODE + " TEXT, "
            + PAYMENT_OPTION + " TEXT, " + CHARGE_METER + " INTEGER, "
            + FIXED_COST + " TEXT, " + TRIP_MILEAGE + " TEXT, "
            + ESTIMATED_TRIP_TIME + " TEXT);";
}
