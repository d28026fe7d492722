/*
 * Data holder for the registered device that can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel flattens the seven fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device this app runs on, as registered with the operator: its IMEI and phone number, and
 * the make, model and operating system it reports.
 */
public class Terminal implements Parcelable {

    /**
     * The key of the Terminal table; TerminalStorage uses it unchanged as the row id.
     */
    private String id;
    private String make;
    private String model;
    private String operatingSystem;
    private double osVersion;
    private String phoneNumber;
    private String terminalImei;

    public Terminal() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, with osVersion as a
     * double between strings; changing one side without the other shifts every later field.
     */
    protected Terminal(Parcel in) {
        id = in.readString();
        make = in.readString();
        model = in.readString();
        operatingSystem = in.readString();
        osVersion = in.readDouble();
        phoneNumber = in.readString();
        terminalImei = in.readString();
    }

    /**
     * Android looks up this static field to rebuild a Terminal from a parcel, and newArray sizes
     * arrays for typed array reads.
     */
    public static final Creator<Terminal> CREATOR = new Creator<Terminal>() {
        @Override
        public Terminal createFromParcel(Parcel in) {
            return new Terminal(in);
        }

        @Override
        public Terminal[] newArray(int size) {
            return new Terminal[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public double getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(double osVersion) {
        this.osVersion = osVersion;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTerminalImei() {
        return terminalImei;
    }

    public void setTerminalImei(String terminalImei) {
        this.terminalImei = terminalImei;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(operatingSystem);
        dest.writeDouble(osVersion);
        dest.writeString(phoneNumber);
        dest.writeString(terminalImei);
    }
}
