package com.lanmeRel.rest.booking.response;

/**
 * Represents the response received from the server when the BookingCompleted was sent.
 * 
 */
public class BookingCompleteResponse {
	
	/** decision of the App whether the response was successfully or not */
	private int AppResponseCode;
	/** Message/description value as part of the response */
	private String AppResponseMessage;
	/** The Entry no value as part of the response */
	private int BookingEntryNo;
	/** The Booking no value as part of the response */
	private int BookingNo;
	/** Decision point whether the customer rating is required or not. */
	private boolean CustomerRatingRequired;

	/**
	 * Get the <b>AppResponseCode</b>
	 *
	 * @return The <b>AppResponseCode</b>
	 */
	public int getAppResponseCode() {
		// These fields carry no @SerializedName, so a name-based mapper matches keys to the
		// capitalized field names as written, and renaming one changes the key it reads. Unset,
		// this returns 0.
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
		// No check is made here; null and empty messages are stored as given.
		AppResponseMessage = appResponseMessage;
	}

	/**
	 * Get the <b>BookingEntryNo</b>
	 *
	 * @return The <b>BookingEntryNo</b>
	 */
	public int getBookingEntryNo() {
		return BookingEntryNo;
	}

	/**
	 * Set the <b>BookingEntryNo</b>
	 *
	 * @param bookingEntryNo The <b>BookingEntryNo</b> to be set
	 */
	public void setBookingEntryNo(int bookingEntryNo) {
		BookingEntryNo = bookingEntryNo;
	}

	/**
	 * Get the <b>BookingNo</b>
	 *
	 * @return The <b>BookingNo</b>
	 */
	public int getBookingNo() {
		// BookingNo and BookingEntryNo are separate values. An unset one reads 0, which cannot be
		// told apart from a 0 sent by the server.
		return BookingNo;
	}

	/**
	 * Set the <b>BookingNo</b>
	 *
	 * @param bookingNo The <b>BookingNo</b> to be set
	 */
	public void setBookingNo(int bookingNo) {
		BookingNo = bookingNo;
	}

	/**
	 * Check whether the customer rating is required or not.
	 *
	 * @return <code>true</code> if the customer rating is required; <code>false</code> if the customer rating is not required
	 */
	public boolean isCustomerRatingRequired() {
		// Reads false when the value was never set, so an absent flag looks the same as an
		// explicit false.
		return CustomerRatingRequired;
	}

	/**
	 * Set the <b>CustomerRatingRequired</b> decision point.
	 *
	 * @param customerRatingRequired The <b>CustomerRatingRequired</b> to be set
	 */
	public void setCustomerRatingRequired(boolean customerRatingRequired) {
		CustomerRatingRequired = customerRatingRequired;
	}
	
	
}
