/*
 * Builds the request body for the trip details call from the app's domain objects.
 * createTripDetailsRequest first rejects any null argument and an empty session token. It then has
 * three private helpers copy fields into the application data, driver device and trip status
 * sub-entities, and wraps them in a TripDetailsRequestEntity. The factory holds no state, so a
 * single instance can serve any number of calls.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.model.Trip;
import com.lanmeRel.rest.booking.request.TripDetailsRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;

import javax.inject.Inject;

public class TripDetailsRequestEntityFactory
{
    @Inject
    public TripDetailsRequestEntityFactory()
    {
    }

    /**
     * Checks run in parameter order, so the first null argument decides the
     * IllegalArgumentException message; no sub-entity is built until all of them pass.
     */
    public TripDetailsRequestEntity createTripDetailsRequest(Terminal terminal,
                                                             Operator operator,
                                                             String sessionToken,
                                                             Driver driver,
                                                             DriverProfile driverProfile,
                                                             Trip trip)
    {
        if (terminal == null)
        {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null)
        {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        if (sessionToken == null)
        {
            throw new IllegalArgumentException("The session token cannot be null");
        }

        // contentEquals("") rejects only a zero-length token; a token made only of spaces still
        // passes this check.
        if (sessionToken.contentEquals(""))
        {
            throw new IllegalArgumentException("A valid session token needs to be provided");
        }

        if (driver == null)
        {
            throw new IllegalArgumentException("The Driver cannot be null");
        }

        if (driverProfile == null)
        {
            throw new IllegalArgumentException("The DriverProfile cannot be null");
        }

        if (trip == null)
        {
            throw new IllegalArgumentException("The Trip cannot be null");
        }

        // The helpers read fields without null checks of their own, so they rely on the validation
        // above having passed.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(trip);

        return new TripDetailsRequestEntity(applicationDataEntity,
                                            driverDeviceEntity,
                                            tripStatusEntity);
    }

    private ApplicationDataEntity createApplicationDataEntity(Operator operator)
    {
        ApplicationDataEntity applicationData = new ApplicationDataEntity();
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());

        return applicationData;
    }

    /**
     * Puts the driver's user id into the driverEmail field and the terminal IMEI into deviceID;
     * the phone number comes from the profile, not the Driver.
     */
    private DriverDeviceEntity createDriverDataEntity(Terminal terminal, String sessionToken, Driver driver, DriverProfile driverProfile)
    {
        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setAppSessionToken(sessionToken);
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return driverDeviceEntity;
    }

    /**
     * Copies only the booking entry number and booking number from the trip.
     */
    private TripStatusEntity createTripStatusEntity(Trip trip)
    {
        TripStatusEntity tripStatusEntity = new TripStatusEntity();
        tripStatusEntity.setActiveBookingEntryNo(trip.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(trip.getBookingNumber());

        return tripStatusEntity;
    }
}
