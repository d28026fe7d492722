package com.lanmeRel.rest.booking.response;

/**
 * Represents the response received from the server when the DeclineBooking was sent.
 * 
 */
public class BookingDeclinedResponse {

	/** decision of the App whether the response was successfully or not */
	private int AppResponseCode;
	/** Message/description value as part of the response */
	private String AppResponseMessage;
	/** The Entry no value as part of the response */
	private int BookingEntryNo;
	/** The Booking no value as part of the response */
	private int BookingNo;
	
	/**
	 * Get the <b>AppResponseCode</b>
	 *
	 * @return The <b>AppResponseCode</b>
	 */
	public int getAppResponseCode() {
		// Unlike BookingCompleteResponse, this class has no CustomerRatingRequired flag. An unset
		// code reads 0.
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
		// Null until a value is set; setAppResponseMessage stores whatever it gets, null included.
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
		// Reads 0 when never set, the same as a 0 received. setBookingNo accepts any int, negative
		// values too.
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
}
