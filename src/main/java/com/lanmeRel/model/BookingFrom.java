/*
 * Holds the pickup stage of a booking: a server response code and message, booking numbers, pickup
 * address and post code, vehicle type, passenger and bag counts, passenger name and callback
 * telephone. Gson fills it from JSON through the SerializedName keys, and it moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order
 * covering eleven fields, leaving out the response code and message.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingFrom implements Parcelable {
    
    /**
     * Gson fills this and the message below from the reply; since neither is written to the
     * parcel, a copy rebuilt from a parcel reads 0 and null for them.
     */
    @SerializedName("AppResponseCode")
    private int appResponseCode;
    
    @SerializedName("AppResponseMessage")
    private String appResponseMessage;
    
    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;
    
    @SerializedName("BookingNo")
    private int bookingNumber;
    
    @SerializedName("PickupAddressNo")
    private String pickupAddressNumber;
    
    @SerializedName("PickupAddress")
    private String pickupAddress;
    
    @SerializedName("PickupPostCode")
    private String pickupPostCode;
    
    @SerializedName("VehicleType")
    private String vehicleType;
    
    /**
     * Counts are plain ints; Gson leaves each at 0 when its key is absent from the JSON.
     */
    @SerializedName("NoOfPassengers")
    private int passengers;
    
    @SerializedName("NoOFLargeBags")
    private int largeBags;
    
    @SerializedName("NoOFSmallBags")
    private int smallBags;
    
    @SerializedName("PassengerName")
    private String passengerName;
    
    /**
     * The JSON key CallBackTelNo maps to callbackTelephone; kept as a string, so the text is
     * stored exactly as the server sent it.
     */
    @SerializedName("CallBackTelNo")
    private String callbackTelephone;
    
    /**
     * No-argument constructor for Gson to create the object before it sets fields from JSON.
     */
    public BookingFrom() {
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
    
    public String getPickupAddressNumber() {
        return pickupAddressNumber;
    }
    
    public void setPickupAddressNumber(String pickupAddressNumber) {
        this.pickupAddressNumber = pickupAddressNumber;
    }
    
    public String getPickupAddress() {
        return pickupAddress;
    }
    
    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }
    
    public String getPickupPostCode() {
        return pickupPostCode;
    }
    
    public void setPickupPostCode(String pickupPostCode) {
        this.pickupPostCode = pickupPostCode;
    }
    
    public String getVehicleType() {
        return vehicleType;
    }
    
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
    
    public int getPassengers() {
        return passengers;
    }
    
    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }
    
    public int getLargeBags() {
        return largeBags;
    }
    
    public void setLargeBags(int largeBags) {
        this.largeBags = largeBags;
    }
    
    public int getSmallBags() {
        return smallBags;
    }
    
    public void setSmallBags(int smallBags) {
        this.smallBags = smallBags;
    }
    
    public String getPassengerName() {
        return passengerName;
    }
    
    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
    
    public String getCallbackTelephone() {
        return callbackTelephone;
    }
    
    public void setCallbackTelephone(String callbackTelephone) {
        this.callbackTelephone = callbackTelephone;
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
    
    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the two booking numbers first, then the four pickup strings, the three counts and the
     * two contact strings; the constructor must read in this same order, or values would land in
     * the wrong fields.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        dest.writeString(this.pickupAddressNumber);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.pickupPostCode);
        dest.writeString(this.vehicleType);
        dest.writeInt(this.passengers);
        dest.writeInt(this.largeBags);
        dest.writeInt(this.smallBags);
        dest.writeString(this.passengerName);
        dest.writeString(this.callbackTelephone);
    }
    
    /**
     * Rebuilds the eleven parceled fields in write order; strings written as null come back as
     * null.
     */
    protected BookingFrom(final Parcel in) {
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        this.pickupAddressNumber = in.readString();
        this.pickupAddress = in.readString();
        this.pickupPostCode = in.readString();
        this.vehicleType = in.readString();
        this.passengers = in.readInt();
        this.largeBags = in.readInt();
        this.smallBags = in.readInt();
        this.passengerName = in.readString();
        this.callbackTelephone = in.readString();
    }
    
    /**
     * Android reads this static CREATOR to rebuild a BookingFrom from a parcel; newArray gives an
     * array of nulls.
     */
    public static final Creator<BookingFrom> CREATOR = new Creator<BookingFrom>() {
        @Override
        public BookingFrom createFromParcel(final Parcel source) {
            return new BookingFrom(source);
        }
        
        @Override
        public BookingFrom[] newArray(final int size) {
            return new BookingFrom[size];
        }
    };
}
