/*
 * Owns the app's single SQLite database file, FleetManagerDB, and its schema. One shared helper
 * instance is handed to every caller. The framework runs onCreate the first time the file is
 * opened, which builds all fifteen tables. When VERSION rises, onUpgrade throws every table away
 * and rebuilds it. StorageBase obtains its connections from this shared helper rather than opening
 * the file itself.
 */
package com.lanmeRel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper class to manage sqlite connections for different entities
 * 
 */
public class DriverApplicationDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * app_status, driver_status and terminal_status are free text keyed by a TEXT id, so the
	 * schema imposes no set of allowed values.
	 */
	private static final String CREATE_SYSTEM_SETTINGS_TABLE = "CREATE TABLE IF NOT EXISTS system_settings ("
			+ "id TEXT PRIMARY KEY," + "app_status TEXT," + "driver_status TEXT," + "terminal_status TEXT);";
	private static final String CREATE_TERMINAL_TABLE = "CREATE TABLE IF NOT EXISTS Terminal ("
    		+"id TEXT PRIMARY KEY,"
    		+"terminal_imei TEXT,"
    		+"terminal_phone_number TEXT,"
    		+"make TEXT,"
    		+"model TEXT,"
    		+"terminal_operating_system TEXT,"
    		+"os_version TEXT);";

	 /**
	  * Schema version given to SQLiteOpenHelper. Raising it makes the next open call onUpgrade,
	  * which deletes all stored rows, so any column change shipped this way costs local data.
	  */
	 private static final int VERSION = 1;
	 	
	 /**
	  * Created on the first getInstance call and kept for the life of the process.
	  */
	 private static DriverApplicationDatabaseHelper s_instance;
	
	private DriverApplicationDatabaseHelper(Context context) {
		super(context, "FleetManagerDB", null, VERSION);
	}
	
	/**
	 * Returns the same helper on every call. Only the context passed on the first call reaches
	 * SQLiteOpenHelper; later contexts are ignored. For example, if an Activity calls first, that
	 * Activity's context is the one the helper was built with.
	 */
	public static DriverApplicationDatabaseHelper getInstance(Context context) {
		if (s_instance == null) {
			s_instance = new DriverApplicationDatabaseHelper(context);
		}
		
		return s_instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
    	db.execSQL(CREATE_SYSTEM_SETTINGS_TABLE);
    	db.execSQL(CREATE_TERMINAL_TABLE);
    	// Position has driver_id as its primary key, so it holds at most one row per driver, and a
    	// second plain insert for the same driver fails on the key. Every coordinate and timestamp
    	// is stored as text.
    	db.execSQL("CREATE TABLE IF NOT EXISTS Position("
				+"driver_id TEXT PRIMARY KEY,"
				+"serial_number TEXT,"
				+"timestamp TEXT,"
				+"gps_timestamp TEXT,"
				+"latitude TEXT,"
				+"longitude TEXT,"
				+"speed TEXT,"
				+"direction TEXT,"
				+"accuracy TEXT);");

		// terminal_id is INTEGER PRIMARY KEY and so aliases SQLite's rowid. There is at most one
		// row per terminal, and an insert without a value gets a generated id.
		db.execSQL("CREATE TABLE IF NOT EXISTS Operator (" + "app_expiry_date INTEGER,"
				+ "app_installation_id INTEGER,"
				+ "data_service_url TEXT," + "location_service_url TEXT,"
				+ "operator_app_id TEXT," + "operator_app_token TEXT,"
				+ "operator_branch_code TEXT," + "operator_branch_name TEXT,"
				+ "operator_code TEXT," + "operator_name TEXT,"
				+ "service_expiry INTEGER,"
				+ "service_payment_option TEXT,"
				+ "service_type TEXT,"
				+ "tcp_server_ip TEXT,"
				+ "tcp_server_port TEXT,"
				+ "terminal_id INTEGER PRIMARY KEY,"
				+ "terminal_operator_account_number TEXT,"
				+ "terminal_serial_number TEXT,"
				+ "terminal_service_payment_status TEXT,"
				+ "stream_service_url TEXT,"
				+ "web_doc_url TEXT);");

		db.execSQL("CREATE TABLE IF NOT EXISTS Driver ("
			+ "driver_id TEXT PRIMARY KEY,"
			+ "driver_call_sign TEXT,"
			+ "driver_name TEXT,"
			+ "terminal_assign_status integer,"
			+ "driver_user_id TEXT," 
			+ "driver_email TEXT,"
			+ "assigned_vehicle_id TEXT,"
			+ "assigned_vehicle_code TEXT,"
			+ "assigned_vehicle_reg_no TEXT,"
			+ "assigned_vehicle_make_model TEXT,"
			+ "assigned_vehicle_color TEXT,"
			+ "assigned_vehicle_type TEXT);");
		
		// Expiry dates, balances and limits are TEXT here, so comparisons or sorting on them go by
		// string, not by date or number.
		db.execSQL("CREATE TABLE IF NOT EXISTS DriverProfile ("
			+ "driver_id TEXT PRIMARY KEY, "
			+ "driver_name TEXT, "
			+ "national_tax_number TEXT, "
			+ "driving_license_number TEXT, "
			+ "payment_option TEXT, "
			+ "bank_name TEXT, "
			+ "bank_account_name TEXT,"
			+ "bank_account_number TEXT,"	
			+ "current_balance TEXT," 
			+ "sort_code TEXT,"
			+ "driver_address TEXT, " 
			+ "driver_address_2 TEXT, " 
			+ "driver_city TEXT, " 
			+ "driver_post_code TEXT, "
			+ "contact_tel_number TEXT, "
			+ "driving_license_expiry TEXT, "
			+ "tph_license_number TEXT, "
			+ "tph_license_expiry TEXT, "
			+ "employment_type TEXT, "
			+ "employment_status TEXT, "
			+ "credit_limit TEXT, "
			+ "credit_terms TEXT, "
			+ "credit_card_number TEXT);");
		
		
		db.execSQL("CREATE TABLE IF NOT EXISTS VehicleProfile("
			+ "vehicle_id INTEGER PRIMARY KEY, "
			+ "assigned_vehicle_make_model TEXT, "
		    + "assigned_vehicle_color TEXT, "
		    + "assigned_vehicle_type TEXT, "
			+ "vehicle_tph_license_number TEXT, "
			+ "vehicle_tph_expiry TEXT, "
			+ "vehicle_mot_expiry TEXT, "
			+ "vehicle_insurance_expiry TEXT, "
			+ "vehicle_road_tax_expiry TEXT, "
			+ "vehicle_hire_agreement_expiry TEXT);");
		 
		db.execSQL("CREATE TABLE IF NOT EXISTS DriverShiftStatus("
			+ "driver_id INTEGER PRIMARY KEY, "
			+ "driver_on_shift INTEGER, "
			+ "driver_online_status INTEGER, "
			+ "driver_status INTEGER, "
			+ "current_booking_entry_no INTEGER, "
		    + "current_booking_no INTEGER, "
		    + "current_client_id INTEGER,"
			+ "login_status INTEGER);");

		// Each booking table is keyed by booking_entry_number, so each keeps at most one row per
		// booking entry, with booking_number stored beside it as ordinary data.
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingOffer( "
			+ "booking_entry_number INTEGER PRIMARY KEY, "
			+ "booking_number INTEGER, "
			+ "due_date_time INTEGER, "
			+ "from_lat TEXT, "
			+ "from_long TEXT, " 
			+ "vehicle_type TEXT, "
			+ "tariff TEXT);");
		
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingPickUp ( " 
			+ "booking_entry_number INTEGER PRIMARY KEY, "
			+ "booking_number INTEGER, " 
			+ "passenger_name TEXT, " 
			+ "call_back_telephone TEXT);");
		
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingConfirmation ( "
			+ "booking_entry_number INTEGER PRIMARY KEY, "
			+ "booking_number INTEGER, "
			+ "pickup_address_number TEXT, "
			+ "pickup_address TEXT, "
			+ "pickup_post_code TEXT, "
			+ "vehicle_type TEXT, "
			+ "passengers INTEGER, "
			+ "small_bags INTEGER, " 
			+ "large_bags INTEGER);");
	
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingDestination ( "
			+ "booking_entry_number INTEGER PRIMARY KEY, "
			+ "booking_number INTEGER, "
			+ "destination_address_number TEXT, "
			+ "destination_address TEXT, "
			+ "destination_post_code TEXT, "
			+ "payment_option TEXT, " 
			+ "charge_meter INTEGER, " 
			+ "fixed_cost TEXT, " 
			+ "trip_mileage TEXT, " 
			+ "estimated_trip_time TEXT);");
		
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingEnd ("
			+ "booking_entry_number INTEGER PRIMARY KEY, " 
			+ "booking_number INTEGER, "
			+ "re_calculate_price INTEGER, " 
			+ "payment_collection_required INTEGER);");
		
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingFrom ( "
			+ "booking_entry_number INTEGER PRIMARY KEY, "
			+ "booking_number INTEGER, " 
			+ "pickup_address_number TEXT, "
			+ "pickup_address TEXT, "
			+ "pickup_post_code TEXT, " 
			+ "vehicle_type TEXT, "
			+ "passengers INTEGER, "
			+ "small_bags INTEGER, "
			+ "large_bags INTEGER, "
			+ "passenger_name TEXT, " 
			+ "callback_telephone TEXT);");
		
		db.execSQL("CREATE TABLE IF NOT EXISTS BookingInvoice ("
			+ "booking_entry_number INTEGER PRIMARY KEY,"
			+ "booking_number INTEGER, " 
			+ "payment_collection_required INTEGER, " 
			+ "payment_option TEXT, " 
			+ "total_trip_cost TEXT);");
	}

	/**
	 * SQLiteOpenHelper calls this only when the stored version is below VERSION, so the guard
	 * holds on every such call.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		if (oldVersion != newVersion) {
			// The drop list must name the same tables onCreate creates. Because of IF NOT EXISTS,
			// a table added only to onCreate would survive an upgrade with its old columns.
			db.execSQL("DROP TABLE IF EXISTS system_settings");
			db.execSQL("DROP TABLE IF EXISTS Terminal");
			db.execSQL("DROP TABLE IF EXISTS Position");
			db.execSQL("DROP TABLE IF EXISTS Operator");
			db.execSQL("DROP TABLE IF EXISTS Driver");
			db.execSQL("DROP TABLE IF EXISTS DriverProfile");
			db.execSQL("DROP TABLE IF EXISTS VehicleProfile");
			db.execSQL("DROP TABLE IF EXISTS DriverShiftStatus");
			db.execSQL("DROP TABLE IF EXISTS BookingOffer");
			db.execSQL("DROP TABLE IF EXISTS BookingPickUp");
			db.execSQL("DROP TABLE IF EXISTS BookingConfirmation");
			db.execSQL("DROP TABLE IF EXISTS BookingDestination");
			db.execSQL("DROP TABLE IF EXISTS BookingEnd");
			db.execSQL("DROP TABLE IF EXISTS BookingFrom");
			db.execSQL("DROP TABLE IF EXISTS BookingInvoice");
			
			// Rebuilds every table empty; no rows are copied across the upgrade.
			onCreate(db);
		}
	}
}
