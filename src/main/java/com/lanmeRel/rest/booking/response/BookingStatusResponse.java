package com.lanmeRel.rest.booking.response;

/**
 * Represents the response received from the server when checking the Booking status
 * 
 */
public class BookingStatusResponse {

	/** decision of the App whether the response was successfully or not */
	private int AppResponseCode;
	/** Message/description value as part of the response */
	private String AppResponseMessage;
	/** The login status of the driver */
	private boolean LoginStatus;
	/** The online status of the driver */
	private int OnLineStatus;
	/** The driver Trip status of the driver */
	private boolean DriverOnTripStatus;
	/** The ActiveBookingEntryNo value as part of the response */
	private int ActiveBookingEntryNo;
	/** The ActiveBookingNo value as part of the response */
	private int ActiveBookingNo;
	/** The status of the driver for the active booking */
	private int ActiveBookingDriverStatus;
	
	/**
	 * Get the <b>AppResponseCode</b>
	 *
	 * @return The <b>AppResponseCode</b>
	 */
	public int getAppResponseCode() {
		// LoginStatus and DriverOnTripStatus are booleans, while OnLineStatus and
		// ActiveBookingDriverStatus are ints, so those two can carry more than two values. Unset
		// ints read 0 and unset booleans read false.
		return AppResponseCode;
	}

	/**
	 * Set the <b>AppResponseCode</b>
	 *
	 * @param appResponseCode The <b>AppResponseCode</b> to be set
	 */
	public void setAppResponseCode(int appResponseCode) {
		AppResponseCode = appResponseCode;
	}

	/**
	 * Get the <b>AppResponseMessage</b>
	 *
	 * @return The <b>AppResponseMessage</b>
	 */
	public String getAppResponseMessage() {
		return AppResponseMessage;
	}

	/**
	 * Set the <b>AppResponseMessage</b>
	 *
	 * @param appResponseMessage The <b>AppResponseMessage</b> to be set
	 */
	public void setAppResponseMessage(String appResponseMessage) {
		AppResponseMessage = appResponseMessage;
	}
	
	/**
	 * Check the login status of the driver
	 *
	 * @return the login status of the driver
	 */
	public boolean isLoginStatus() {
		// Follows the boolean "is" getter form. False is also what an unset value reads, so a
		// missing login status looks the same as false.
		return LoginStatus;
	}

	/**
	 * Set the <b>LoginStatus</b> which represents the driver login status retrieved from the server side
	 *
	 * @param loginStatus The <b>LoginStatus</b> to be set
	 */
	public void setLoginStatus(boolean loginStatus) {
		LoginStatus = loginStatus;
	}
	
	/**
	 * Retrieve the <b>OnLineStatus</b> which represents the driver online status retrieved from the server side
	 *
	 * @return the status of the driver online
	 */
	public int getOnLineStatus() {
		// An int, not a boolean like LoginStatus, and this class does not restrict which values it
		// holds.
		return OnLineStatus;
	}

	/**
	 * Set the <b>OnLineStatus</b> which represents the driver online status retrieved from the server side
	 *
	 * @param onLineStatus The <b>OnLineStatus</b> to be set
	 */
	public void setOnLineStatus(int onLineStatus) {
		OnLineStatus = onLineStatus;
	}

	/**
	 * Retrieve the information whether the driver is already in trip
	 *
	 * @return the status of the driver on trip.
	 */
	public boolean isDriverOnTripStatus() {
		// False when never set, the same as an explicit false from the server.
		return DriverOnTripStatus;
	}

	/**
	 * Set the status of the driver on trip.
	 *
	 * @param driverOnTripStatus The <b>DriverOnTripStatus</b> to be set
	 */
	public void setDriverOnTripStatus(boolean driverOnTripStatus) {
		DriverOnTripStatus = driverOnTripStatus;
	}

	/**
	 * Get the <b>ActiveBookingEntryNo</b>
	 *
	 * @return The <b>ActiveBookingEntryNo</b>
	 */
	public int getActiveBookingEntryNo() {
		// ActiveBookingEntryNo and ActiveBookingNo read 0 until set, so an unset value cannot be
		// told apart from a received 0.
		return ActiveBookingEntryNo;
	}

	/**
	 * Set the <b>ActiveBookingEntryNo</b>
	 *
	 * @param activeBookingEntryNo The <b>ActiveBookingEntryNo</b> to be set
	 */
	public void setActiveBookingEntryNo(int activeBookingEntryNo) {
		ActiveBookingEntryNo = activeBookingEntryNo;
	}

	/**
	 * Get the <b>ActiveBookingNo</b>
	 *
	 * @return The <b>ActiveBookingNo</b>
	 */
	public int getActiveBookingNo() {
		return ActiveBookingNo;
	}

	/**
	 * Set the <b>ActiveBookingNo</b>
	 *
	 * @param activeBookingNo The <b>ActiveBookingNo</b> to be set
	 */
	public void setActiveBookingNo(int activeBookingNo) {
		ActiveBookingNo = activeBookingNo;
	}

	/**
	 * Get the <b>ActiveBookingDriverStatus</b>
	 *
	 * @return The <b>ActiveBookingDriverStatus</b>
	 */
	public int getActiveBookingDriverStatus() {
		// Any int is accepted; the class keeps no list of valid driver statuses.
		return ActiveBookingDriverStatus;
	}

	/**
	 * Set the <b>ActiveBookingDriverStatus</b>
	 *
	 * @param activeBookingDriverStatus The <b>ActiveBookingDriverStatus</b> to be set
	 */
	public void setActiveBookingDriverStatus(int activeBookingDriverStatus) {
		ActiveBookingDriverStatus = activeBookingDriverStatus;
	}
}
