/*
 * Holds the server's reply that ends a booking: response code and message, booking numbers, and
 * flags for recalculating the price and for collecting payment. Gson fills it from JSON; as a
 * Parcelable it carries only the two booking numbers and the two flags.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingEnd implements Parcelable {
    @SerializedName("AppResponseCode")
    private int appResponseCode;
    
    @SerializedName("AppResponseMessage")
    private String appResponseMessage;
    
    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;
    
    @SerializedName("BookingNo")
    private int bookingNumber;
    
    /**
     * Gson maps the JSON key ReCalculatePrice onto this field; an absent key leaves it false.
     */
    @SerializedName("ReCalculatePrice")
    private boolean reCalculatePrice;
    
    @SerializedName("PaymentCollectionRequired")
    private boolean paymentCollectionRequired;
    
    /**
     * No-argument constructor for Gson; missing keys leave fields at 0, null or false.
     */
    public BookingEnd() {
    }
    
    public int getAppResponseCode() {
        return appResponseCode;
    }
    
    public void setAppResponseCode(int appResponseCode) {
        this.appResponseCode = appResponseCode;
    }
    
    public String getAppResponseMessage() {
        return appResponseMessage;
    }
    
    public void setAppResponseMessage(String appResponseMessage) {
        this.appResponseMessage = appResponseMessage;
    }
    
    public int getBookingEntryNumber() {
        return bookingEntryNumber;
    }
    
    public void setBookingEntryNumber(int bookingEntryNumber) {
        this.bookingEntryNumber = bookingEntryNumber;
    }
    
    public int getBookingNumber() {
        return bookingNumber;
    }
    
    public void setBookingNumber(int bookingNumber) {
        this.bookingNumber = bookingNumber;
    }
    
    public boolean isReCalculatePrice() {
        return reCalculatePrice;
    }
    
    public void setReCalculatePrice(boolean reCalculatePrice) {
        this.reCalculatePrice = reCalculatePrice;
    }
    
    public boolean isPaymentCollectionRequired() {
        return paymentCollectionRequired;
    }
    
    public void setPaymentCollectionRequired(boolean paymentCollectionRequired) {
        this.paymentCollectionRequired = paymentCollectionRequired;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the booking entry number, booking number and the two flags as bytes; the response
     * code and message are not written, so a copy rebuilt from the parcel has 0 and null for them.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        dest.writeByte(this.reCalculatePrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.paymentCollectionRequired ? (byte) 1 : (byte) 0);
    }
    
    /**
     * Reads the four values in the order writeToParcel wrote them; a flag byte of 1 becomes true,
     * 0 becomes false.
     */
    protected BookingEnd(final Parcel in) {
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        this.reCalculatePrice = in.readByte() != 0;
        this.paymentCollectionRequired = in.readByte() != 0;
    }
    
    /**
     * Android uses this CREATOR to rebuild a BookingEnd from a parcel or to allocate a null-filled
     * array.
     */
    public static final Creator<BookingEnd> CREATOR = new Creator<BookingEnd>() {
        @Override
        public BookingEnd createFromParcel(final Parcel source) {
            return new BookingEnd(source);
        }
        
        @Override
        public BookingEnd[] newArray(final int size) {
            return new BookingEnd[size];
        }
    };
}
