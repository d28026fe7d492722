package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverShiftStatus implements Parcelable{

    private int driverId;

    private int shiftStatus;

    private int onlineStatus;

    private int driverStatus;

    private int currentBookingEntryNumber;

    private int currentBookingNumber;

    private int currentClientId;

    private int loginStatus;

    /**
     * Creates a new instance of {@link DriverShiftStatus}
     */
    public DriverShiftStatus() {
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
        // Eight ints are written in declaration order, and the Parcel constructor reads the same
        // eight in the same order.
        dest.writeInt(this.driverId);
        dest.writeInt(shiftStatus);
        dest.writeInt(onlineStatus);
        dest.writeInt(driverStatus);
        dest.writeInt(currentBookingEntryNumber);
        dest.writeInt(currentBookingNumber);
        dest.writeInt(currentClientId);
        dest.writeInt(loginStatus);
    }

    /**
     * Reads must mirror writeToParcel. Since all eight values are ints, a swapped pair would still
     * load without error but land in the wrong fields.
     */
    protected DriverShiftStatus(Parcel in) {
        this.driverId = in.readInt();
        this.shiftStatus = in.readInt();
        this.onlineStatus = in.readInt();
        this.driverStatus = in.readInt();
        this.currentBookingEntryNumber = in.readInt();
        this.currentBookingNumber = in.readInt();
        this.currentClientId = in.readInt();
        this.loginStatus = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<DriverShiftStatus> CREATOR = new Parcelable.Creator<DriverShiftStatus>() {
        @Override
        public DriverShiftStatus createFromParcel(Parcel source) {
            return new DriverShiftStatus(source);
        }

        @Override
        public DriverShiftStatus[] newArray(int size) {
            return new DriverShiftStatus[size];
        }
    };

    /**
     * Get driver id
     * @return id
     */
    public int getDriverId() {
        return driverId;
    }

    /**
     * Set driver id
     * @param driverId ID to set
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    /**
     * Get shift status
     * @return status
     */
    public int getShiftStatus() {
        return shiftStatus;
    }

    /**
     * Set shift status
     * @param shiftStatus status to set
     */
    public void setShiftStatus(int shiftStatus) {
        this.shiftStatus = shiftStatus;
    }

    /**
     * Get online status
     * @return status
     */
    public int getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Set online status
     * @param onlineStatus status to set
     */
    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Get driver status
     * @return  status
     */
    public int getDriverStatus() {
        return driverStatus;
    }

    /*
    * Set driver status
    * */
    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    /**
     * Get current booking entry no
     * @return boooking entry no
     */
    public int getCurrentBookingEntryNumber() {
        return currentBookingEntryNumber;
    }

    /**
     * Set current booking entry no/
     * @param currentBookingEntryNumber entry no to set
     */
    public void setCurrentBookingEntryNumber(int currentBookingEntryNumber) {
        this.currentBookingEntryNumber = currentBookingEntryNumber;
    }

    /**
     * Get current booking no
     * @return Returns current booking no
     */
    public int getCurrentBookingNumber() {
        return currentBookingNumber;
    }

    /**
     * Set current booking no
     * @param currentBookingNumber No. to set
     */
    public void setCurrentBookingNumber(int currentBookingNumber) {
        this.currentBookingNumber = currentBookingNumber;
    }

    /**
     * Get client id
     * @return Returns client id
     */
    public int getCurrentClientId() {
        return currentClientId;
    }

    /**
     * Set current client id
     * @param currentClientId Number to set
     */
    public void setCurrentClientId(int currentClientId) {
        this.currentClientId = currentClientId;
    }

    /**
     * Get login status
     * @return Status
     */
    public int getLoginStatus() {
        return loginStatus;
    }

    /**
     * Set login status
     * @param loginStatus status to set
     */
    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
