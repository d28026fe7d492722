package com.lanmeRel.rest.masterdata.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A {@link DriverRequestEntity} POJO-class that represents the data submitted in a
 * driver request.
 */
public class DriverRequestEntity {

    /**
     * This serialises to the same "driverAppData"/"driverDeviceData" shape as the profile and
     * vehicle profile requests; only the Java type differs.
     */
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;
    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * Constructor - requires all request data.
     * @param applicationDataEntity The {@link ApplicationDataEntity} POJO; required, cannot be null.
     * @param driverDeviceEntity The {@link DriverDeviceEntity} POJO; required, cannot be null.
     */
    public DriverRequestEntity(ApplicationDataEntity applicationDataEntity, DriverDeviceEntity driverDeviceEntity) {
        // A null argument throws IllegalArgumentException here, so both final fields are set once
        // and never null.
        if (applicationDataEntity == null)
            throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");

        if (driverDeviceEntity == null)
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");

        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
    }

    public ApplicationDataEntity getApplicationDataEntity() {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }
}
