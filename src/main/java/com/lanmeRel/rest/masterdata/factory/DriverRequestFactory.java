/*
 * Singleton factory that builds the DriverRequestEntity for the DriverInfo call from a Terminal
 * and an Operator. The operator supplies the app ID and token, and the terminal supplies only the
 * device ID, which is taken from its IMEI. Both parts are then wrapped into the request.
 */
package com.lanmeRel.rest.masterdata.factory;

import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.masterdata.request.DriverRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DriverRequestFactory {

    @Inject
    public DriverRequestFactory() {

    }

    /**
     * The terminal is checked before the operator, so when both are null the message names the
     * terminal.
     */
    public DriverRequestEntity createDriverRequest(Terminal terminal, Operator operator) {
        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal);

        return new DriverRequestEntity(applicationDataEntity, driverDeviceEntity);
    }

    private ApplicationDataEntity createApplicationDataEntity(Operator operator) {
        ApplicationDataEntity applicationData = new ApplicationDataEntity();
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());
        return applicationData;
    }

    /**
     * Only the device ID is set here. The driver, email and vehicle fields keep whatever defaults
     * DriverDeviceEntity gives them, unlike in the profile factories.
     */
    private DriverDeviceEntity createDriverDataEntity(Terminal terminal) {
        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        return driverDeviceEntity;
    }
}
