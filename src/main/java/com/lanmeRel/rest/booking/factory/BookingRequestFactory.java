package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.BookingRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This factory class is responsible for creating a BookingRequestEntity object from a set of parameters.
 */
@Singleton
public class BookingRequestFactory {

    /**
     * Marked for injection so the container can build this factory; it holds no state, so one
     * shared instance is enough.
     */
    @Inject
    public BookingRequestFactory() { }

    /**
     * @param terminal         this model represents the terminal the driver is logged onto.
     * @param operator         this model represents the operator.
     * @param sessionToken     this is the unique session token assigned to the driver.
     * @param driver           this model represents the driver.
     * @param driverProfile    this model represents the driver profile.
     * @param driverShiftStatus this model represents the shift status of the driver.
     * @param locationOfDriver  this Latlng object contains the latitude and longitude of the driver's current location.
     *
     * @return a BookingRequestEntity object with no active booking set.
     */
    public BookingRequestEntity createBookingRequest(Terminal terminal,
                                                     Operator operator,
                                                     String sessionToken,
                                                     Driver driver,
                                                     DriverProfile driverProfile,
                                                     DriverShiftStatus driverShiftStatus,
                                                     LatLng locationOfDriver)
    {
        // The checks run in parameter order and stop at the first failure, so the exception names
        // only the first bad argument.
        if (terminal == null) throw new IllegalArgumentException("The Terminal cannot be null");
        if (operator == null) throw new IllegalArgumentException("The Operator cannot be null");
        // The null check must come before contentEquals, which would otherwise throw
        // NullPointerException on a null token.
        if (sessionToken == null) throw new IllegalArgumentException("The session token cannot be null");
        if (sessionToken.contentEquals("")) throw new IllegalArgumentException("A valid session token needs to be provided");
        if (driver == null) throw new IllegalArgumentException("The Driver cannot be null");
        if (driverProfile == null) throw new IllegalArgumentException("The DriverProfile cannot be null");
        if (driverShiftStatus == null) throw new IllegalArgumentException("The DriverShiftStatus cannot be null");
        if (locationOfDriver == null) throw new IllegalArgumentException("The LatLng cannot be null");

        // No booking offer is taken here, so the trip status part is built without one.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(driverShiftStatus, locationOfDriver);
        return new BookingRequestEntity(applicationDataEntity, driverDeviceEntity, tripStatusEntity);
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
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        // The vehicle ID is whatever the driver holds as assigned when this is called. It is read
        // here and not checked.
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return  driverDeviceEntity;
    }

    /**
     * Creates the TripStatusEntity for the Request.
     *
     * @return  the TripStatusEntity required for the Request.
     */
    private TripStatusEntity createTripStatusEntity(DriverShiftStatus driverShiftStatus, LatLng locationOfDriver)
    {
        TripStatusEntity tripStatusEntity = new TripStatusEntity();
        // Zero is sent for both booking numbers because no offer is available at this point. The
        // rating and on-board factories send the offer's numbers instead.
        tripStatusEntity.setActiveBookingEntryNo(0);
        tripStatusEntity.setActiveBookingNo(0);
        tripStatusEntity.setDriverStatus(driverShiftStatus.getDriverStatus());
        // LatLng holds latitude and longitude in degrees, and they are passed on unchanged.
        tripStatusEntity.setLatitude(locationOfDriver.latitude);
        tripStatusEntity.setLongitude(locationOfDriver.longitude);

        return tripStatusEntity;
    }
}
