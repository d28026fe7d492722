/*
 * Holds a trip or booking summary that Gson maps from JSON and that passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move all nine fields in
 * declaration order. dueDateTime travels as epoch milliseconds, with -1 standing for null. CREATOR
 * connects the Parcel constructor to the framework.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Trip implements Parcelable{

    @SerializedName("AppResponseCode")
    private int appResponseCode;

    @SerializedName("AppResponseMessage")
    private String appResponseMessage;

    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;

    @SerializedName("BookingNo")
    private int bookingNumber;

    @SerializedName("DueDateTime")
    private Date dueDateTime;

    @SerializedName("PaymentOption")
    private String paymentOption;

    @SerializedName("Tariff")
    private String tariff;

    /**
     * Stored as a double, so amounts carry binary floating-point rounding; for example, 0.1 plus
     * 0.2 gives 0.30000000000000004.
     */
    @SerializedName("TotalTripCost")
    private double totalTripCost;

    @SerializedName("VehicleType")
    private String vehicleType;


    //region Getters and Setters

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

    public Date getDueDateTime() {
        return dueDateTime;
    }

    public void setDueDateTime(Date dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public double getTotalTripCost() {
        return totalTripCost;
    }

    public void setTotalTripCost(double totalTripCost) {
        this.totalTripCost = totalTripCost;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    //endregion



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appResponseCode);
        dest.writeString(this.appResponseMessage);
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        // Null becomes -1 and the constructor reverses this, so a date exactly one millisecond
        // before the epoch would read back as null.
        dest.writeLong(this.dueDateTime != null ? this.dueDateTime.getTime() : -1);
        dest.writeString(this.paymentOption);
        dest.writeString(this.tariff);
        // writeDouble keeps the full 64-bit value, so the amount returns bit for bit.
        dest.writeDouble(this.totalTripCost);
        dest.writeString(this.vehicleType);
    }

    /**
     * Leaves numbers at 0 and the strings and date at null until Gson or the setters fill them.
     */
    public Trip() {
    }

    /**
     * Must read the same types in the same order that writeToParcel writes; one mismatch shifts
     * every value after it.
     */
    protected Trip(Parcel in) {
        this.appResponseCode = in.readInt();
        this.appResponseMessage = in.readString();
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        long tmpDueDateTime = in.readLong();
        this.dueDateTime = tmpDueDateTime == -1 ? null : new Date(tmpDueDateTime);
        this.paymentOption = in.readString();
        this.tariff = in.readString();
        this.totalTripCost = in.readDouble();
        this.vehicleType = in.readString();
    }

    /**
     * Framework entry point for rebuilding Trip instances and arrays; it must stay public static
     * final and be named CREATOR.
     */
    public static final Parcelable.Creator<Trip> CREATOR = new Parcelable.Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };
}
