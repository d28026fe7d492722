/*
 * Immutable Gson body for a login call that pairs application credentials and device data with
 * password data under the keys driverAppData, driverDeviceData and driverPasswordData. The
 * constructor checks each argument for null and throws IllegalArgumentException naming the first
 * missing one, so every instance carries all three parts.
 */
package com.lanmeRel.rest.login.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverPasswordEntity;
import com.google.gson.annotations.SerializedName;

public class LoginRequestEntity {

    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * This key is the only one that differs from the status-update and logout bodies, which send
     * driverStatusData in its place.
     */
    @SerializedName("driverPasswordData")
    private final DriverPasswordEntity driverPasswordEntity;

    public LoginRequestEntity(ApplicationDataEntity applicationDataEntity,
                              DriverDeviceEntity driverDeviceEntity,
                              DriverPasswordEntity driverPasswordEntity) {
        if (applicationDataEntity == null) {
            throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
        }

        if (driverDeviceEntity == null) {
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
        }

        if (driverPasswordEntity == null) {
            throw new IllegalArgumentException("The DriverPasswordEntity cannot be null");
        }

        // Assignment happens only after all three checks pass, and the given references are kept
        // as they are rather than copied.
        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.driverPasswordEntity = driverPasswordEntity;
    }

    public ApplicationDataEntity getApplicationDataEntity() {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public DriverPasswordEntity getDriverPasswordEntity() {
        return driverPasswordEntity;
    }

}
