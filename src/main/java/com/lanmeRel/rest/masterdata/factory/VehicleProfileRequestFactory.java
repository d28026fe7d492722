/*
 * Factory that builds the VehicleProfileRequestEntity for the VehicleProfile call from a Terminal,
 * an Operator, a Driver and a DriverProfile. After four null checks, it builds application data
 * from the operator's app ID and token. It builds device data that combines the terminal IMEI, the
 * driver's user ID, ID and assigned vehicle, and the profile's contact telephone number. Unlike
 * the other factories here, it is not marked Singleton, so it is unscoped and each injection may
 * get a new instance. It holds no state, so this affects only allocation.
 */
package com.lanmeRel.rest.masterdata.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.masterdata.request.VehicleProfileRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;

import javax.inject.Inject;

public class VehicleProfileRequestFactory {

    @Inject
    public VehicleProfileRequestFactory() {

    }

    /**
     * The DriverProfile is needed only for the telephone number, while the other device fields
     * come from the terminal and the driver.
     */
    public VehicleProfileRequestEntity createVehicleProfileRequest(Terminal terminal, Operator operator, Driver driver, DriverProfile driverProfile) {
        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        if (driver == null) {
            throw new IllegalArgumentException("The Driver cannot be null");
        }

        if (driverProfile == null) {
            throw new IllegalArgumentException("The DriverProfile cannot be null");
        }

        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, driver, driverProfile);

        return new VehicleProfileRequestEntity(applicationDataEntity, driverDeviceEntity);
    }

    private ApplicationDataEntity createApplicationDataEntity(Operator operator) {
        ApplicationDataEntity applicationData = new ApplicationDataEntity();
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());
        return applicationData;
    }

    private DriverDeviceEntity createDriverDataEntity(Terminal terminal, Driver driver, DriverProfile driverProfile) {
        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        // This telephone number is the one field that sets this device data apart from the data
        // built by the driver profile factory.
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());
        return driverDeviceEntity;
    }

}
