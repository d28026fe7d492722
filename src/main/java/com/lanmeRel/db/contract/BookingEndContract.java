package com.lanmeRel.db.contract;

/**
 * The booking end table contract class.
 * This class defines constants to store booking end of a journey details in the database.
 */
public class BookingEndContract {

    public static final String TABLE_NAME = "BookingEnd";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    public static final String BOOKING_NUMBER = "booking_number";
    /**
     * re_calculate_price and payment_collection_required are INTEGER; the second has the same name
     * and type in BookingInvoice.
     */
    public static final String RE_CALCULATE_PRICE = "re_calculate_price";
    public static final String PAYMENT_COLLECTION_REQUIRED = "payment_collection_required";

    // create a table
    public static final String CREATE_BOOKING_END_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " (" + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY, "
            + BOOKING_NUMBER + " INTEGER, " + RE_CALCULATE_PRICE + " INTEGER, "
            + PAYMENT_COLLECTION_REQUIRED + " INTEGER);";
}
