package com.lanmeRel.db.contract;

/**
 * The system settings table contract class.
 * This class defines column id's to be used in this app. 
 *
 Usage Example:
    This constant class defines id's for the database and is used in app level.
    You don't need to instantiate this class. Instead, you can just refer to the id's as SystemSettingsContract.xxx
 */
public class SystemSettingsContract {

    /**
     * This class names the table and columns only and defines no CREATE statement; its table name
     * is lower case, unlike the other contracts.
     */
    public static final String TABLE_NAME = "system_settings";
    public static final String ID = "id";
    public static final String APP_STATUS = "app_status";
    public static final String TERMINAL_STATUS = "terminal_status";
    public static final String DRIVER_STATUS = "driver_status";
}
