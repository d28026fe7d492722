/*
 * Singleton factory that turns a Terminal, an Operator and a Driver into the
 * DriverProfileRequestEntity sent to the DriverProfile call. After checking its inputs, it builds
 * application data from the operator's app ID and token. It builds device data from the terminal
 * IMEI plus the driver's user ID, driver ID and assigned vehicle, then wraps both parts. Instances
 * keep no state, so the shared singleton can serve any number of requests.
 */
package com.lanmeRel.rest.masterdata.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.masterdata.request.DriverProfileRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DriverProfileRequestFactory {

    @Inject
    public DriverProfileRequestFactory() {

    }

    public DriverProfileRequestEntity createDriverProfileRequest(Terminal terminal, Operator operator, Driver driver) {
        // The null checks run before any entity is built, so a missing argument fails with
        // IllegalArgumentException and nothing is partly constructed.
        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        if (driver == null) {
            throw new IllegalArgumentException("The Driver cannot be null");
        }

        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, driver);

        return new DriverProfileRequestEntity(applicationDataEntity, driverDeviceEntity);
    }

    private ApplicationDataEntity createApplicationDataEntity(Operator operator) {
        ApplicationDataEntity applicationData = new ApplicationDataEntity();
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());
        return applicationData;
    }

    private DriverDeviceEntity createDriverDataEntity(Terminal terminal, Driver driver) {
        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        // The driver's user ID is written into the email field of the device data.
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());
        return driverDeviceEntity;
    }
}
