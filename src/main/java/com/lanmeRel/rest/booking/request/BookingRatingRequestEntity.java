/*
 * Holds the booking-rating request body: application data, driver device data, trip status and a
 * rating entity. Gson serializes them under driverAppData, driverDeviceData, tripStatusData and
 * tripServiceRatingData. All four must be non-null at construction, and the final fields keep the
 * references fixed after that.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripRatingEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class BookingRatingRequestEntity
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    /**
     * The rating part goes out under tripServiceRatingData, a key that does not match the field or
     * class name.
     */
    @SerializedName("tripServiceRatingData")
    private final TripRatingEntity tripRatingEntity;

    /**
     * Each null check throws before any field is set; if both the first and the fourth arguments
     * are null, the ApplicationDataEntity message wins because it is checked first.
     */
    public BookingRatingRequestEntity(ApplicationDataEntity applicationDataEntity,
                                      DriverDeviceEntity driverDeviceEntity,
                                      TripStatusEntity tripStatusEntity,
                                      TripRatingEntity tripRatingEntity)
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
        if (tripRatingEntity == null)
        {
            throw new IllegalArgumentException("The TripRatingEntity cannot be null");
        }

        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.tripStatusEntity = tripStatusEntity;
        this.tripRatingEntity = tripRatingEntity;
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

    /**
     * Returns the rating entity given to the constructor, which the checks guarantee is not null.
     */
    public TripRatingEntity getTripRatingEntity() {
        return tripRatingEntity;
    }
}
