/*
 * Builds the request that reports a driver's trip status for an offered booking, together with the
 * driver's position. createOnBoardRequestEntity rejects null models and a null or empty session
 * token. It then fills three sub-entities through private builders: operator credentials,
 * driver-device identity, and trip status copied from the booking offer, shift status and
 * location. These are passed to the OnBoardRequestEntity constructor. The class holds no fields,
 * so its singleton instance can serve any caller.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.OnBoardRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This factory class is responsible for creating a OnBoardRequestEntity.
 */
@Singleton
public class OnBoardRequestFactory {

    @Inject
    public OnBoardRequestFactory() { }

    /**
     * Returns a new request per call. It takes the same inputs as the rating request except the
     * rating and comments.
     */
    public OnBoardRequestEntity createOnBoardRequestEntity(Terminal terminal,
                                                           Operator operator,
                                                           String sessionToken,
                                                           Driver driver,
                                                           DriverProfile driverProfile,
                                                           DriverShiftStatus shiftStatus,
                                                           BookingOffer bookingOffer,
                                                           LatLng driversCurrentLocation)
    {
        if (terminal == null) throw new IllegalArgumentException("The Terminal cannot be null");
        if (operator == null) throw new IllegalArgumentException("The Operator cannot be null");
        if (sessionToken == null) throw new IllegalArgumentException("The session token cannot be null");
        // Null is checked first so contentEquals cannot throw NullPointerException; only the exact
        // empty string fails here.
        if (sessionToken.contentEquals("")) throw new IllegalArgumentException("A valid session token needs to be provided");
        if (driver == null) throw new IllegalArgumentException("The Driver cannot be null");
        if (driverProfile == null) throw new IllegalArgumentException("The DriverProfile cannot be null");
        if (shiftStatus == null) throw new IllegalArgumentException("The DriverShiftStatus cannot be null");
        if (bookingOffer == null) throw new IllegalArgumentException("The BookingOffer cannot be null");
        // After this, every argument is non-null, so the builders dereference them without further
        // checks.
        if (driversCurrentLocation == null) throw new IllegalArgumentException("The LatLng cannot be null");

        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        // The booking offer and shift status feed only the trip status; the driver-device part
        // does not depend on them.
        TripStatusEntity tripStatusEntity = createTripStatusEntity(bookingOffer, shiftStatus, driversCurrentLocation);
        return new OnBoardRequestEntity(applicationDataEntity, driverDeviceEntity, tripStatusEntity);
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
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return  driverDeviceEntity;
    }

    /**
     * Links the status to the offered booking by copying its entry and booking numbers, and takes
     * the status from getShiftStatus, as the rating factory does.
     */
    private TripStatusEntity createTripStatusEntity(BookingOffer bookingOffer, DriverShiftStatus shiftStatus, LatLng location)
    {
        TripStatusEntity tripStatusEntity = new TripStatusEntity();
        tripStatusEntity.setActiveBookingEntryNo(bookingOffer.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(bookingOffer.getBookingNumber());
        tripStatusEntity.setDriverStatus(shiftStatus.getShiftStatus());
        // Latitude and longitude are copied straight from the LatLng; LatLng(51.5, -0.12) gives
        // 51.5 and -0.12.
        tripStatusEntity.setLatitude(location.latitude);
        tripStatusEntity.setLongitude(location.longitude);

        return tripStatusEntity;
    }
}
