package com.lanmeRel.db.contract;

/**
 * The booking invoice table contract class.
 * This class defines constants to store booking invoice details in the database.
 */
public class BookingInvoiceContract {

    public static final String TABLE_NAME = "BookingInvoice";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String PAYMENT_COLLECTION_REQUIRED = "payment_collection_required";
    /**
     * payment_option matches the BookingDestination column in name and type.
     */
    public static final String PAYMENT_OPTION = "payment_option";
    /**
     * total_trip_cost is TEXT, so the amount is read back as a string and must be parsed before
     * any sum.
     */
    public static final String TOTAL_TRIP_COST = "total_trip_cost";

    // create a table
    public static final String  CREATE_BOOKING_INVOICE_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " (" + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY,"
            + BOOKING_NUMBER + " INTEGER, " + PAYMENT_COLLECTION_REQUIRED
            + " INTEGER, " + PAYMENT_OPTION + " TEXT, " + TOTAL_TRIP_COST + " TEXT);";
}
