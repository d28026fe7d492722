/*
 * Names an operator and terminal configuration table, covering service URLs, app credentials,
 * branch, service expiry and TCP server settings, and builds its CREATE statement from these
 * constants. terminal_id, declared partway through the column list, is the INTEGER PRIMARY KEY. It
 * therefore aliases the SQLite rowid and is given a value when an insert omits it. The trailing
 * notes give each column's declared type: integer for the two app columns, service_expiry and
 * terminal_id, and string for the rest.
 */
package com.lanmeRel.db.contract;

/**
 * The operator table contract class.
 * This class defines constants to store operator details in the database.
 */
public class OperatorContract {

    // name of the table
    public static final String TABLE_NAME = "Operator";

    // column ids
    public static final String APP_EXPIRY_DATE = "app_expiry_date";                             // integer
    /**
     * Declared INTEGER, as its trailing note says; app_expiry_date above is INTEGER too.
     */
    public static final String APP_INSTALLATION_ID = "app_installation_id";                     // integer
    public static final String DATA_SERVICE_URL = "data_service_url";                           // string
    public static final String LOCATION_SERVICE_URL = "location_service_url";                   // string
    public static final String OPERATOR_APP_ID = "operator_app_id";                             // string
    public static final String OPERATOR_APP_TOKEN = "operator_app_token";                       // string
    public static final String OPERATOR_BRANCH_CODE = "operator_branch_code";                   // string
    public static final String OPERATOR_BRANCH_NAME = "operator_branch_name";                   // string
    public static final String OPERATOR_CODE = "operator_code";                                 // string
    public static final String OPERATOR_NAME = "operator_name";                                 // string
    /**
     * INTEGER, so expiry comparisons in SQL are numeric, unlike the TEXT expiry columns in the
     * driver and vehicle profile tables.
     */
    public static final String SERVICE_EXPIRY = "service_expiry";                               // integer
    public static final String SERVICE_PAYMENT_OPTION = "service_payment_option";               // string
    public static final String SERVICE_TYPE = "service_type";                                   // string
    public static final String TCP_SERVER_IP = "tcp_server_ip";                                 // string
    /**
     * The port is TEXT, not INTEGER, so code that needs a number has to parse the stored string.
     */
    public static final String TCP_SERVER_PORT = "tcp_server_port";                             // string
    /**
     * Inserting a second row with the same terminal_id fails on the key constraint, so the table
     * keeps one row per terminal id.
     */
    public static final String TERMINAL_ID = "terminal_id";                                     // integer
    public static final String TERMINAL_OPERATOR_ACCOUNT_NUMBER = "terminal_operator_account_number";// string
    public static final String TERMINAL_SERIAL_NUMBER = "terminal_serial_number";               // string
    /**
     * A TEXT status, unlike the integer-typed expiry columns, so its values are stored as strings.
     */
    public static final String TERMINAL_SERVICE_PAYMENT_STATUS = "terminal_service_payment_status";// string
    public static final String STREAM_SERVICE_URL = "stream_service_url";                       // string
    public static final String WEB_DOC_URL = "web_doc_url";                                     // string

    // use this on create table
    public static final String CREATE_OPERATOR_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " (" + APP_EXPIRY_DATE + " INTEGER,"
            + APP_INSTALLATION_ID + " INTEGER," + DATA_SERVICE_URL + " TEXT,"
            + LOCATION_SERVICE_URL + " TEXT," + OPERATOR_APP_ID + " TEXT,"
            + OPERATOR_APP_TOKEN + " TEXT," + OPERATOR_BRANCH_CODE + " TEXT,"
            + OPERATOR_BRANCH_NAME + " TEXT," + OPERATOR_CODE + " TEXT,"
            + OPERATOR_NAME + " TEXT," + SERVICE_EXPIRY + " INTEGER,"
            + SERVICE_PAYMENT_OPTION + " TEXT," + SERVICE_TYPE + " TEXT,"
            + TCP_SERVER_IP + " TEXT," + TCP_SERVER_PORT + " TEXT,"
            + TERMINAL_ID + " INTEGER PRIMARY KEY," + TERMINAL_OPERATOR_ACCOUNT_NUMBER + " TEXT,"
            + TERMINAL_SERIAL_NUMBER + " TEXT," + TERMINAL_SERVICE_PAYMENT_STATUS + " TEXT,"
            + STREAM_SERVICE_URL + " TEXT," + WEB_DOC_URL + " TEXT);";

}
