package com.lanmeRel.rest.masterdata.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A {@link VehicleProfileRequestEntity} POJO-class that represents the data submitted in a
 * vehicle profile request.
 */
public class VehicleProfileRequestEntity {

    /**
     * The keys match the driver profile request exactly, but the classes are separate, so a change
     * to one JSON shape does not carry over to the other.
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
    public VehicleProfileRequestEntity(ApplicationDataEntity applicationDataEntity, DriverDeviceEntity driverDeviceEntity) {

        // Null inputs fail at construction instead of producing a body with a missing section, and
        // the final fields keep it that way.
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
