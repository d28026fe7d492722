/*
 * Models the body sent to accept a booking, made of three sub-entities written by Gson under
 * driverAppData, driverDeviceData and tripStatusData. Each part must be non-null at construction,
 * and since the fields are final the object is a fixed holder for those three references.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class BookingAcceptRequestEntity
{
    /**
     * SerializedName fixes the JSON key; the JSON name stays the same even if the field is
     * renamed.
     */
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    public BookingAcceptRequestEntity(ApplicationDataEntity applicationDataEntity,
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

        // Fields are set only after every check passes, so Gson's default of skipping null fields
        // never drops a section from this body.
        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.tripStatusEntity = tripStatusEntity;
    }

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
