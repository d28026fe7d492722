/*
 * Holds a device's operating system, gateway, registration token and registration flag through
 * getters and setters.
 */
package com.lanmeRel.rest.submodel;

public class FireBaseRegistrationEntity {

    private String DeviceOS;
    private String Gateway;
    private String DeviceRegistrationID;
    private boolean RegistrationStatus;

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }

    public String getGateway() {
        return Gateway;
    }

    public void setGateway(String gateway) {
        Gateway = gateway;
    }

    /**
     * The token getter and setter read and write the DeviceRegistrationID field, so the accessor
     * name and the field name differ.
     */
    public String getDeviceRegistrationToken() {
        return DeviceRegistrationID;
    }

    public void setDeviceRegistrationToken(String deviceRegistrationToken) {
        DeviceRegistrationID = deviceRegistrationToken;
    }

    public boolean isRegistrationStatus() {
        return RegistrationStatus;
    }

    public void setRegistrationStatus(boolean registrationStatus) {
        RegistrationStatus = registrationStatus;
    }

}
