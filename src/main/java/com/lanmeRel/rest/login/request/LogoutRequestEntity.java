/*
 * Immutable Gson body for a logout call whose fields, JSON keys, null checks and getters match
 * DriverStatusUpdateRequestEntity field for field, so the two differ only in type. A null argument
 * triggers IllegalArgumentException naming the first missing part, checked in parameter order.
 */
package com.lanmeRel.rest.login.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverStatusEntity;
import com.google.gson.annotations.SerializedName;

public class LogoutRequestEntity {

    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * Logout carries the driver's status data under driverStatusData, the same key that the
     * status-update body uses.
     */
    @SerializedName("driverStatusData")
    private final DriverStatusEntity driverStatusEntity;

    public LogoutRequestEntity(ApplicationDataEntity applicationDataEntity,
                              DriverDeviceEntity driverDeviceEntity,
                              DriverStatusEntity driverStatusEntity) {
        if (applicationDataEntity == null) {
            throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
        }

        if (driverDeviceEntity == null) {
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
        }

        if (driverStatusEntity == null) {
            throw new IllegalArgumentException("The DriverStatusEntity cannot be null");
        }

        // The fields are final with no setters, so an instance always serializes the same three
        // references it was given.
        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.driverStatusEntity = driverStatusEntity;
    }

    public ApplicationDataEntity getApplicationDataEntity() {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public DriverStatusEntity getDriverStatusEntity() {
        return driverStatusEntity;
    }

}
