package com.lanmeRel.rest.position.request;

import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverLocationEntity;
import com.lanmeRel.rest.submodel.DriverStatusEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A POJO-class that represents what data is submit in a
 * {@link com.lanmeRel.rest.position.PositionClient#requestDriverStatusUpdate(PositionUpdateRequestEntity)} call.
 */
public class PositionUpdateRequestEntity {

    /**
     * These three keys form the top level of the UpdateLocation request body; the JSON uses these
     * names, not the field names.
     */
    @SerializedName("driverDeviceData")
    private final DriverDeviceEntity driverDeviceEntity;
    @SerializedName("driverStatusData")
    private final DriverStatusEntity driverStatusEntity;
    @SerializedName("driverLocationData")
    private final DriverLocationEntity driverLocationEntity;

    /**
     * Constructor - requires all request data.
     * @param driverDeviceEntity The {@link DriverDeviceEntity} POJO; required, cannot be null.
     * @param driverStatusEntity The {@link DriverStatusEntity} POJO; required, cannot be null.
     * @param driverLocationEntity The {@link DriverLocationEntity} POJO; required, cannot be null.
     */
    public PositionUpdateRequestEntity(DriverDeviceEntity driverDeviceEntity,
                                       DriverStatusEntity driverStatusEntity,
                                       DriverLocationEntity driverLocationEntity) {
        // Each part is checked in order and the first null one is reported; with final, checked
        // fields the getters never return null.
        if (driverDeviceEntity == null)
            throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");

        if (driverStatusEntity == null)
            throw new IllegalArgumentException("The DriverStatusEntity cannot be null");

        if (driverLocationEntity == null)
            throw new IllegalArgumentException("The DriverLocationEntity cannot be null");

        this.driverDeviceEntity = driverDeviceEntity;
        this.driverStatusEntity = driverStatusEntity;
        this.driverLocationEntity = driverLocationEntity;
    }

    /**
     * The stored instances are returned, not copies, so setters called on them after construction
     * change what gets serialised.
     */
    public DriverDeviceEntity getDriverDeviceEntity() {
        return driverDeviceEntity;
    }

    public DriverStatusEntity getDriverStatusEntity() {
        return driverStatusEntity;
    }

    public DriverLocationEntity getDriverLocationEntity() {
        return driverLocationEntity;
    }
}
