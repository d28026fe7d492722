/*
 * Holds the active booking's entry and booking numbers, the driver status code, and a latitude and
 * longitude. All five are primitives that read as 0 until set.
 */
package com.lanmeRel.rest.submodel;

/**
 * Trip update message payload mapping class
 */
public class TripStatusEntity {

    private int ActiveBookingEntryNo;
    private int ActiveBookingNo;
    private int DriverStatus;
    /**
     * Latitude and longitude both default to 0.0, which is a real coordinate. An unset position
     * therefore cannot be told apart from one at 0,0.
     */
    private double Latitude;
    private double Longitude;

    public int getActiveBookingEntryNo() {
        return ActiveBookingEntryNo;
    }

    public void setActiveBookingEntryNo(int activeBookingEntryNo) {
        ActiveBookingEntryNo = activeBookingEntryNo;
    }

    public int getActiveBookingNo() {
        return ActiveBookingNo;
    }

    public void setActiveBookingNo(int activeBookingNo) {
        ActiveBookingNo = activeBookingNo;
    }

    public int getDriverStatus() {
        return DriverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        DriverStatus = driverStatus;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
