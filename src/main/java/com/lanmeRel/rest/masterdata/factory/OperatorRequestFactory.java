/*
 * Singleton factory that builds the OperatorRequestEntity for the TerminalOperatorInfo call from a
 * Terminal alone. It pairs a newly constructed TerminalOperatorEntity, on which nothing is set
 * here, with device data that holds only the terminal IMEI as the device ID. No operator
 * credentials are sent, because none are taken as input.
 */
package com.lanmeRel.rest.masterdata.factory;

import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.masterdata.request.OperatorRequestEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TerminalOperatorEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorRequestFactory {

    @Inject
    public OperatorRequestFactory() {
    }

    public OperatorRequestEntity createOperatorRequest(Terminal terminal) {
        // The terminal is the only input, so a null one is rejected up front with
        // IllegalArgumentException.
        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        TerminalOperatorEntity terminalOperatorEntity = createTerminalOperatorEntity();
        DriverDeviceEntity driverDeviceEntity =  createDriverDataEntity(terminal);
        return new OperatorRequestEntity(terminalOperatorEntity, driverDeviceEntity);
    }

    private TerminalOperatorEntity createTerminalOperatorEntity() {
        return new TerminalOperatorEntity();
    }

    private DriverDeviceEntity createDriverDataEntity(Terminal terminal) {
        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        return driverDeviceEntity;
    }
}
