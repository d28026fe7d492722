package com.lanmeRel.db.contract;

/**
 * The position table contract class.
 * This class defines constants to store position details in the database.
 */
public class PositionContract {

    /**
     * driver_id is the TEXT PRIMARY KEY, so the table holds one position per driver and a new fix
     * must update or replace the old row.
     */
    public static final String TABLE_NAME = "Position";

    // column ids
    public static final String DRIVER_ID = "driver_id";
    public static final String SERIAL_NUMBER = "serial_number";
    public static final String TIMESTAMP = "timestamp";
    public static final String GPS_TIMESTAMP = "gps_timestamp";
    /**
     * Latitude, longitude, speed and direction are TEXT and come back as strings.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE ="longitude";
    public static final String SPEED = "speed";
    public static final String DIRECTION = "direction";
    public static final String ACCURACY = "accuracy";

    /** timestamp ie. current time stamp on the terminal.
     *  gps_timestamp ie. fix time on the GPS.
     *  accuracy ie. horizontal precision.
     */

    public static final String CREATE_POSITION_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "(" + DRIVER_ID + " TEXT PRIMARY KEY," +
            SERIAL_NUMBER + " TEXT," + TIMESTAMP + " TEXT," +
            GPS_TIMESTAMP + " TEXT," + LATITUDE + " TEXT," +
            LONGITUDE + " TEXT," + SPEED + " TEXT," +
            DIRECTION + " TEXT," + ACCURACY +" TEXT);";
}
