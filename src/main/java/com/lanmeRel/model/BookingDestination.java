/*
 * Holds the destination stage of a booking as sent by the server: a response code and message,
 * booking numbers, destination address and post code, payment option, two pricing flags, and trip
 * mileage, time and coordinates. Gson fills it from JSON through the SerializedName keys, and it
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle all fourteen fields in one shared order, so adding a field means adding it at the same
 * place in both.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingDestination implements Parcelable {
    
    /**
     * Server status for this reply; nothing in this class inspects it, so callers decide what a
     * given code means.
     */
    @SerializedName("AppResponseCode")
    private int appResponseCode;
    
    @SerializedName("AppResponseMessage")
    private String appResponseMessage;
    
    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;
    
    @SerializedName("BookingNo")
    private int bookingNumber;
    
    /**
     * The address number is held as a string, as are the address and post code, so the text the
     * server sends is kept without conversion.
     */
    @SerializedName("DestinationAddressNo")
    private String destinationAddressNumber;
    
    @SerializedName("DestinationAddress")
    private String destinationAddress;
    
    @SerializedName("DestinationPostCode")
    private String destinationPostCode;
    
    @SerializedName("PaymentOption")
    private String paymentOption;
    
    /**
     * Gson reads these two keys as JSON booleans; a missing key leaves the flag false.
     */
    @SerializedName("ChargeMeter")
    private boolean chargeMeter;
    
    @SerializedName("FixedCost")
    private boolean fixedCost;
    
    @SerializedName("TripMileage")
    private double tripMileage;
    
    /**
     * The JSON key is EstimatedTripTime while the Java field is tripTime; the annotation ties the
     * two together, so renaming the field does not change the JSON mapping.
     */
    @SerializedName("EstimatedTripTime")
    private double tripTime;
    
    /**
     * Latitude and longitude stay as doubles and go into the parcel at full precision through
     * writeDouble.
     */
    @SerializedName("DestinationLat")
    private double destinationLat;
    
    @SerializedName("DestinationLong")
    private double destinationLong;
    
    /**
     * No-argument constructor for Gson; any key missing from the JSON leaves its field at 0, false
     * or null.
     */
    public BookingDestination() {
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
    
    public String getDestinationAddressNumber() {
        return destinationAddressNumber;
    }
    
    public void setDestinationAddressNumber(String destinationAddressNumber) {
        this.destinationAddressNumber = destinationAddressNumber;
    }
    
    public String getDestinationAddress() {
        return destinationAddress;
    }
    
    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }
    
    public String getDestinationPostCode() {
        return destinationPostCode;
    }
    
    public void setDestinationPostCode(String destinationPostCode) {
        this.destinationPostCode = destinationPostCode;
    }
    
    public String getPaymentOption() {
        return paymentOption;
    }
    
    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }
    
    public boolean isChargeMeter() {
        return chargeMeter;
    }
    
    public void setChargeMeter(boolean chargeMeter) {
        this.chargeMeter = chargeMeter;
    }
    
    public boolean isFixedCost() {
        return fixedCost;
    }
    
    public void setFixedCost(boolean fixedCost) {
        this.fixedCost = fixedCost;
    }
    
    public double getTripMileage() {
        return tripMileage;
    }
    
    public void setTripMileage(double tripMileage) {
        this.tripMileage = tripMileage;
    }
    
    public double getTripTime() {
        return tripTime;
    }
    
    public void setTripTime(double tripTime) {
        this.tripTime = tripTime;
    }
    
    public double getDestinationLat() {
        return destinationLat;
    }
    
    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }
    
    public double getDestinationLong() {
        return destinationLong;
    }
    
    public void setDestinationLong(double destinationLong) {
        this.destinationLong = destinationLong;
    }
    
    /**
     * 0 means no file descriptors are among the flattened values.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Each flag is written as one byte, 1 for true and 0 for false, and the Parcel constructor
     * turns any nonzero byte back into true.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.appResponseCode);
        dest.writeString(this.appResponseMessage);
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        dest.writeString(this.destinationAddressNumber);
        dest.writeString(this.destinationAddress);
        dest.writeString(this.destinationPostCode);
        dest.writeString(this.paymentOption);
        dest.writeByte(this.chargeMeter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fixedCost ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.tripMileage);
        dest.writeDouble(this.tripTime);
        dest.writeDouble(this.destinationLat);
        dest.writeDouble(this.destinationLong);
    }
    
    /**
     * Reads the fourteen values in the same sequence writeToParcel wrote them; for example a
     * parcel written with chargeMeter true and fixedCost false holds bytes 1 then 0, restored here
     * as true and false.
     */
    protected BookingDestination(final Parcel in) {
        this.appResponseCode = in.readInt();
        this.appResponseMessage = in.readString();
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        this.destinationAddressNumber = in.readString();
        this.destinationAddress = in.readString();
        this.destinationPostCode = in.readString();
        this.paymentOption = in.readString();
        this.chargeMeter = in.readByte() != 0;
        this.fixedCost = in.readByte() != 0;
        this.tripMileage = in.readDouble();
        this.tripTime = in.readDouble();
        this.destinationLat = in.readDouble();
        this.destinationLong = in.readDouble();
    }
    
    /**
     * Static CREATOR field Android uses to rebuild instances from a parcel; newArray returns an
     * all-null array of the requested size.
     */
    public static final Creator<BookingDestination> CREATOR = new Creator<BookingDestination>() {
        @Override
        public BookingDestination createFromParcel(final Parcel source) {
            return new BookingDestination(source);
        }
        
        @Override
        public BookingDestination[] newArray(final int size) {
            return new BookingDestination[size];
        }
    };
}
