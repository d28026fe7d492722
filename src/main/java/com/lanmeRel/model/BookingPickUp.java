package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingPickUp implements Parcelable {

    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;

    @SerializedName("BookingNo")
    private int bookingNumber;

    @SerializedName("PassengerName")
    private String passengerName;

    @SerializedName("CallBackTelNo")
    private String callbackTelNo;

    /**
     * App response code
     */
    @SerializedName("AppResponseCode")
    private int appResponseCode;

    /**
     * App response meesage
     */
    @SerializedName("AppResponseMessage")
    private String appResponseMessage;

    /**
     * Creates a new instance of {@link BookingPickUp}
     */
    public BookingPickUp() {
    }

    /**
     * Get booking entry no
     *
     * @return Returns entry numer
     */
    public int getBookingEntryNumber() {
        return bookingEntryNumber;
    }

    /**
     * Set entry number
     *
     * @param bookingEntryNumber Number to set
     */
    public void setBookingEntryNumber(int bookingEntryNumber) {
        this.bookingEntryNumber = bookingEntryNumber;
    }

    /**
     * Get booking number
     *
     * @return Returns booking number
     */
    public int getBookingNumber() {
        return bookingNumber;
    }

    /**
     * Set bookimg number
     *
     * @param bookingNumber booking number to set
     */
    public void setBookingNumber(int bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    /**
     * Get passenger name
     *
     * @return Returns passenger name
     */
    public String getPassengerName() {
        return passengerName;
    }

    /**
     * Set passenger name
     *
     * @param passengerName Name to set
     */
    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    /**
     * Get callback No
     *
     * @return Returns callback No
     */
    public String getCallbackTelNo() {
        return callbackTelNo;
    }

    /**
     * Set callback No
     *
     * @param callbackTelNo Callback no
     */
    public void setCallbackTelNo(String callbackTelNo) {
        this.callbackTelNo = callbackTelNo;
    }

    /**
     * Get app response code
     *
     * @return Returns app response code
     */
    public int getAppResponseCode() {
        return appResponseCode;
    }

    /**
     * Set app response code
     *
     * @param appResponseCode Code to set
     */
    public void setAppResponseCode(int appResponseCode) {
        this.appResponseCode = appResponseCode;
    }

    /**
     * Get app response message
     *
     * @return Returns app response message
     */
    public String getAppResponseMessage() {
        return appResponseMessage;
    }

    /**
     * Set app responsemessage
     *
     * @param appResponseMessage Message to set
     */
    public void setAppResponseMessage(String appResponseMessage) {
        this.appResponseMessage = appResponseMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two numbers, the passenger name and the callback number are parcelled, in this
        // order. The response code and message are left out, so a rebuilt copy has code 0 and
        // message null.
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        dest.writeString(this.passengerName);
        dest.writeString(this.callbackTelNo);
    }

    /**
     * Reads must follow writeToParcel field for field. A swapped pair of readString calls would
     * load without error but put the name in the callback number.
     */
    protected BookingPickUp(Parcel in) {
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        this.passengerName  = in.readString();
        this.callbackTelNo = in.readString();
    }

    /**
     * Looked up by Android under the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<BookingPickUp> CREATOR = new Parcelable.Creator<BookingPickUp>() {
        @Override
        public BookingPickUp createFromParcel(Parcel source) {
            return new BookingPickUp(source);
        }

        @Override
        public BookingPickUp[] newArray(int size) {
            return new BookingPickUp[size];
        }
    };
}
