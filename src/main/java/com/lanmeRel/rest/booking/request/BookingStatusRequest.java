/*
 * Carries a booking status query body with only application data and driver device data, written
 * by Gson as driverAppData and driverDeviceData; unlike the other booking bodies it has no trip
 * status section. Both parts must be non-null when constructed.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.google.gson.annotations.SerializedName;

public class BookingStatusRequest
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * Checks the application data first, so with both arguments null the ApplicationDataEntity
     * message is thrown.
     */
    public BookingStatusRequest(ApplicationDataEntity applicationDataEntity,
                                DriverDeviceEntity driverDeviceEntity)
    {
        // Validation
        if (applicationDataEntity == null)
        {
            throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
        }
        if (driverDeviceEntity == null)
        {
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
        }

        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
    }

    public ApplicationDataEntity getApplicationDataEntity()
    {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }
}
