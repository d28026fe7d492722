/*
 * Holds the detailed view of one booking: addresses, tariff, mileage, trip time and the driver's
 * money figures. Gson fills it from the JSON keys in the annotations, and it moves between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the seventeen fields
 * in declaration order, so the two methods can be checked line by line against each other and
 * against the field list. dueDateTime travels as epoch milliseconds with -1 for null, and CREATOR
 * lets the framework rebuild instances and arrays.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TripDetails implements Parcelable {

    @SerializedName("AppResponseCode")
    private int appResponseCode;

    @SerializedName("AppResponseMessage")
    private String appResponseMessage;

    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;

    @SerializedName("BookingNo")
    private int bookingNumber;

    /**
     * This field and the other driver amounts are doubles, so sums of them carry floating-point
     * rounding; 0.1 plus 0.2 gives 0.30000000000000004.
     */
    @SerializedName("CashCollectedByDriver")
    private double cashCollectedByDriver;

    @SerializedName("DestinationAddress")
    private String destinationAddress;

    @SerializedName("DriverInvoiceStatus")
    private String driverInvoiceStatus;

    @SerializedName("DriverMileage")
    private double driverMileage;

    /**
     * An int; a fractional time from JSON would not fit this field.
     */
    @SerializedName("DriverTripTime")
    private int driverTripTime;

    /**
     * Nullable; crosses the Parcel as a long, with -1 for null.
     */
    @SerializedName("DueDateTime")
    private Date dueDateTime;

    @SerializedName("NetDriverPay")
    private double netDriverPay;

    @SerializedName("PaymentOption")
    private String paymentOption;

    @SerializedName("PickupAddress")
    private String pickupAddress;

    @SerializedName("Tariff")
    private String tariff;

    @SerializedName("TotalDriverInvoiceAmount")
    private double totalDriverInvoiceAmount;

    @SerializedName("TotalSurcharge")
    private double totalSurcharge;

    @SerializedName("VehicleType")
    private String vehicleType;



    /**
     * Leaves numbers at 0 and strings and the date at null until Gson or the setters fill them.
     */
    public TripDetails(){}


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

    public double getCashCollectedByDriver() {
        return cashCollectedByDriver;
    }

    public void setCashCollectedByDriver(double cashCollectedByDriver) {
        this.cashCollectedByDriver = cashCollectedByDriver;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDriverInvoiceStatus() {
        return driverInvoiceStatus;
    }

    public void setDriverInvoiceStatus(String driverInvoiceStatus) {
        this.driverInvoiceStatus = driverInvoiceStatus;
    }

    public double getDriverMileage() {
        return driverMileage;
    }

    public void setDriverMileage(double driverMileage) {
        this.driverMileage = driverMileage;
    }

    public int getDriverTripTime() {
        return driverTripTime;
    }

    public void setDriverTripTime(int driverTripTime) {
        this.driverTripTime = driverTripTime;
    }

    public Date getDueDateTime() {
        return dueDateTime;
    }

    public void setDueDateTime(Date dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    public double getNetDriverPay() {
        return netDriverPay;
    }

    public void setNetDriverPay(double netDriverPay) {
        this.netDriverPay = netDriverPay;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public double getTotalDriverInvoiceAmount() {
        return totalDriverInvoiceAmount;
    }

    public void setTotalDriverInvoiceAmount(double totalDriverInvoiceAmount) {
        this.totalDriverInvoiceAmount = totalDriverInvoiceAmount;
    }

    public double getTotalSurcharge() {
        return totalSurcharge;
    }

    public void setTotalSurcharge(double totalSurcharge) {
        this.totalSurcharge = totalSurcharge;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    //endregion




    protected TripDetails(Parcel in) {
        // Reads fields in exactly the order and types that writeToParcel writes them; here that
        // order also matches the declaration order.
        this.appResponseCode = in.readInt();
        this.appResponseMessage = in.readString();
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        this.cashCollectedByDriver = in.readDouble();
        this.destinationAddress = in.readString();
        this.driverInvoiceStatus = in.readString();
        this.driverMileage = in.readDouble();
        this.driverTripTime = in.readInt();
        long tmpDueDateTime = in.readLong();
        // -1 is the null marker, so a real date one millisecond before the epoch would also read
        // back as null.
        this.dueDateTime = tmpDueDateTime == -1 ? null : new Date(tmpDueDateTime);
        this.netDriverPay = in.readDouble();
        this.paymentOption = in.readString();
        this.pickupAddress = in.readString();
        this.tariff = in.readString();
        this.totalDriverInvoiceAmount = in.readDouble();
        this.totalSurcharge = in.readDouble();
        this.vehicleType = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the first four fields in the same order the constructor reads them; the flags
        // argument is not used.
        dest.writeInt(this.appResponseCode);
        dest.writeString(this.appResponseMessage);
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        dest.writeDouble(this.cashCollectedByDriver);
        dest.writeString(this.destinationAddress);
        dest.writeString(this.driverInvoiceStatus);
        dest.writeDouble(this.driverMileage);
        dest.writeInt(this.driverTripTime);
        // A date 1000 ms after the epoch is written as 1000 and rebuilt as new Date(1000); null is
        // written as -1.
        dest.writeLong(this.dueDateTime != null ? this.dueDateTime.getTime() : -1);
        dest.writeDouble(this.netDriverPay);
        dest.writeString(this.paymentOption);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.tariff);
        dest.writeDouble(this.totalDriverInvoiceAmount);
        dest.writeDouble(this.totalSurcharge);
        // Written last to match the last read; a new field must be added at the same position in
        // both methods.
        dest.writeString(this.vehicleType);
    }

    /**
     * The framework calls createFromParcel to rebuild a TripDetails and newArray to size arrays.
     * The field must stay public static final and be named CREATOR.
     */
    public static final Parcelable.Creator<TripDetails> CREATOR = new Parcelable.Creator<TripDetails>() {
        @Override
        public TripDetails createFromParcel(Parcel source) {
            return new TripDetails(source);
        }

        @Override
        public TripDetails[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new TripDetails[size];
        }
    };
}
