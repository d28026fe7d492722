/*
 * Holds a booking confirmation read from JSON by Gson, with the pickup address, vehicle type,
 * passenger count and bag counts, and carries it between Android components as a Parcelable. Gson
 * fills the private fields through the SerializedName keys; writeToParcel and the Parcel
 * constructor flatten and rebuild the same ten fields, so the two must keep one field order.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingConfirmation implements Parcelable {
    /**
     * Gson matches each SerializedName key exactly, case included, so a JSON key spelled any other
     * way leaves the field at its default, here 0.
     */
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
    
    @SerializedName("NoOfPassengers")
    private int passengers;
    
    @SerializedName("NoOFLargeBags")
    private int largeBags;
    
    @SerializedName("NoOFSmallBags")
    private int smallBags;
    
    @SerializedName("Message")
    private String message;
    
    /**
     * No-argument constructor Gson can use; fields absent from the JSON stay 0 for numbers and
     * null for strings.
     */
    public BookingConfirmation() {
    }
    
    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them, message
     * first; reading one field out of turn would shift every later value into the wrong field.
     */
    protected BookingConfirmation(Parcel in) {
        message = in.readString();
        bookingEntryNumber = in.readInt();
        bookingNumber = in.readInt();
        pickupAddressNumber = in.readString();
        pickupAddress = in.readString();
        pickupPostCode = in.readString();
        vehicleType = in.readString();
        passengers = in.readInt();
        largeBags = in.readInt();
        smallBags = in.readInt();
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setMessage(String message) {
        this.message = message;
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
    
    /**
     * Returns 0 because the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes message first, then the ints and strings in the order the Parcel constructor reads
     * them; string fields may be null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(bookingEntryNumber);
        dest.writeInt(bookingNumber);
        dest.writeString(pickupAddressNumber);
        dest.writeString(pickupAddress);
        dest.writeString(pickupPostCode);
        dest.writeString(vehicleType);
        dest.writeInt(passengers);
        dest.writeInt(largeBags);
        dest.writeInt(smallBags);
    }
    
    /**
     * Android looks up this static CREATOR field to turn a parcel back into a BookingConfirmation
     * or to allocate a typed array.
     */
    public static final Creator<BookingConfirmation> CREATOR = new Creator<BookingConfirmation>() {
        @Override
        public BookingConfirmation createFromParcel(Parcel in) {
            return new BookingConfirmation(in);
        }
        
        // Returns an array of the given size whose slots are all null.
        @Override
        public BookingConfirmation[] newArray(int size) {
            return new BookingConfirmation[size];
        }
    };
}
