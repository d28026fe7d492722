package com.lanmeRel.rest.booking.response;

/**
 * Represents the response received from the server when the BookingRating was sent.
 * 
 */
public class BookingRatingResponse {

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
		// Same four fields as BookingDeclinedResponse. The int fields read 0 and the message reads
		// null until set.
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
		// Stored as given, without any check for null or empty text.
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
		// No range check is made: any int, including 0 or a negative value, is kept, and 0 is also
		// what an unset entry number reads.
		BookingEntryNo = bookingEntryNo;
	}
	
	/**
	 * Get the <b>BookingNo</b>
	 *
	 * @return The <b>BookingNo</b>
	 */
	public int getBookingNo() {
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
