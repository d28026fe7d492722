/*
 * Builds the booking-invoice request body, which adds invoice data to the three sections the other
 * booking bodies carry. Gson writes the four parts under driverAppData, driverDeviceData,
 * tripStatusData and tripInvoiceData. The constructor rejects null for each of them, so every
 * serialized body contains all four sections.
 */
package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripInvoiceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

public class BookingInvoiceRequestEntity
{
    @SerializedName("driverAppData")
    private final ApplicationDataEntity applicationDataEntity;

    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;

    @SerializedName("tripStatusData")
    private final TripStatusEntity tripStatusEntity;

    /**
     * The fourth section, written under tripInvoiceData, is what sets this body apart from the
     * three-part booking requests.
     */
    @SerializedName("tripInvoiceData")
    private final TripInvoiceEntity tripInvoiceEntity;


    /**
     * The four checks run in argument order; passing valid first three parts with a null invoice
     * fails only at the last check, with the TripInvoiceEntity message.
     */
    public BookingInvoiceRequestEntity(ApplicationDataEntity applicationDataEntity,
                                       DriverDeviceEntity driverDeviceEntity,
                                       TripStatusEntity tripStatusEntity,
                                       TripInvoiceEntity tripInvoiceEntity)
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
        if (tripInvoiceEntity == null)
        {
            throw new IllegalArgumentException("The TripInvoiceEntity cannot be null");
        }

        this.applicationDataEntity = applicationDataEntity;
        this.driverDeviceEntity = driverDeviceEntity;
        this.tripStatusEntity = tripStatusEntity;
        this.tripInvoiceEntity = tripInvoiceEntity;
    }

    /**
     * Unlike most sibling bodies, this getter is named getApplicationDataEntity rather than
     * getApplicationData.
     */
    public ApplicationDataEntity getApplicationDataEntity()
    {
        return applicationDataEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public TripStatusEntity getTripStatusEntity() {
        return tripStatusEntity;
    }

    public TripInvoiceEntity getTripInvoiceEntity() {
        return tripInvoiceEntity;
    }

}
