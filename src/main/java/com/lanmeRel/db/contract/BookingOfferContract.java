package com.lanmeRel.db.contract;

/**
 * The booking offer table contract class.
 * This class defines constants to save or retrieve data to/from sqlite database table, BookingOffer.
 */
public class BookingOfferContract {


    /* name of the table */
    public static final String TABLE_NAME = "BookingOffer";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String DUE_DATE_TIME = "due_date_time";
    /**
     * from_lat and from_long are TEXT, so coordinates come back as strings and need parsing before
     * any distance maths; due_date_time is the only other INTEGER column.
     */
    public static final String FROM_LAT = "from_lat";
    public static final String FROM_LONG = "from_long";
    public static final String VEHICLE_TYPE = "vehicle_type";
    public static final String TARIFF = "tariff";

    // sql for creating booking offer table.
    public static final String CREATE_BOOKING_OFFER_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "( " + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY, "
            + BOOKING_NUMBER + " INTEGER, " + DUE_DATE_TIME + " INTEGER, "
            + FROM_LAT + " TEXT, " + FROM_LONG + " TEXT, " + VEHICLE_TYPE + " TEXT, "
            + TARIFF + " TEXT);";
}
