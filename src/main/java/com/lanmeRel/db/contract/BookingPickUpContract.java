package com.lanmeRel.db.contract;

/**
 * The booking pick up table contract class.
 * This class defines constants to store booking pick up details in the database.
 */
public class BookingPickUpContract {

    public static final String TABLE_NAME = "BookingPickUp";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String PASSENGER_NAME = "passenger_name";
    /**
     * The column is call_back_telephone, not callback_telephone as in BookingFrom; reading it with
     * BookingFromContract.CALLBACK_TELEPHONE finds no such column.
     */
    public static final String CALL_BACK_TELEPHONE = "call_back_telephone";

    // create a table
    public static final String CREATE_BOOKING_PICKUP_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ( " + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY, "
            + BOOKING_NUMBER + " INTEGER, " + PASSENGER_NAME + " TEXT, "
            + CALL_BACK_TELEPHONE + " TEXT);";
}
