/*
 * Plain holder of one location fix waiting to be sent. It is read and written through
 * PositionStorage, where driverId is the key and a new fix replaces the driver's old row.
 */
package com.lanmeRel.model;

/**
 * A device fix kept in the database while the network is down, keyed by the driver.
 */
public class Position {

    private String serialNumber;
    /**
     * The row key in PositionStorage, so the table holds at most one position for each driver.
     */
    private int driverId;
    /**
     * Kept as text, like speed, direction and accuracy below, unlike the Date and float fields of
     * DriverLocationEntity.
     */
    private String gpsTimestamp;
    private double latitude;
    private double longitude;
    private String speed;
    private String direction;
    private String accuracy;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getGpsTimestamp() {
        return gpsTimestamp;
    }

    public void setGpsTimestamp(String gpsTimestamp) {
        this.gpsTimestamp = gpsTimestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }
}
