package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.BookingDeclineRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 *  Factory class to create an instance of {@link BookingDeclineRequestEntity}
 *
 */
@Singleton
public class BookingDeclineRequestFactory {

    @Inject
    public BookingDeclineRequestFactory(){
    }

    /**
     * Builds the three sections of a decline request from the current session state. Every
     * argument is checked before any section is built, so a bad call throws
     * IllegalArgumentException and creates nothing.
     */
    public BookingDeclineRequestEntity createBookingDeclineRequest(Terminal terminal, Operator operator, String sessionToken, Driver driver,
                                                                   DriverProfile driverProfile, DriverShiftStatus driverShiftStatus,
                                                                   BookingOffer bookingOffer, LatLng location) {

        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        if (sessionToken == null) {
            throw new IllegalArgumentException("The session token cannot be null");
        }

        // This check must stay after the null check, because contentEquals on a null token would
        // throw NullPointerException instead. Only the exact empty string is rejected; a token of
        // spaces still passes.
        if(sessionToken.contentEquals("")){
            throw new IllegalArgumentException("A valid session token needs to be provided");
        }

        if (driver == null) {
            throw new IllegalArgumentException("The Driver cannot be null");
        }

        if (driverProfile == null) {
            throw new IllegalArgumentException("The DriverProfile cannot be null");
        }

        if (driverShiftStatus == null) {
            throw new IllegalArgumentException("The DriverShiftStatus cannot be null");
        }

        if (bookingOffer == null) {
            throw new IllegalArgumentException("The BookingOffer cannot be null");
        }

        if (location == null) {
            throw new IllegalArgumentException("The LatLng cannot be null");
        }
        // The private helpers below read their arguments without checking them. They are called
        // only from here, so they rely on the validation above.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(bookingOffer, driverShiftStatus, location);

        return new BookingDeclineRequestEntity(applicationDataEntity, driverDeviceEntity,tripStatusEntity);
    }

    /**
     *
     * @param operator Operator about which to create an
     *                 instance of {@link ApplicationDataEntity}
     *
     * @return the instance of {@link ApplicationDataEntity} created using
     * the given operator
     */
    private ApplicationDataEntity createApplicationDataEntity(Operator operator){
        ApplicationDataEntity applicationData = new ApplicationDataEntity();
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());
        return applicationData;
    }

    /**
     *
     * @param terminal Terminal against which to create an
     *                 instance of {@link DriverDeviceEntity}
     * @param sessionToken session token against which to set the
     *                     attribute 'AppSessionToken' of {@link DriverDeviceEntity}
     * @param driver Driver against which to create an
     *                 instance of {@link DriverDeviceEntity}
     * @param driverProfile DriverProfile against which to set the
     *                      attribute 'DriverTelNo' of {@link DriverDeviceEntity}
     *
     * @return the instance of {@link DriverDeviceEntity} created using
     * the terminal, driver and driver profile
     */
    private DriverDeviceEntity createDriverDataEntity(Terminal terminal, String sessionToken,
                                                      Driver driver, DriverProfile driverProfile){

        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setAppSessionToken(sessionToken);
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        // DriverEmail is filled from the driver's user id, not from DriverProfile.
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        // This is the only value read from DriverProfile, so that is why the profile must be
        // non-null.
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return driverDeviceEntity;

    }

    /**
     *
     * @param bookingOffer BookingOffer against which to create an
     *                     instance of {@link TripStatusEntity}
     * @param driverShiftStatus DriverShiftStatus against which to set the
     *                          attribute 'DriverStatus' of {@link TripStatusEntity}
     *
     * @return the instance of {@link TripStatusEntity} created using
     * the bookingOffer and driver shift status
     */
    private TripStatusEntity createTripStatusEntity(BookingOffer bookingOffer,
                                                    DriverShiftStatus driverShiftStatus, LatLng location){
        TripStatusEntity tripStatusEntity = new TripStatusEntity();
        tripStatusEntity.setActiveBookingEntryNo(bookingOffer.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(bookingOffer.getBookingNumber());
        // DriverStatus holds the shift status as it is when the request is built.
        tripStatusEntity.setDriverStatus(driverShiftStatus.getShiftStatus());
        // Latitude and longitude are copied as numbers, so the request does not follow later
        // changes to the caller's position.
        tripStatusEntity.setLatitude(location.latitude);
        tripStatusEntity.setLongitude(location.longitude);

        return tripStatusEntity;
    }
}
