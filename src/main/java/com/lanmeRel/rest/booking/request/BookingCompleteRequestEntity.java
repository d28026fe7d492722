/*
 * Represents the booking-complete request body, grouping application data, driver device data and
 * trip status under the Gson keys driverAppData, driverDeviceData and tripStatusData. Construction
 * fails with IllegalArgumentException on any null part, so a created instance always serializes
 * all three sections.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class BookingCompleteRequestEntity
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * tripStatusData is the key the trip status entity is written under; the other two keys match
     * those of the sibling request bodies.
     */
    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    public BookingCompleteRequestEntity(ApplicationDataEntity applicationDataEntity,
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
     * Getters return the stored references as they are, so changes made through them show up in
     * the serialized body.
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
