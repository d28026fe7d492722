/*
 * Names a per-driver shift status table and builds its CREATE statement from these constants.
 * Every column is INTEGER, including driver_id, which DriverContract declares TEXT; as an INTEGER
 * PRIMARY KEY here it accepts only integer ids.
 */
package com.lanmeRel.db.contract;

/**
 * The driver shift status table contract class.
 * This class defines constants to store driver shift details in the database.
 */
public class DriverShiftStatusContract {

    public static final String TABLE_NAME = "DriverShiftStatus";

    //column ids
    public static final String DRIVER_ID = "driver_id";
    /**
     * The constant name drops the driver_ prefix, but the column string keeps it, so raw SQL must
     * say driver_on_shift.
     */
    public static final String ON_SHIFT = "driver_on_shift";
    public static final String ONLINE_STATUS = "driver_online_status";
    public static final String DRIVER_STATUS = "driver_status";
    public static final String CURRENT_BOOKING_ENTRY_NO = "current_booking_entry_no";
    public static final String CURRENT_BOOKING_NO = "current_booking_no";
    public static final String CURRENT_CLIENT_ID = "current_client_id";
    public static final String LOGIN_STATUS = "login_status";

    //create table
    public static final String CREATE_DRIVER_SHIFT_STATUS_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "(" + DRIVER_ID + " INTEGER PRIMARY KEY, "
            + ON_SHIFT + " INTEGER, " + ONLINE_STATUS + " INTEGER, "
            + DRIVER_STATUS + " INTEGER, " + CURRENT_BOOKING_ENTRY_NO + " INTEGER, "
            + CURRENT_BOOKING_NO + " INTEGER, " + CURRENT_CLIENT_ID +" INTEGER,"
            + LOGIN_STATUS +" INTEGER);";
}
