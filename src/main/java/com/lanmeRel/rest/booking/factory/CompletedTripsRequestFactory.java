/*
 * Assembles the request for fetching a driver's completed trips over a caller-supplied date range.
 * createCompletedTripRequest rejects null models, a null or empty session token, and a null range.
 * It then builds operator credentials and driver-device identity through two private helpers.
 * Those two parts and the unchanged range go to the CompletedTripsRequestEntity constructor, and
 * no state is kept between calls.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.CompletedTripsRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DateRangeEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This factory is responsible for assembling up the request models required to post to the
 * back-end service for Completed Trips.
 */
@Singleton
public class CompletedTripsRequestFactory {

    @Inject
    public CompletedTripsRequestFactory() { }

    /**
     * Returns a new request per call. Unlike the trip-status factories, no location or shift
     * status is taken, so the request carries identity and the range only.
     */
    public CompletedTripsRequestEntity createCompletedTripRequest(Terminal terminal,
                                                                  Operator operator,
                                                                  String sessionToken,
                                                                  Driver driver,
                                                                  DriverProfile driverProfile,
                                                                  DateRangeEntity dateRangeEntity)
    {
        // The first failing check decides the message, so a null terminal is reported even if
        // later arguments are also invalid.
        if (terminal == null) throw new IllegalArgumentException("The Terminal cannot be null");
        if (operator == null) throw new IllegalArgumentException("The Operator cannot be null");
        if (sessionToken == null) throw new IllegalArgumentException("The session token cannot be null");
        // Runs only after the null check, so contentEquals never sees null; a token of spaces
        // still passes.
        if (sessionToken.contentEquals("")) throw new IllegalArgumentException("A valid session token needs to be provided");
        if (driver == null) throw new IllegalArgumentException("The Driver cannot be null");
        if (driverProfile == null) throw new IllegalArgumentException("The DriverProfile cannot be null");
        // Only the range reference is checked here; its contents are not inspected.
        if (dateRangeEntity == null) throw new IllegalArgumentException("The DateRangeEntity cannot be null");

        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        // This method neither reads nor validates the caller's DateRangeEntity before passing it
        // in, so the request holds whatever range values the caller set.
        return new CompletedTripsRequestEntity(applicationDataEntity, driverDeviceEntity, dateRangeEntity);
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
        // The device ID is taken from the terminal's IMEI, and the driver's user ID fills the
        // email field.
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return  driverDeviceEntity;
    }
}
