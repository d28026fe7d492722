/*
 * Defines the booking-end request body with application data, driver device data and trip status,
 * serialized under driverAppData, driverDeviceData and tripStatusData by Gson annotations. The
 * constructor guarantees none of them is null, and the final fields keep the three references
 * fixed.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class BookingEndRequestEntity
{
    /**
     * Gson uses this annotation value as the JSON key for the application data section.
     */
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    public BookingEndRequestEntity(ApplicationDataEntity applicationDataEntity,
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

        // Assignment happens after all checks, so the constructor either throws before setting
        // anything or stores all three parts.
        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.tripStatusEntity = tripStatusEntity;
    }

    public ApplicationDataEntity getApplicationData()
    {
        return applicationDataEntity;
    }

    /**
     * Never returns null, since the constructor rejected a null value.
     */
    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public TripStatusEntity getTripStatusEntity() {
        return tripStatusEntity;
    }
}
