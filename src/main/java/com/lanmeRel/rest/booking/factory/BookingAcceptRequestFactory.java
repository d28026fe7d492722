/*
 * Assembles a BookingAcceptRequestEntity from terminal, operator, session, driver, shift and
 * booking objects plus a LatLng position. createBookingAcceptedRequest validates every argument,
 * throwing IllegalArgumentException on a null or on an empty session token. It then delegates to
 * three private builders for the application data, driver device and trip status sub-entities, and
 * wraps them in the request. The builders assume validated input and would fail with
 * NullPointerException if called before the checks. With no fields, the singleton keeps nothing
 * between calls.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.BookingAcceptRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for BookingAcceptRequestEntity
 */
@Singleton
public class BookingAcceptRequestFactory {

    /**
     * Constructor exists for injection only; it has no work to do since the factory carries no
     * state.
     */
    @Inject
    public BookingAcceptRequestFactory() {

    }

    /**
     * Accepts eight inputs and returns a new request entity on each call; a failing check means no
     * sub-entity is created.
     */
    public BookingAcceptRequestEntity createBookingAcceptedRequest(final Terminal terminal, final Operator operator, final String sessionToken, final Driver driver, final DriverProfile driverProfile, final DriverShiftStatus driverShiftStatus, final BookingOffer bookingOffer, final LatLng location) {

        // The first failing guard wins: a null terminal is reported even when later arguments are
        // also null.
        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        if (sessionToken == null) {
            throw new IllegalArgumentException("The session token cannot be null");
        }

        // Relies on the preceding null check, because contentEquals would throw on a null token; a
        // blank token like " " is not rejected.
        if (sessionToken.contentEquals("")) {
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

        // The helpers below dereference every argument freely, so they may only run once all the
        // guards have passed.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(bookingOffer, driverShiftStatus, location);

        return new BookingAcceptRequestEntity(applicationDataEntity, driverDeviceEntity, tripStatusEntity);

    }

    /**
     * Creates the ApplicationDataEntity sub-class
     * @param operator the Operator for which the request will be sent
     * @return the ApplicationDataEntity subclass
     */
    private ApplicationDataEntity createApplicationDataEntity(final Operator operator) {

        ApplicationDataEntity applicationData = new ApplicationDataEntity();

        // The operator id and token are copied as the getters return them, without null checks.
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());

        return applicationData;
    }

    /**
     * Creates the DriverDeviceEntity sub-class
     * @param terminal The Terminal that the request will be sent from
     * @param sessionToken The Session Token associated with the request
     * @param driver The Driver who the request will be associated with **/
    private DriverDeviceEntity createDriverDataEntity(final Terminal terminal, final String sessionToken, final Driver driver, final DriverProfile driverProfile) {

        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();

        driverDeviceEntity.setAppSessionToken(sessionToken);
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        // The email slot is filled with the driver's user id.
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        // The driver profile contributes just the contact telephone number.
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return driverDeviceEntity;
    }

    /**
     * Creates the TripStatusEntity sub-class
     * @param bookingOffer The active BookingOffer
     * @param driverShiftStatus The DriverShiftStatus whose shift status is sent
     * @param location The Location where the Driver currently is **/

    private TripStatusEntity createTripStatusEntity(final BookingOffer bookingOffer, final DriverShiftStatus driverShiftStatus, final LatLng location) {

        TripStatusEntity tripStatusEntity = new TripStatusEntity();

        tripStatusEntity.setActiveBookingEntryNo(bookingOffer.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(bookingOffer.getBookingNumber());
        // The driver status sent is the shift status from DriverShiftStatus, not a value from the
        // booking offer.
        tripStatusEntity.setDriverStatus(driverShiftStatus.getShiftStatus());
        // The position is split into LatLng's public latitude and longitude doubles, e.g. (48.85,
        // 2.35) yields 48.85 and 2.35.
        tripStatusEntity.setLatitude(location.latitude);
        tripStatusEntity.setLongitude(location.longitude);

        return tripStatusEntity;
    }
}
