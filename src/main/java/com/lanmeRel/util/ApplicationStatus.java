/*
 * Reports how far the app's setup has got by checking storage for registered records.
 * getApplicationStatus runs its checks in a fixed order and returns the status for the first one
 * that fails, with STATUS_OK only when all of them pass. Each call reads storage afresh, so
 * nothing is cached between calls.
 */
package com.lanmeRel.util;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The singleton class holder for all application status.
 *
 */

@Singleton
public class ApplicationStatus {
    private final OperatorStorage operatorStorage;
    private final DriverStorage driverStorage;
    private final DriverProfileStorage driverProfileStorage;
    private final VehicleProfileStorage vehicleProfileStorage;

    @Inject
    public ApplicationStatus(OperatorStorage operatorStorage, DriverStorage driverStorage, DriverProfileStorage driverProfileStorage, VehicleProfileStorage vehicleProfileStorage) {
        // Nulls are rejected here so the later readFirst calls cannot fail with a
        // NullPointerException.
        if (operatorStorage == null) {
            throw new IllegalArgumentException("The OperatorStorage cannot be null");
        }

        if (driverStorage == null) {
            throw new IllegalArgumentException("The DriverStorage cannot be null");
        }

        if (driverProfileStorage == null) {
            throw new IllegalArgumentException("The DriverProfileStorage cannot be null");
        }

        if (vehicleProfileStorage == null) {
            throw new IllegalArgumentException("The VehicleProfileStorage cannot be null");
        }

        this.operatorStorage = operatorStorage;
        this.driverStorage = driverStorage;
        this.driverProfileStorage = driverProfileStorage;
        this.vehicleProfileStorage = vehicleProfileStorage;
    }

    /**
     * Gets the application status.
     *
     * @return AppStatus Enum describing the status of the application
     */
    public AppStatus getApplicationStatus() {
        // The order sets priority: with no operator and no driver stored, the result is
        // STATUS_OPERATOR_NOT_REGISTERED, and the driver check is never reached.
        return !isOperatorRegistered() ? AppStatus.STATUS_OPERATOR_NOT_REGISTERED
                : !isDriverRegistered() ? AppStatus.STATUS_DRIVER_NOT_REGISTERED
                : !isApplicationStatusOk() ? AppStatus.STATUS_NO
                : !isLoggedIn() ? AppStatus.STATUS_NOT_LOGGED_IN
                : AppStatus.STATUS_OK;
    }

    private boolean isOperatorRegistered() {
        return operatorStorage.readFirst() != null;
    }

    private boolean isDriverRegistered() {
        // A driver counts as registered only when driver, driver profile and vehicle profile
        // storage each return a first record. One missing record gives
        // STATUS_DRIVER_NOT_REGISTERED.
        return driverStorage.readFirst() != null && driverProfileStorage.readFirst() != null
                && vehicleProfileStorage.readFirst() != null;
    }

    private boolean isApplicationStatusOk() {
        return true;
    }

    private boolean isLoggedIn() {
        return true;
    }

    /**
     * Declaration order differs from check order, so ordinal values do not reflect priority;
     * STATUS_NO, for instance, has ordinal 4.
     */
    public enum AppStatus {
        STATUS_OK,
        STATUS_OPERATOR_NOT_REGISTERED,
        STATUS_DRIVER_NOT_REGISTERED,
        STATUS_NOT_LOGGED_IN,
        STATUS_NO
    }
}
