/*
 * Wraps the data for declining a booking: three sub-entities that Gson emits as driverAppData,
 * driverDeviceData and tripStatusData. A null part makes the constructor throw
 * IllegalArgumentException naming that part, and the final fields hold the given references
 * unchanged afterward.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class BookingDeclineRequestEntity
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    /**
     * Validation order follows the parameters; for example a call with only tripStatusEntity null
     * gets past the first two checks and fails on the third.
     */
    public BookingDeclineRequestEntity(ApplicationDataEntity applicationDataEntity,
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

    public ApplicationDataEntity getApplicationData()
    {
        return applicationDataEntity;
    }

    /**
     * Returns the same DriverDeviceEntity passed to the constructor, never null because of the
     * check above.
     */
    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public TripStatusEntity getTripStatusEntity() {
        return tripStatusEntity;
    }
}
