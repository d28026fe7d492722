/*
 * Holds a trip's driver mileage as a double and its trip time as an int, both 0 until set.
 */
package com.lanmeRel.rest.submodel;

/**
 * Invoice message payload mapping class
 */
public class TripInvoiceEntity {

    private double DriverMileage;
    /**
     * Trip time holds whole numbers only.
     */
    private int DriverTripTime;

    public double getDriverMileage() {
        return DriverMileage;
    }

    public void setDriverMileage(double driverMileage) {
        DriverMileage = driverMileage;
    }

    public int getDriverTripTime() {
        return DriverTripTime;
    }

    public void setDriverTripTime(int driverTripTime) {
        DriverTripTime = driverTripTime;
    }
}
