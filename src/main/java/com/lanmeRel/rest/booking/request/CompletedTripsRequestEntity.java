/*
 * Builds the completed-trips query body from application data, driver device data and a date
 * range, serialized by Gson as driverAppData, driverDeviceData and dateRangeData. It carries no
 * trip status section, and the constructor refuses a null for any of the three parts.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DateRangeEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.google.gson.annotations.SerializedName;

public class CompletedTripsRequestEntity
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * The date range goes out under dateRangeData and takes the place of the trip status section
     * used by the booking bodies.
     */
    @SerializedName("dateRangeData")
    private final DateRangeEntity dateRangeEntity;

    public CompletedTripsRequestEntity(
            ApplicationDataEntity applicationDataEntity,
            DriverDeviceEntity driverDeviceEntity,
            DateRangeEntity dateRangeEntity)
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

        if (dateRangeEntity == null)
        {
            throw new IllegalArgumentException("The DateRangeEntity cannot be null");
        }

        // Reached only when all three arguments are non-null, so the getters below never return
        // null.
        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.dateRangeEntity = dateRangeEntity;
    }

    public ApplicationDataEntity getApplicationData()
    {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public DateRangeEntity getDateRangeEntity() {
        return dateRangeEntity;
    }

}
