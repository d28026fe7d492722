/*
 * Names a booking pickup table and its columns, and builds its CREATE statement from them. Its
 * first nine columns match BookingConfirmationContract's by name and type. It adds passenger_name
 * and callback_telephone, so a row here carries the confirmation columns plus two contact columns.
 */
package com.lanmeRel.db.contract;

/**
 * The booking from table contract class.
 * This class defines constants to store booking pick up location details in the database.
 */
public class BookingFromContract {

    public static final String TABLE_NAME = "BookingFrom";

    // column ids
    public static final String BOOKING_ENTRY_NUMBER = "booking_entry_number";
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String PICKUP_ADDRESS_NUMBER = "pickup_address_number";
    public static final String PICKUP_ADDRESS = "pickup_address";
    public static final String PICKUP_POST_CODE = "pickup_post_code";
    public static final String VEHICLE_TYPE = "vehicle_type";
    public static final String PASSENGERS = "passengers";
    public static final String SMALL_BAGS = "small_bags";
    public static final String LARGE_BAGS = "large_bags";
    public static final String PASSENGER_NAME = "passenger_name";
    /**
     * Spelled callback_telephone here but call_back_telephone in BookingPickUpContract, so a query
     * that moves data between the two tables needs each contract's own constant.
     */
    public static final String CALLBACK_TELEPHONE = "callback_telephone";

    // create a table
    public static final String CREATE_BOOKING_FROM_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ( " + BOOKING_ENTRY_NUMBER + " INTEGER PRIMARY KEY, "
            + BOOKING_NUMBER + " INTEGER, " + PICKUP_ADDRESS_NUMBER + " TEXT, "
            + PICKUP_ADDRESS + " TEXT, " + PICKUP_POST_CODE + " TEXT, "
            + VEHICLE_TYPE + " TEXT, " + PASSENGERS + " INTEGER, "
            + SMALL_BAGS + " INTEGER, " + LARGE_BAGS + " INTEGER, "
            + PASSENGER_NAME + " TEXT, " + CALLBACK_TELEPHONE + " TEXT);";
}
