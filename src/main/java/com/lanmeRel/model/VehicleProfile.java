/*
 * Holds one vehicle's assignment details and document expiry dates decoded from a JSON reply, and
 * passes them between Android components as a Parcelable. Gson fills the private fields using the
 * keys in their SerializedName annotations. VehicleProfileDeserializer registers a Date adapter so
 * the five expiry fields can be read from the message. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel holds values by position rather than
 * by name. The two response fields are read from JSON but are never parcelled.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VehicleProfile implements Parcelable {

    /**
     * Stays 0 when the JSON has no such key, because Gson leaves absent fields at their Java
     * defaults.
     */
    @SerializedName("VehicleID")
    private int vehicleId;

    @SerializedName("AssignedVehicleMakeModel")
    private String assignedVehicleMakeModel;

    @SerializedName("AssignedVehicleColour")
    private String assignedVehicleColor;

    @SerializedName("AssignedVehicleType")
    private String assignedVehicleType;

    /**
     * The annotation string is matched against the JSON key exactly, spelling included, so
     * changing it changes which key fills this field. Renaming the Java field does not affect
     * decoding.
     */
    @SerializedName("VehcileTPHLicenseNo")
    private String vehicleTphLicenseNumber;

    /**
     * Each of the five expiry dates may be null, both after decoding and after unparcelling, so
     * every caller of their getters must allow for that.
     */
    @SerializedName("VehicleTPHExpiry")
    private Date vehicleTphExpiry;

    @SerializedName("VehicleMOTExpiry")
    private Date vehicleMotExpiry;

    @SerializedName("VehcileInsuranceExpiry")
    private Date vehicleInsuranceExpiry;

    @SerializedName("VehicleRoadTaxExpiry")
    private Date vehicleRoadTaxExpiry;

    @SerializedName("VehicleHireAgreementExpiry")
    private Date vehicleHireAgreementExpiry;

    /**
     * Filled from JSON but left out of writeToParcel, so a profile rebuilt from a Parcel has code
     * 0 and a null message.
     */
    @SerializedName("AppResponseCode")
    public int appResponseCode;

    @SerializedName("AppResponseMessage")
    public String appResponseMessage;

    /**
     * Gson uses this no-argument constructor when decoding, so any initial value set here would
     * become the default for a key missing from the JSON.
     */
    public VehicleProfile() {
    }

    /**
     * Reads in the same order that writeToParcel writes: the int id, then four strings, then five
     * longs. A new field must go at the same position in both methods, or every later value shifts
     * into the wrong field.
     */
    protected VehicleProfile(Parcel in) {
        vehicleId = in.readInt();
        assignedVehicleMakeModel = in.readString();
        assignedVehicleColor = in.readString();
        assignedVehicleType = in.readString();
        vehicleTphLicenseNumber = in.readString();
        // Dates travel as epoch milliseconds, so a date written as 1700000000000 comes back equal
        // to the original; -1 marks a missing date.
        long tmpVehicleTphExpiry = in.readLong();
        // A real Date whose getTime() is -1, one millisecond before the epoch, cannot be told
        // apart from the marker and also comes back as null.
        vehicleTphExpiry = tmpVehicleTphExpiry == -1 ? null : new Date(tmpVehicleTphExpiry);
        long tmpVehicleMotExpiry = in.readLong();
        vehicleMotExpiry = tmpVehicleMotExpiry == -1 ? null : new Date(tmpVehicleMotExpiry);
        long tmpVehicleInsuranceExpiry = in.readLong();
        vehicleInsuranceExpiry = tmpVehicleInsuranceExpiry == -1 ? null : new Date(tmpVehicleInsuranceExpiry);
        long tmpVehicleRoadTaxExpiry = in.readLong();
        vehicleRoadTaxExpiry = tmpVehicleRoadTaxExpiry == -1 ? null : new Date(tmpVehicleRoadTaxExpiry);
        long tmpVehicleHireAgreementExpiry = in.readLong();
        vehicleHireAgreementExpiry = tmpVehicleHireAgreementExpiry == -1 ? null : new Date(tmpVehicleHireAgreementExpiry);
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling, and newArray lets it
     * build typed arrays of profiles.
     */
    public static final Creator<VehicleProfile> CREATOR = new Creator<VehicleProfile>() {
        @Override
        public VehicleProfile createFromParcel(Parcel in) {
            return new VehicleProfile(in);
        }

        @Override
        public VehicleProfile[] newArray(int size) {
            return new VehicleProfile[size];
        }
    };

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

    public String getAssignedVehicleMakeModel() {
        return assignedVehicleMakeModel;
    }

    public void setAssignedVehicleMakeModel(String assignedVehicleMakeModel) {
        this.assignedVehicleMakeModel = assignedVehicleMakeModel;
    }

    public String getAssignedVehicleColor() {
        return assignedVehicleColor;
    }

    public void setAssignedVehicleColor(String assignedVehicleColor) {
        this.assignedVehicleColor = assignedVehicleColor;
    }

    public String getAssignedVehicleType() {
        return assignedVehicleType;
    }

    public void setAssignedVehicleType(String assignedVehicleType) {
        this.assignedVehicleType = assignedVehicleType;
    }

    public Date getVehicleTphExpiry() {
        return vehicleTphExpiry;
    }

    /**
     * Stores the given Date object itself, so later changes to that object show up in this
     * profile; the same holds for the other date setters.
     */
    public void setVehicleTphExpiry(Date vehicleTphExpiry) {
        this.vehicleTphExpiry = vehicleTphExpiry;
    }

    public Date getVehicleMotExpiry() {
        return vehicleMotExpiry;
    }

    public void setVehicleMotExpiry(Date vehicleMotExpiry) {
        this.vehicleMotExpiry = vehicleMotExpiry;
    }

    public Date getVehicleInsuranceExpiry() {
        return vehicleInsuranceExpiry;
    }

    public void setVehicleInsuranceExpiry(Date vehicleInsuranceExpiry) {
        this.vehicleInsuranceExpiry = vehicleInsuranceExpiry;
    }

    public Date getVehicleRoadTaxExpiry() {
        return vehicleRoadTaxExpiry;
    }

    public void setVehicleRoadTaxExpiry(Date vehicleRoadTaxExpiry) {
        this.vehicleRoadTaxExpiry = vehicleRoadTaxExpiry;
    }

    public Date getVehicleHireAgreementExpiry() {
        return vehicleHireAgreementExpiry;
    }

    public void setVehicleHireAgreementExpiry(Date vehicleHireAgreementExpiry) {
        this.vehicleHireAgreementExpiry = vehicleHireAgreementExpiry;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleTphLicenseNumber() {
        return vehicleTphLicenseNumber;
    }

    public void setVehicleTphLicenseNumber(String vehicleTphLicenseNo) {
        this.vehicleTphLicenseNumber = vehicleTphLicenseNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the read order in the Parcel constructor.
        dest.writeInt(vehicleId);
        dest.writeString(assignedVehicleMakeModel);
        dest.writeString(assignedVehicleColor);
        dest.writeString(assignedVehicleType);
        dest.writeString(vehicleTphLicenseNumber);
        // A missing date is written as -1, as Operator does.
        dest.writeLong(vehicleTphExpiry != null ? vehicleTphExpiry.getTime() : -1);
        dest.writeLong(vehicleMotExpiry != null ? vehicleMotExpiry.getTime() : -1);
        dest.writeLong(vehicleInsuranceExpiry != null ? vehicleInsuranceExpiry.getTime() : -1);
        dest.writeLong(vehicleRoadTaxExpiry != null ? vehicleRoadTaxExpiry.getTime() : -1);
        dest.writeLong(vehicleHireAgreementExpiry != null ? vehicleHireAgreementExpiry.getTime() : -1);
    }
}
