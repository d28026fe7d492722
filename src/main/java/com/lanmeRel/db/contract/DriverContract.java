/*
 * Names a driver table and its columns, and builds its CREATE statement from them. driver_id is a
 * TEXT primary key, which SQLite does not generate and which rejects duplicate values, unlike the
 * INTEGER keys of the booking tables.
 */
package com.lanmeRel.db.contract;

/**
 * The driver table contract class.
 * This class defines constants to store driver details in the database.
 */
public class DriverContract {

    public static final String TABLE_NAME = "Driver";

    // column ids
    public static final String DRIVER_ID = "driver_id";
    public static final String DRIVER_CALL_SIGN = "driver_call_sign";
    public static final String DRIVER_NAME = "driver_name";
    /**
     * The only non-TEXT column, declared integer in lower case, which SQL treats the same as
     * INTEGER.
     */
    public static final String TERMINAL_ASSIGN_STATUS = "terminal_assign_status";
    public static final String DRIVER_USER_ID = "driver_user_id";
    public static final String DRIVER_EMAIL = "driver_email";
    /**
     * The assigned_vehicle make, colour and type column strings match VehicleProfileContract's,
     * but assigned_vehicle_id here is TEXT while vehicle_id there is INTEGER.
     */
    public static final String ASSIGNED_VEHICLE_ID = "assigned_vehicle_id";
    public static final String ASSIGNED_VEHICLE_CODE = "assigned_vehicle_code";
    public static final String ASSIGNED_VEHICLE_REG_NO = "assigned_vehicle_reg_no";
    public static final String ASSIGNED_VEHICLE_MAKE_MODEL = "assigned_vehicle_make_model";
    public static final String ASSIGNED_VEHICLE_COLOR = "assigned_vehicle_color";
    public static final String ASSIGNED_VEHICLE_TYPE = "assigned_vehicle_type";

    // create a table
    public static final String CREATE_DRIVER_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " (" + DRIVER_ID + " TEXT PRIMARY KEY," +
            DRIVER_CALL_SIGN + " TEXT," + DRIVER_NAME + " TEXT," +
            TERMINAL_ASSIGN_STATUS + " integer," + DRIVER_USER_ID +
            " TEXT," + DRIVER_EMAIL + " TEXT," + ASSIGNED_VEHICLE_ID +
            " TEXT," + ASSIGNED_VEHICLE_CODE + " TEXT," + ASSIGNED_VEHICLE_REG_NO +
            " TEXT," + ASSIGNED_VEHICLE_MAKE_MODEL + " TEXT," + ASSIGNED_VEHICLE_COLOR +
            " TEXT," + ASSIGNED_VEHICLE_TYPE + " TEXT);";
}
