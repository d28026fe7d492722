/*
 * Holds the at-pickup request body: application data, driver device data and trip status,
 * serialized by Gson under driverAppData, driverDeviceData and tripStatusData. The constructor
 * refuses null for any part, so a built instance always has all three, and the final fields cannot
 * be reassigned.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class AtPickupRequestEntity
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    /**
     * Checks run in parameter order, so if the first and third arguments are both null, the
     * ApplicationDataEntity message is the one thrown.
     */
    public AtPickupRequestEntity(
            ApplicationDataEntity applicationDataEntity,
            DriverDeviceEntity driverDeviceEntity,
            TripStatusEntity tripStatusEntity)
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
        if (tripStatusEntity == null)
        {
            throw new IllegalArgumentException("The TripStatusEntity cannot be null");
        }

        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.tripStatusEntity = tripStatusEntity;
    }

    /**
     * The getter name differs from the field name; Gson reads fields, so it does not affect the
     * JSON.
     */
    public ApplicationDataEntity getApplicationData()
    {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public TripStatusEntity getTripStatusEntity() {
        return tripStatusEntity;
    }
}
