/*
 * Holds the invoice for a booking: response code and message, booking numbers, whether payment
 * must be collected, the payment option and the total trip cost. Gson fills it from JSON, and it
 * travels as a Parcelable that writes and reads all seven fields in one order.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingInvoice implements Parcelable {
    
    /**
     * There is no getter or setter for the response code and message, so only Gson or the Parcel
     * constructor sets them.
     */
    @SerializedName("AppResponseCode")
    private int appResponseCode;
    
    @SerializedName("AppResponseMessage")
    private String appResponseMessage;
    
    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;
    
    @SerializedName("BookingNo")
    private int bookingNumber;
    
    @SerializedName("PaymentCollectionRequired")
    private boolean paymentCollectionRequired;
    
    @SerializedName("PaymentOption")
    private String paymentOption;
    
    /**
     * Stored as a double and parceled with writeDouble, so the value comes back exactly as it was
     * written.
     */
    @SerializedName("TotalTripCost")
    private double totalTripCost;
    
    /**
     * No-argument constructor for Gson; absent keys leave fields at 0, false or null.
     */
    public BookingInvoice() {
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
    
    public boolean isPaymentCollectionRequired() {
        return paymentCollectionRequired;
    }
    
    public void setPaymentCollectionRequired(boolean paymentCollectionRequired) {
        this.paymentCollectionRequired = paymentCollectionRequired;
    }
    
    public String getPaymentOption() {
        return paymentOption;
    }
    
    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }
    
    public double getTotalTripCost() {
        return totalTripCost;
    }
    
    public void setTotalTripCost(double totalTripCost) {
        this.totalTripCost = totalTripCost;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the response fields first, then the booking numbers, the collection flag as one byte,
     * the payment option and the cost; the constructor reads in this exact order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.appResponseCode);
        dest.writeString(this.appResponseMessage);
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        dest.writeByte(this.paymentCollectionRequired ? (byte) 1 : (byte) 0);
        dest.writeString(this.paymentOption);
        dest.writeDouble(this.totalTripCost);
    }
    
    /**
     * Mirrors writeToParcel; a flag byte of 1 becomes true, 0 becomes false.
     */
    protected BookingInvoice(final Parcel in) {
        this.appResponseCode = in.readInt();
        this.appResponseMessage = in.readString();
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        this.paymentCollectionRequired = in.readByte() != 0;
        this.paymentOption = in.readString();
        this.totalTripCost = in.readDouble();
    }
    
    /**
     * Static CREATOR Android uses to rebuild a BookingInvoice from a parcel or make an all-null
     * array.
     */
    public static final Creator<BookingInvoice> CREATOR = new Creator<BookingInvoice>() {
        @Override
        public BookingInvoice createFromParcel(final Parcel source) {
            return new BookingInvoice(source);
        }
        
        @Override
        public BookingInvoice[] newArray(final int size) {
            return new BookingInvoice[size];
        }
    };
}
