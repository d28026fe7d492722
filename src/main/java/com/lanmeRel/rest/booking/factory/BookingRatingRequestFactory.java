/*
 * Builds the request body that submits a customer's rating of a trip, using the driver's app-side
 * models. createBookingRatingRequest rejects any null model or comment string and an empty session
 * token. It then fills four sub-entities through private builders, each copying getters: operator
 * credentials, driver and device identity, trip status with the offered booking's numbers and
 * position, and the rating with its comments. These go to the BookingRatingRequestEntity
 * constructor, and the class keeps no state between calls.
 */
package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.BookingRatingRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripRatingEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This factory class is responsible for creating a BookingRatingRequestEntity from a set of parameters.
 */
@Singleton
public class BookingRatingRequestFactory {

    @Inject
    public BookingRatingRequestFactory() { }

    /**
     * Each call returns a new request. rating is a primitive and is forwarded without any range
     * check, so 4.5, 0 or -1 all pass through unchanged.
     */
    public BookingRatingRequestEntity createBookingRatingRequest(Terminal terminal,
                                                                 Operator operator,
                                                                 String sessionToken,
                                                                 Driver driver,
                                                                 DriverProfile driverProfile,
                                                                 DriverShiftStatus shiftStatus,
                                                                 BookingOffer bookingOffer,
                                                                 LatLng location,
                                                                 double rating,
                                                                 String comments)
    {
        // Checks run top to bottom and the first failure wins, so a call with both terminal and
        // operator null reports only the Terminal message.
        if (terminal == null) throw new IllegalArgumentException("The Terminal cannot be null");
        if (operator == null) throw new IllegalArgumentException("The Operator cannot be null");
        // The null check must precede the empty check, since contentEquals on a null token would
        // throw NullPointerException instead of this descriptive IllegalArgumentException.
        if (sessionToken == null) throw new IllegalArgumentException("The session token cannot be null");
        // Only the exact empty string is rejected; a token of spaces such as "  " passes and is
        // sent as is.
        if (sessionToken.contentEquals("")) throw new IllegalArgumentException("A valid session token needs to be provided");
        if (driver == null) throw new IllegalArgumentException("The Driver cannot be null");
        if (driverProfile == null) throw new IllegalArgumentException("The DriverProfile cannot be null");
        if (shiftStatus == null) throw new IllegalArgumentException("The DriverShiftStatus cannot be null");
        if (bookingOffer == null) throw new IllegalArgumentException("The BookingOffer cannot be null");
        if (location == null) throw new IllegalArgumentException("The LatLng cannot be null");
        // Comments may be empty but not null; a caller with no remarks passes "".
        if (comments == null) throw new IllegalArgumentException("The comments cannot be null");

        // Every reference the builders use is non-null by now, so they dereference their arguments
        // without checks.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(bookingOffer, shiftStatus, location);
        TripRatingEntity tripRatingEntity = createTripRating(rating, comments);

        return new BookingRatingRequestEntity(applicationDataEntity, driverDeviceEntity, tripStatusEntity, tripRatingEntity);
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
        // The device ID comes from the terminal's IMEI getter, and the driver's user ID is what
        // fills the email field.
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return  driverDeviceEntity;
    }

    /**
     * Unlike the request built in BookingRequestFactory, this ties the status to the offered
     * booking by copying its entry and booking numbers. It takes the status from getShiftStatus.
     */
    private TripStatusEntity createTripStatusEntity(BookingOffer bookingOffer, DriverShiftStatus shiftStatus, LatLng location)
    {
        TripStatusEntity tripStatusEntity = new TripStatusEntity();
        tripStatusEntity.setActiveBookingEntryNo(bookingOffer.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(bookingOffer.getBookingNumber());
        tripStatusEntity.setDriverStatus(shiftStatus.getShiftStatus());
        // Coordinates come straight from the LatLng fields; LatLng(51.5, -0.12) gives latitude
        // 51.5 and longitude -0.12.
        tripStatusEntity.setLatitude(location.latitude);
        tripStatusEntity.setLongitude(location.longitude);

        return tripStatusEntity;
    }

    /**
     * Wraps both values unchanged; rating 4.5 with comment "" yields customer ratings 4.5 and
     * empty rating comments.
     */
    private TripRatingEntity createTripRating(double tripRating, String ratingComments)
    {
        TripRatingEntity tripRatingEntity = new TripRatingEntity();
        tripRatingEntity.setCustomerRatings(tripRating);
        tripRatingEntity.setRatingComments(ratingComments);

        return tripRatingEntity;
    }
}
