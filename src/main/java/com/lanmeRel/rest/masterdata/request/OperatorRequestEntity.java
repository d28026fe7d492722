package com.lanmeRel.rest.masterdata.request;

import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TerminalOperatorEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A {@link OperatorRequestEntity} POJO-class that represents the data submitted in an
 * operator request.
 */
public class OperatorRequestEntity {

    @SerializedName("terminalOperatorData")
    private final TerminalOperatorEntity terminalOperatorEntity;
    /**
     * Unlike the driver requests, device data goes under "deviceInfoData", not "driverDeviceData";
     * keep this key when copying fields between request classes.
     */
    @SerializedName("deviceInfoData")
    private final DriverDeviceEntity driverDeviceEntity;

    /**
     * Constructor - requires all client data.
     * @param terminalOperatorEntity The {@link TerminalOperatorEntity} POJO; required, cannot be null.
     * @param driverDeviceEntity The {@link DriverDeviceEntity} POJO; required, cannot be null.
     */
    public OperatorRequestEntity(TerminalOperatorEntity terminalOperatorEntity,
                                 DriverDeviceEntity driverDeviceEntity){

        // Terminal data is checked before device data, so when both are null the terminal message
        // is the one thrown.
        if (terminalOperatorEntity == null)
            throw new IllegalArgumentException("OperatorTerminalEntity cannot be null");

        if (driverDeviceEntity == null)
            throw new IllegalArgumentException("DriverDeviceEntity cannot be null");

        this.terminalOperatorEntity = terminalOperatorEntity;
        this.driverDeviceEntity = driverDeviceEntity;

    }

    public TerminalOperatorEntity getTerminalOperatorEntity() {
        return terminalOperatorEntity;
    }

    public DriverDeviceEntity getDriverDeviceEntity(){
        return driverDeviceEntity;
    }
}
