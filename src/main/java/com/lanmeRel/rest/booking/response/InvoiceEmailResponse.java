package com.lanmeRel.rest.booking.response;

/**
 * Represents the response received from the server when the TripInvoiceEmail was sent.
 * 
 */
public class InvoiceEmailResponse {
	
	/** decision of the App whether the response was successfully or not */
	private int AppResponseCode;
	/** Message/description value as part of the response */
	private String AppResponseMessage;
	/** Customer's email address part of the response */
	private String CustomerEmailAddress;
	/** Message details as part of the response */
	private String MessageDetails;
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
		// Unset int fields read 0 and unset Strings read null, including CustomerEmailAddress and
		// MessageDetails.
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
		// BookingNo and BookingEntryNo are separate ints; an unset one reads 0.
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
	 * Get the Customer Email Address
	 *
	 * @return The <b>CustomerEmailAddress</b>
	 */
	public String getCustomerEmailAddress() {
		// Holds whatever text was set, with no format check on the address. Returns null when it
		// was never set.
		return CustomerEmailAddress;
	}

	/**
	 * Set the Customer Email Address
	 *
	 * @param customerEmailAddress The <b>CustomerEmailAddress</b> to be set
	 */
	public void setCustomerEmailAddress(String customerEmailAddress) {
		CustomerEmailAddress = customerEmailAddress;
	}

	/**
	 * Get the <b>MessageDetails</b>
	 *
	 * @return The <b>MessageDetails</b>
	 */
	public String getMessageDetails() {
		// MessageDetails is a separate field from AppResponseMessage. Each has its own setter, and
		// neither is derived from the other.
		return MessageDetails;
	}

	/**
	 * Set the <b>MessageDetails</b>
	 *
	 * @param messageDetails The <b>MessageDetails</b> to be set
	 */
	public void setMessageDetails(String messageDetails) {
		MessageDetails = messageDetails;
	}
	
	
}
