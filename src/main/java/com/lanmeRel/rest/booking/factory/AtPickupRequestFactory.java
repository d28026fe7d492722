/*
 * Builds an AtPickupRequestEntity from the terminal, operator, session token, driver, driver
 * profile, shift status, booking offer and current LatLng. createAtPickupRequest first throws
 * IllegalArgumentException for any null input or an empty token. It then fills three sub-entities
 * through private helpers: application credentials from the operator, driver and device data, and
 * trip status with position. Those helpers read their arguments unguarded, so they depend on the
 * validation step. No fields are held, so one singleton instance can serve every call without
 * carrying data between them.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.AtPickupRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for AtPickupRequestEntity
 */
@Singleton
public class AtPickupRequestFactory {

    /**
     * Injectable no-argument constructor; nothing needs to be injected because the factory is
     * stateless.
     */
    @Inject
    public AtPickupRequestFactory() {

    }

    public AtPickupRequestEntity createAtPickupRequest(final Terminal terminal, final Operator operator, final String sessionToken, final Driver driver, final DriverProfile driverProfile, final DriverShiftStatus driverShiftStatus, final BookingOffer bookingOffer, final LatLng location) {

        // Guards are evaluated top to bottom and the first null found decides the message, e.g. a
        // null operator with a null location reports the Operator.
        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        // This null test has to precede the contentEquals call below, which would otherwise throw
        // NullPointerException on a null token.
        if (sessionToken == null) {
            throw new IllegalArgumentException("The session token cannot be null");
        }

        // Only the zero-length token is refused; whitespace or otherwise malformed tokens pass
        // through to the request unchanged.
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

        // These three calls are independent of each other, but all of them assume every argument
        // has passed the guards above.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(bookingOffer, driverShiftStatus, location);

        // The three sub-entities are passed to the AtPickupRequestEntity constructor in
        // application, device, trip order.
        return new AtPickupRequestEntity(applicationDataEntity, driverDeviceEntity, tripStatusEntity);

    }

    /**
     * Creates the ApplicationDataEntity sub-class
     * @param operator the Operator for which the request will be sent
     * @return the ApplicationDataEntity subclass
     */
    private ApplicationDataEntity createApplicationDataEntity(final Operator operator) {

        ApplicationDataEntity applicationData = new ApplicationDataEntity();

        // Both operator values are set as returned, with no check for null.
        applicationData.setOperatorAppID(operator.getOperatorAppId());
        applicationData.setOperatorAppToken(operator.getOperatorAppToken());

        return applicationData;
    }

    /**
     * Creates the DriverDeviceEntity sub-class
     * @param terminal The Terminal that the request will be sent from
     * @param sessionToken The Session Token associated with the request
     * @param driver The Driver who the request will be associated with ****/
    private DriverDeviceEntity createDriverDataEntity(final Terminal terminal, final String sessionToken, final Driver driver, final DriverProfile driverProfile) {

        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();

        driverDeviceEntity.setAppSessionToken(sessionToken);
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        // The driver's user id, not a profile field, fills the email slot.
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        // The profile supplies only the contact telephone number; every other device field comes
        // from the terminal, token or driver.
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

        // The entry number and the booking number both come from the same BookingOffer.
        tripStatusEntity.setActiveBookingEntryNo(bookingOffer.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(bookingOffer.getBookingNumber());
        tripStatusEntity.setDriverStatus(driverShiftStatus.getShiftStatus());
        // Latitude and longitude are read from LatLng's public double fields, e.g. (40.7, -74.0)
        // sets latitude 40.7 and longitude -74.0.
        tripStatusEntity.setLatitude(location.latitude);
        tripStatusEntity.setLongitude(location.longitude);

        return tripStatusEntity;
    }
}
