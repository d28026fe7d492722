/*
 * Assembles the request that asks for a driver's booking status, from the operator, terminal,
 * driver, profile and session token. createBookingStatusRequest rejects null arguments, then
 * builds the operator credential entity and the driver-device entity through two private helpers.
 * It wraps just those two parts in a BookingStatusRequest, with no trip status or location, and
 * keeps no state between calls.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.BookingStatusRequest;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookingStatusRequestFactory {

    @Inject
    public BookingStatusRequestFactory() { }

    /**
     * Parameter order differs from the sibling factories: operator comes before terminal and the
     * session token comes last, so positional call sites must follow this signature.
     */
    public BookingStatusRequest createBookingStatusRequest(Operator operator,
                                                           Terminal terminal,
                                                           Driver driver,
                                                           DriverProfile driverProfile,
                                                           String sessionToken)
    {
        if (operator == null) throw new IllegalArgumentException("The Operator cannot be null");
        if (terminal == null) throw new IllegalArgumentException("The Terminal cannot be null");
        if (driver == null) throw new IllegalArgumentException("The Driver cannot be null");
        if (driverProfile == null) throw new IllegalArgumentException("The DriverProfile cannot be null");
        // Only null is rejected for the token; an empty string passes validation and is copied
        // into the device entity as is.
        if (sessionToken == null) throw new IllegalArgumentException("The Session Token cannot be null");

        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        // Each call builds new sub-entities, so two requests never share their
        // ApplicationDataEntity or DriverDeviceEntity objects.
        return new BookingStatusRequest(applicationDataEntity, driverDeviceEntity);
    }

    /**
     * Creates the ApplicationDataEntity for the Request.
     *
     * @return     the ApplicationDataEntity required for the Request.
     */
    private ApplicationDataEntity createApplicationDataEntity(Operator operator)
    {
        ApplicationDataEntity applicationData = new ApplicationDataEntity();
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());

        return applicationData;
    }

    /**
     * Creates the DriverDeviceEntity for the Request.
     *
     * @return  the DriverDeviceEntity required for the Request.
     */
    private DriverDeviceEntity createDriverDataEntity(Terminal terminal,
                                                      String sessionToken,
                                                      Driver driver,
                                                      DriverProfile driverProfile)
    {
        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setAppSessionToken(sessionToken);
        // The device ID is the terminal's IMEI, and the driver's user ID fills the email field.
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return  driverDeviceEntity;
    }

}
