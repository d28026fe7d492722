/*
 * Holds a driver's login and shift flags, the online and driver status codes, and the active
 * booking's entry and booking numbers. All six are primitives, so unset values read as false or 0.
 */
package com.lanmeRel.rest.submodel;

public class DriverStatusEntity {

    private boolean LoginStatus;
    private boolean ShiftStatus;
    private int OnLineStatus;
    private int DriverStatus;
    /**
     * The active booking is identified by two separate numbers. TripStatusEntity carries the same
     * pair alongside DriverStatus.
     */
    private int ActiveBookingEntryNo;
    private int ActiveBookingNo;

    public boolean isLoginStatus() {
        return LoginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        LoginStatus = loginStatus;
    }

    public boolean isShiftStatus() {
        return ShiftStatus;
    }

    public void setShiftStatus(boolean shiftStatus) {
        ShiftStatus = shiftStatus;
    }

    public int getOnLineStatus() {
        return OnLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        OnLineStatus = onLineStatus;
    }

    public int getDriverStatus() {
        return DriverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        DriverStatus = driverStatus;
    }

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
}
