/*
 * Shared constants for preferences, booking states, notifications, socket framing, server replies,
 * timing and service endpoints. These are static final primitives and strings, so they are
 * compile-time constants inlined at each use, and changing one means rebuilding the code that uses
 * it.
 */
package com.lanmeRel.util;

public class Constants {

    /*
     * eGo terminological and operational setup and constants
     */

    /**
     * Applications preference
     */
    public static final String PRIVATE_PREFERENCE = "DRIVER_APP";
    /**
     * Key names within the PRIVATE_PREFERENCE file. SessionTokenHandler reads and writes
     * SESSION_TOKEN under that file.
     */
    public static final String SESSION_TOKEN = "session_token";
    public static final String LOGGED_IN = "logged_in";
    public static final String SETTINGS_SYNCHRONIZE_INTERVAL = "settings_synchronize_interval";

    /**
     * Format strings whose two %s slots take the key first and the ID second. For example,
     * String.format with "k" and "7" gives GetDriverPhoto?key=k&driverID=7.
     */
    public static final String PROFILE_IMAGE_URL = "GetDriverPhoto?key=%s&driverID=%s";
    public static final String VEHICLE_IMAGE_URL = "GetVehiclePhoto?key=%s&VehicleId=%s";

    /**
     * Application file path
     */
    public static final String FILE_PATH = "eGoFileStorage";

    /**
     * Booking Status
     */
    public static final int STATUS_FREE = 0;
    /**
     * Booking states are consecutive ints from STATUS_FREE at 0 to STATUS_TRIP_INVOICE_DATA at 8.
     * Each value is distinct, so a stored int maps back to exactly one state.
     */
    public static final int STATUS_PRE_SELECTED = 1;
    public static final int STATUS_OFFERED = 2;
    public static final int STATUS_ACCEPTED = 3;
    public static final int STATUS_APPROACHING_PICKUP = 4;
    public static final int STATUS_AT_PICKUP = 5;
    public static final int STATUS_PASSENGER_ON_BOARD = 6;
    public static final int STATUS_TRIP_END = 7;
    public static final int STATUS_TRIP_INVOICE_DATA = 8;

    /**
     * Notifications
     */
    public static final String BOOKING_OFFER_NEW = "New Booking Offer";
    public static final String BOOKING_OFFER_UPDATE = "Booking Updated";
    public static final String BOOKING_OFFER_CANCELLED = "Booking Offer Cancelled";
    public static final String BOOKING_CANCELLED = "Booking Cancelled";

    /*
     * Terminal properties
     */
    public static final int EMERC_TERMINAL_PORT = 8060;
    /**
     * Multiply a distance in metres by this to get miles: 1000 m gives about 0.621 miles, and 1609
     * m gives about 1.0 mile.
     */
    public static final double MILES_IN_A_METER = 0.000621371;

    /*
     * Operator setup
     */
    public static final String OPERATOR_APPID = "YOUR_OPERATOR_APP_ID";
    public static final String OPERATOR_APPTOKEN = "YOUR_OPERATOR_APP_TOKEN";
    public static final String EMERC_TERMINAL_SERVER = "terminals.example";

    /**
     * Services
     */
    public static final int LOCATION_SENDER_SERVICE_ALARM_ID = 861;
    public static final int BOOKING_OFFER_SERVICE_ALARM_ID = 3340;

    /**
     * Intent Actions
     */
    public static final String NETWORK_SERVER_PROCESS_FINISHED = "network_server_process_finished";
    /**
     * These are intent action strings. BOOKING_OFFER_BROADCAST is package-qualified, while the
     * other is a bare name.
     */
    public static final String BOOKING_OFFER_BROADCAST = "com.lanmeRel.broadcast.BookingOffer";

    /**
     * Time out and interval setup constant
     */
    public static final long LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS = 2000;
    public static final int BOOKING_OFFER_PING_INTERVAL = 5000;
    /**
     * Location sending runs three times as often while logged in, every 10 s against every 30 s
     * when logged out.
     */
    public static final long LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_IN = 10000;
    public static final long LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_OUT = 30000;

    /*
     * Separator constants
     */
    public static final String START_CHARACTER = "$";
    /**
     * Together with START_CHARACTER these frame a socket message as "$,KEY,args,#".
     * ResponseHandler keeps the text from the first "$" through the first "#", so
     * "x$,CONNECTED,#y" yields "$,CONNECTED,#".
     */
    public static final String END_CHARACTER = "#";

    /*
     * Entity action constants
     */
    public static final String ENTITY_UPDATE_REQUEST = "SyncData With Server";

    /**
     * Network request response handlers response
     */
    public static final String NETWORK_SERVER_TIME_OUT = "server_timed_out";
    public static final String NETWORK_SERVER_ERROR = "server_error";

    /**
     * Network communication setup
     */
    public static final String SERVER = "203.0.113.10";

    /*
     * Network server command constants
     */
    public static final String NETWORK_SERVER_CONNECTED = "$,CONNECTED,#";
    /**
     * These hold exact JSON text with one Message field each, so a reply with different spacing or
     * quoting is a different string.
     */
    public static final String NETWORK_SERVER_VALIDATED = "{\"Message\":\"VALIDATED\"}";
    public static final String NETWORK_SERVER_VALIDATION_FAILED = "{\"Message\":\"VALIDATION_FAIL\"}";
    public static final String NETWORK_SERVER_ACCEPTED = "{\"Message\":\"ACCEPTED\"}";

    /**
     * These are status words from the server. LOGOUT_SUCCESS holds the text LOGOFF_SUCCESS, so
     * search by value rather than by name when tracing replies.
     */
    public static final String ONLINE_DRIVER_SUCCESS = "ONLINE_SUCCESS";
    public static final String OFFLINE_DRIVER_SUCCESS = "OFFLINE_SUCCESS";
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String LOGOUT_SUCCESS = "LOGOFF_SUCCESS";
    public static final String SHIFT_START_SUCCESS = "SHIFTSTART_SUCCESS";

    public static final String ONLINE_DRIVER_FAILURE = "ONLINE_FAIL";
    public static final String OFFLINE_DRIVER_FAILURE = "OFFLINE_FAIL";

    public static final int RESPONSE_SUCCESS = 100;
    public static final int RESPONSE_VALIDATION_FAIL = 104;

    /**
     * Registration and operator settings endpoints
     */
    public static final String FCM_REGISTRATION_API_BASE_URL = "http://services.example:8077/eMercDataServices/DriverService/DriverDataService.svc/";
    public static final String OPERATOR_SETTINGS_API_BASE_URL = "http://services.example:8077/eMercTerminalManagementDataService/eMercOperatorTerminalService.svc/";

    /**
     * Operator GPS port
     */
    public static final int OPERATOR_GPS_PORT = 8001;

    /**
     * Google API
     */
    public static final String DIRECTIONS_API = "https://maps.googleapis.com/maps/api/directions/";
}
