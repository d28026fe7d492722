package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Driver implements Parcelable {

    @SerializedName("DriverID")
    private int driverId;

    @SerializedName("DriverCallSign")
    private String driverCallSign;

    @SerializedName("DriverName")
    private String driverName;

    @SerializedName("DriverUserID")
    private String driverUserId;

    @SerializedName("DriverEmail")
    private String driverEmail;

    @SerializedName("AssignedVehicleID")
    private int assignedVehicleId;

    @SerializedName("AssignedVehicleCode")
    private String assignedVehicleCode;

    @SerializedName("AssignedVehicleRegNo")
    private String assignedVehicleRegNumber;

    @SerializedName("AssignedVehicleMakeModel")
    private String assignedVehicleMakeModel;

    @SerializedName("AssignedVehicleColour")
    private String assignedVehicleColor;

    @SerializedName("AssignedVehicleType")
    private String assignedVehicleType;

    /**
     * The key string must stay exactly as written, because Gson matches it literally against the
     * JSON key. Changing its spelling here would leave the flag at false.
     */
    @SerializedName("TerminalAsignStatus")
    private boolean terminalAssignedStatus;

    /**
     * App response code
     */
    @SerializedName("AppResponseCode")
    public int appResponseCode;

    /**
     * App response meesage
     */
    @SerializedName("AppResponseMessage")
    public String appResponseMessage;

    /**
     * Creates a new instance of {@link Driver}
     */
    public Driver() {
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
     * Gets driver id
     *
     * @return Returns driver id
     */
    public int getDriverId() {
        return driverId;
    }

    /**
     * Sets driver id
     *
     * @param driverId Driver id
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    /**
     * Gets call sign of driver
     *
     * @return Returns call sign of driver
     */
    public String getDriverCallSign() {
        return driverCallSign;
    }

    /**
     * Sets call sign of driver
     *
     * @param driverCallSign Call sign of driver
     */
    public void setDriverCallSign(String driverCallSign) {
        this.driverCallSign = driverCallSign;
    }

    /*
    Gets driver name
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * Set driver name
     *
     * @param driverName Name of driver
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Gets driver user id
     *
     * @return Returns driver user id
     */
    public String getDriverUserId() {
        return driverUserId;
    }

    /**
     * Set driver user id
     *
     * @param driverUserId User id
     */
    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    /**
     * Gets driver email
     *
     * @return Returns driver email
     */
    public String getDriverEmail() {
        return driverEmail;
    }

    /**
     * Set driver email
     *
     * @param driverEmail Email of driver
     */
    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    /**
     * Get assigned vehicle code
     *
     * @return Returns assigned vehicle code
     */
    public String getAssignedVehicleCode() {
        return this.assignedVehicleCode;
    }

    /**
     * Set assigned vehicle code
     *
     * @param assignedVehicleCode Code ot set
     */
    public void setAssignedVehicleCode(String assignedVehicleCode) {
        this.assignedVehicleCode = assignedVehicleCode;
    }

    /**
     * Get assigned vehicle reg no
     *
     * @return Returns reg no
     */
    public String getAssignedVehicleRegNumber() {
        return this.assignedVehicleRegNumber;
    }

    /**
     * Set assgined vehicle reg no
     *
     * @param assignedVehicleRegNumber Reg no to set
     */
    public void setAssignedVehicleRegNumber(String assignedVehicleRegNumber) {
        this.assignedVehicleRegNumber = assignedVehicleRegNumber;
    }

    /**
     * Gets assigned vehiclemakemodel
     *
     * @return Returns assigned vehicle model
     */
    public String getAssignedVehicleMakeModel() {
        return this.assignedVehicleMakeModel;
    }

    /**
     * Set assigned vehicle make model
     *
     * @param assignedVehicleMakeModel Make model to set
     */
    public void setAssignedVehicleMakeModel(String assignedVehicleMakeModel) {
        this.assignedVehicleMakeModel = assignedVehicleMakeModel;
    }

    /**
     * Gets assigned vehicle color
     *
     * @return Returns assigned vehicle color
     */
    public String getAssignedVehicleColor() {
        return this.assignedVehicleColor;
    }

    /**
     * Set assigned vehicle color
     *
     * @param assignedVehicleColor Color to set
     */
    public void setAssignedVehicleColor(String assignedVehicleColor) {
        this.assignedVehicleColor = assignedVehicleColor;
    }

    /**
     * Gets assigned vehicle type
     *
     * @return Returns assigned vehicle type name
     */
    public String getAssignedVehicleType() {
        return assignedVehicleType;
    }

    /**
     * Set assigned vehicle type name
     *
     * @param assignedVehicleType Name of vehicle type to set
     */
    public void setAssignedVehicleType(String assignedVehicleType) {
        this.assignedVehicleType = assignedVehicleType;
    }

    /**
     * Get terminal assigned status
     * @return status
     */
    public boolean isTerminalAssignedStatus() {
        return terminalAssignedStatus;
    }

    /**
     * Set status
     * @param terminalAssignedStatus status
     */
    public void setTerminalAssignedStatus(boolean terminalAssignedStatus) {
        this.terminalAssignedStatus = terminalAssignedStatus;
    }

    /**
     * Get assigned vehicle id
     * @return id
     */
    public int getAssignedVehicleId() {
        return assignedVehicleId;
    }

    /**
     * Set assigned vehicle id
     * @param assignedVehicleId id to set
     */
    public void setAssignedVehicleId(int assignedVehicleId) {
        this.assignedVehicleId = assignedVehicleId;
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
        // The write order differs from the declaration order: the terminal flag goes second. The
        // constructor reads in this same order, so the two must change together. The response code
        // and message are not written.
        dest.writeInt(this.driverId);
        // The flag is sent as a single byte, with true as 1 and false as 0.
        dest.writeByte(this.terminalAssignedStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.driverCallSign);
        dest.writeString(this.driverName);
        dest.writeString(this.driverUserId);
        dest.writeString(this.driverEmail);
        dest.writeInt(this.assignedVehicleId);
        dest.writeString(this.assignedVehicleCode);
        dest.writeString(this.assignedVehicleRegNumber);
        dest.writeString(this.assignedVehicleMakeModel);
        dest.writeString(this.assignedVehicleColor);
        dest.writeString(this.assignedVehicleType);
    }

    /**
     * Reads in writeToParcel order. Because the response code and message are not in the parcel,
     * they come back as 0 and null.
     */
    protected Driver(Parcel in) {
        this.driverId = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true restores true.
        this.terminalAssignedStatus = in.readByte() != 0;
        this.driverCallSign = in.readString();
        this.driverName = in.readString();
        this.driverUserId = in.readString();
        this.driverEmail = in.readString();
        this.assignedVehicleId = in.readInt();
        this.assignedVehicleCode = in.readString();
        this.assignedVehicleRegNumber = in.readString();
        this.assignedVehicleMakeModel = in.readString();
        this.assignedVehicleColor = in.readString();
        this.assignedVehicleType= in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR. newArray supplies typed arrays when a list
     * of drivers is unparcelled.
     */
    public static final Parcelable.Creator<Driver> CREATOR = new Parcelable.Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel source) {
            return new Driver(source);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };
}
