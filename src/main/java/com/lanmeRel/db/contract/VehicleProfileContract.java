/*
 * Names a vehicle profile table holding the vehicle's make and model, colour and type, and the
 * expiry dates of its licence, MOT, insurance, road tax and hire agreement. It builds its CREATE
 * statement from these constants.
 */
package com.lanmeRel.db.contract;

/**
 * The local device database vehicle table contract class.
 * This class defines constants to store vehicle details in the database.
 */
public class VehicleProfileContract {

    public static final String TABLE_NAME = "VehicleProfile";

    /**
     * INTEGER PRIMARY KEY, so it aliases the SQLite rowid and is assigned a value when an insert
     * leaves it out.
     */
    public static final String VEHICLE_ID = "vehicle_id";
    /**
     * Same column strings as the assigned_vehicle columns in DriverContract.
     */
    public static final String ASSIGNED_VEHICLE_MAKE_MODEL = "assigned_vehicle_make_model";
    public static final String ASSIGNED_VEHICLE_COLOR = "assigned_vehicle_color";
    public static final String ASSIGNED_VEHICLE_TYPE = "assigned_vehicle_type";
    public static final String VEHICLE_TPH_LICENSE_NUMBER = "vehicle_tph_license_number";
    public static final String VEHICLE_TPH_EXPIRY = "vehicle_tph_expiry";
    /**
     * All expiry columns are TEXT, so SQL ordering on them goes by string.
     */
    public static final String VEHICLE_MOT_EXPIRY = "vehicle_mot_expiry";
    public static final String VEHICLE_INSURANCE_EXPIRY = "vehicle_insurance_expiry";
    public static final String VEHICLE_ROAD_TAX_EXPIRY = "vehicle_road_tax_expiry";
    public static final String VEHICLE_HIRE_AGREEMENT_EXPIRY = "vehicle_hire_agreement_expiry";

    public static final String CREATE_VEHICLE_PROFILE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "("
            + VEHICLE_ID + " INTEGER PRIMARY KEY, " + ASSIGNED_VEHICLE_MAKE_MODEL + " TEXT, "
            + ASSIGNED_VEHICLE_COLOR + " TEXT, " + ASSIGNED_VEHICLE_TYPE + " TEXT, "
            + VEHICLE_TPH_LICENSE_NUMBER + " TEXT, " + VEHICLE_TPH_EXPIRY + " TEXT, "
            + VEHICLE_MOT_EXPIRY + " TEXT, " + VEHICLE_INSURANCE_EXPIRY + " TEXT, "
            + VEHICLE_ROAD_TAX_EXPIRY + " TEXT, " + VEHICLE_HIRE_AGREEMENT_EXPIRY + " TEXT"
            + ");";
}
