/*
 * Immutable Gson request body that groups application credentials, device data and driver status
 * into one JSON object under the keys driverAppData, driverDeviceData and driverStatusData. The
 * constructor rejects any null part with IllegalArgumentException before assigning, so a built
 * instance always holds all three parts, and the getters only return them.
 */
package com.lanmeRel.rest.login.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverStatusEntity;
import com.google.gson.annotations.SerializedName;

public class DriverStatusUpdateRequestEntity {

    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("driverStatusData")
    private final DriverStatusEntity driverStatusEntity;

    public DriverStatusUpdateRequestEntity(ApplicationDataEntity applicationDataEntity,
                                               DriverDeviceEntity driverDeviceEntity,
                                               DriverStatusEntity driverStatusEntity) {
        // The checks run in parameter order, so when several arguments are null the message names
        // the first of them, the application data.
        if (applicationDataEntity == null) {
            throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
        }

        if (driverDeviceEntity == null) {
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
        }

        if (driverStatusEntity == null) {
            throw new IllegalArgumentException("The DriverStatusEntity cannot be null");
        }

        // The fields are final and have no setters, and the references passed in are stored
        // without copying, so later changes made to those objects show up in the serialized body.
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
