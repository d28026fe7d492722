/*
 * Describes a driver's device session: session token, device ID, driver ID, phone number, email
 * and vehicle ID. Both equals and hashCode use all six fields, so instances that are equal always
 * hash alike. Changing a field after an instance is stored in a hashed collection changes its
 * hash.
 */
package com.lanmeRel.rest.submodel;

public class DriverDeviceEntity {

    private String AppSessionToken;
    private String DeviceID;
    private int DriverID;
    private String DriverTelNo;
    private String DriverEmail;
    private int VehicleID;

    public String getAppSessionToken() {
        return AppSessionToken;
    }

    public void setAppSessionToken(String appSessionToken) {
        AppSessionToken = appSessionToken;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public int getDriverID() {
        return DriverID;
    }

    public void setDriverID(int driverID) {
        DriverID = driverID;
    }

    public String getDriverTelNo() {
        return DriverTelNo;
    }

    public void setDriverTelNo(String driverTelNo) {
        DriverTelNo = driverTelNo;
    }

    public String getDriverEmail() {
        return DriverEmail;
    }

    public void setDriverEmail(String driverEmail) {
        DriverEmail = driverEmail;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriverDeviceEntity)) return false;

        DriverDeviceEntity that = (DriverDeviceEntity) o;

        // The int fields are compared directly. The string fields below are compared null-safely,
        // with two nulls counting as equal and a null against a non-null counting as different.
        if (DriverID != that.DriverID) return false;
        if (VehicleID != that.VehicleID) return false;
        if (AppSessionToken != null ? !AppSessionToken.equals(that.AppSessionToken) : that.AppSessionToken != null)
            return false;
        if (DeviceID != null ? !DeviceID.equals(that.DeviceID) : that.DeviceID != null)
            return false;
        if (DriverTelNo != null ? !DriverTelNo.equals(that.DriverTelNo) : that.DriverTelNo != null)
            return false;
        return !(DriverEmail != null ? !DriverEmail.equals(that.DriverEmail) : that.DriverEmail != null);

    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, and a null string adds 0. With all
        // strings null, DriverID 2 and VehicleID 5, the steps give 0, 0, 2, 62, 1922 and then
        // 59587.
        int result = AppSessionToken != null ? AppSessionToken.hashCode() : 0;
        result = 31 * result + (DeviceID != null ? DeviceID.hashCode() : 0);
        result = 31 * result + DriverID;
        result = 31 * result + (DriverTelNo != null ? DriverTelNo.hashCode() : 0);
        result = 31 * result + (DriverEmail != null ? DriverEmail.hashCode() : 0);
        result = 31 * result + VehicleID;
        return result;
    }
}
