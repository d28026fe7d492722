package com.lanmeRel.rest.masterdata.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A {@link DriverProfileRequestEntity} POJO-class that represents the data submitted in a
 * driver profile request.
 */
public class DriverProfileRequestEntity {

    /**
     * The JSON key, not the field name, is what the request body carries; renaming the field is
     * harmless, but changing the key changes the body.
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
    public DriverProfileRequestEntity(ApplicationDataEntity applicationDataEntity, DriverDeviceEntity driverDeviceEntity) {

        // Both checks run before assignment, so a built instance never holds a null and the
        // getters never return null.
        if (applicationDataEntity == null) {
            throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
        }

        if (driverDeviceEntity == null) {
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
        }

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
