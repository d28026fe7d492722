/*
 * Carries the body of the approaching-pickup request as three parts that Gson writes under the
 * keys driverAppData, driverDeviceData and tripStatusData. The constructor rejects a null part,
 * and the fields are final, so each instance keeps the same three references for its whole life.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class ApproachingPickupRequestEntity
{
    /**
     * The JSON keys come from these SerializedName values, not the field names, so renaming a
     * field leaves the wire format unchanged.
     */
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    public ApproachingPickupRequestEntity(ApplicationDataEntity applicationDataEntity,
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

        // Assigned only after all three checks pass, so a failed check throws before any field is
        // set.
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
