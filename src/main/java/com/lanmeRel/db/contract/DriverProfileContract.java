/*
 * Names a driver profile table covering identity, payment and bank details, address, licences,
 * employment and credit, and builds its CREATE statement from these constants. driver_id is the
 * TEXT primary key, with the same column name and type as in DriverContract. Every column is TEXT,
 * including the balance, limit and expiry columns that carry no trailing type note.
 */
package com.lanmeRel.db.contract;

/**
 * The driver profile table contract class.
 * This class defines constants to store driver profile details in the database.
 */
public class DriverProfileContract {

    public static final String TABLE_NAME = "DriverProfile";

    /**
     * Primary key of the profile table. SQLite does not generate its value, since only an INTEGER
     * PRIMARY KEY aliases the rowid.
     */
    public static final String DRIVER_ID = "driver_id";                                 //string
    public static final String DRIVER_NAME = "driver_name";                             //string
    public static final String NATIONAL_TAX_NUMBER = "national_tax_number";             //string
    public static final String DRIVING_LICENSE_NUMBER = "driving_license_number";       //string

    /**
     * payment_option is spelled the same way as in the booking destination and invoice tables.
     */
    public static final String PAYMENT_OPTION = "payment_option";                       //string
    public static final String BANK_NAME = "bank_name";                                 //string
    public static final String BANK_ACCOUNT_NAME = "bank_account_name";                 //string
    public static final String BANK_ACCOUNT_NUMBER = "bank_account_number";             //string
    /**
     * Has no trailing type note, but the CREATE statement still declares it TEXT, so SQL ordering
     * or comparison on balances goes by string.
     */
    public static final String CURRENT_BALANCE = "current_balance";
    public static final String SORT_CODE = "sort_code";

    public static final String DRIVER_ADDRESS = "driver_address";                       //string
    public static final String DRIVER_ADDRESS_2 = "driver_address_2";                   //string
    public static final String DRIVER_CITY = "driver_city";                             //string
    public static final String DRIVER_POST_CODE = "driver_post_code";                   //string
    public static final String CONTACT_TEL_NUMBER = "contact_tel_number";               //string

    /**
     * Both licence expiry columns are TEXT, so the schema enforces no date format; they hold
     * whatever the writing code stores.
     */
    public static final String DRIVING_LICENSE_EXPIRY = "driving_license_expiry";
    public static final String TPH_LICENSE_NUMBER = "tph_license_number";               //string
    public static final String TPH_LICENSE_EXPIRY = "tph_license_expiry";
    public static final String EMPLOYMENT_TYPE = "employment_type";                     //string
    public static final String EMPLOYMENT_STATUS = "employment_status";                 //string

    /**
     * Stored as TEXT like current_balance, so numeric checks against the limit need a cast or
     * parsing outside SQL.
     */
    public static final String CREDIT_LIMIT = "credit_limit";
    public static final String CREDIT_TERMS = "credit_terms";                           //string
    public static final String CREDIT_CARD_NUMBER = "credit_card_number";               //string

    // create driver profile table
    public static final String CREATE_DRIVER_PROFILE_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " (" + DRIVER_ID + " TEXT PRIMARY KEY, "
            + DRIVER_NAME + " TEXT, " + NATIONAL_TAX_NUMBER + " TEXT, "
            + DRIVING_LICENSE_NUMBER + " TEXT, " + PAYMENT_OPTION + " TEXT, "
            + BANK_NAME + " TEXT, " + BANK_ACCOUNT_NAME + " TEXT,"
            + BANK_ACCOUNT_NUMBER + " TEXT," + CURRENT_BALANCE + " TEXT," +
            SORT_CODE + " TEXT," + DRIVER_ADDRESS + " TEXT, "
            + DRIVER_ADDRESS_2 + " TEXT, " + DRIVER_CITY + " TEXT, "
            + DRIVER_POST_CODE + " TEXT, " + CONTACT_TEL_NUMBER + " TEXT, "
            + DRIVING_LICENSE_EXPIRY + " TEXT, " + TPH_LICENSE_NUMBER + " TEXT, "
            + TPH_LICENSE_EXPIRY + " TEXT, " + EMPLOYMENT_TYPE + " TEXT, "
            + EMPLOYMENT_STATUS + " TEXT, " + CREDIT_LIMIT + " TEXT, "
            + CREDIT_TERMS + " TEXT, " + CREDIT_CARD_NUMBER + " TEXT);";
}
