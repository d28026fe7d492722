package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BookingOffer implements Parcelable {

    @SerializedName("BookingEntryNo")
    private int bookingEntryNumber;

    @SerializedName("BookingNo")
    private int bookingNumber;

    @SerializedName("DueDateTime")
    private Date dueDateTime;

    @SerializedName("FromLat")
    private double fromLat;

    @SerializedName("FromLon")
    private double fromLong;

    @SerializedName("VehicleType")
    private String vehicleType;

    @SerializedName("Tariff")
    private String tariff;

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
     * Creates a new instance of {@link BookingOffer}
     */
    public BookingOffer() {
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
     * @param appResponseCode appResponseCode to set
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
     * @param appResponseMessage appResponseMessage to set
     */
    public void setAppResponseMessage(String appResponseMessage) {
        this.appResponseMessage = appResponseMessage;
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
     * Get due date time of booking
     *
     * @return Due date time of booking
     */
    public Date getDueDateTime() {
        // Returns the held Date itself, not a copy; calling setTime on it changes this offer.
        return dueDateTime;
    }

    /**
     * Set booking date time
     * @param dueDateTime due date time to set
     */
    public void setDueDateTime(Date dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    /**
     * Get latitude
     *
     * @return Returns latitude
     */
    public double getFromLat() {
        return fromLat;
    }

    /**
     * Set fromLat
     *
     * @param fromLat fromLat to set
     */
    public void setFromLat(double fromLat) {
        this.fromLat = fromLat;
    }

    /**
     * Get fromLong
     *
     * @return Returns longitude
     */
    public double getFromLong() {
        return fromLong;
    }

    /**
     *
     * @param fromLong fromLng to set
     */
    public void setFromLong(double fromLong) {
        this.fromLong = fromLong;
    }

    /**
     * Get vehicle type
     *
     * @return Returns Vehicle type
     */
    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Set vehicle type
     *
     * @param vehicleType vehicle type to set
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Get tariff
     * @return tariff
     */
    public String getTariff() {
        return tariff;
    }

    /** Set tariff
     * @param tariff tariff to set
     */
    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so the Parcel constructor must read exactly this sequence
        // with the same types. Adding a field means adding it at the same position in both places.
        // The response code and message are not written, so a rebuilt copy has code 0 and message
        // null.
        dest.writeInt(this.bookingEntryNumber);
        dest.writeInt(this.bookingNumber);
        // A null date is written as -1 and read back as null. Any other date is sent as epoch
        // milliseconds; for example, 1000 is restored as new Date(1000). A date of exactly -1 ms
        // also comes back as null.
        dest.writeLong(this.dueDateTime != null ? this.dueDateTime.getTime() : -1);
        dest.writeDouble(this.fromLat);
        dest.writeDouble(this.fromLong);
        dest.writeString(this.vehicleType);
        dest.writeString(this.tariff);
    }

    /**
     * Rebuilds an offer from a Parcel filled by writeToParcel, reading in the same order.
     */
    protected BookingOffer(Parcel in) {
        this.bookingEntryNumber = in.readInt();
        this.bookingNumber = in.readInt();
        long tmpDueDateTime = in.readLong();
        this.dueDateTime = tmpDueDateTime == -1 ? null : new Date(tmpDueDateTime);
        this.fromLat = in.readDouble();
        this.fromLong = in.readDouble();
        this.vehicleType = in.readString();
        this.tariff= in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling the class.
     */
    public static final Parcelable.Creator<BookingOffer> CREATOR = new Parcelable.Creator<BookingOffer>() {
        @Override
        public BookingOffer createFromParcel(Parcel source) {
            return new BookingOffer(source);
        }

        @Override
        public BookingOffer[] newArray(int size) {
            return new BookingOffer[size];
        }
    };
}
