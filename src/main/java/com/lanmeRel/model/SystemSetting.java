/*
 * Plain holder of one settings row: an id and three status strings, each read and set through its
 * own accessor with no checks.
 */
package com.lanmeRel.model;

/**
 * One row of the system settings table: the application, driver and terminal status.
 */
public class SystemSetting {

    private String id;
    /**
     * The statuses are free text here, and nothing in this class limits their values.
     */
    private String appStatus;
    private String driverStatus;
    private String terminalStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public void setTerminalStatus(String terminalStatus) {
        this.terminalStatus = terminalStatus;
    }
}
