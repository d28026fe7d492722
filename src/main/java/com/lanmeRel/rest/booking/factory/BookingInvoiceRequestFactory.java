package com.lanmeRel.rest.booking.factory;

import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.booking.request.BookingInvoiceRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripInvoiceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 *  Factory class to create an instance of {@link BookingInvoiceRequestEntity}
 *
 */
@Singleton
public class BookingInvoiceRequestFactory {

    @Inject
    public BookingInvoiceRequestFactory(){
    }

    /**
     * This builds the three common sections plus trip mileage and time. tripMileage and tripTime
     * are primitives, so they cannot be null and are not checked. Zero, negative or NaN mileage
     * passes through.
     */
    public BookingInvoiceRequestEntity createBookingInvoiceRequest(Terminal terminal, Operator operator, String sessionToken, Driver driver,
                                                                   DriverProfile driverProfile, DriverShiftStatus driverShiftStatus,
                                                                   BookingOffer bookingOffer, LatLng latLng, double tripMileage, int tripTime) {

        if (terminal == null) {
            throw new IllegalArgumentException("The Terminal cannot be null");
        }

        if (operator == null) {
            throw new IllegalArgumentException("The Operator cannot be null");
        }

        if (sessionToken == null) {
            throw new IllegalArgumentException("The session token cannot be null");
        }

        // This runs only after the null check, since contentEquals on null would throw
        // NullPointerException. Only the exact empty string is rejected.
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

        if (latLng == null) {
            throw new IllegalArgumentException("The LatLng cannot be null");
        }

        // The helpers below read their arguments unchecked and depend on the validation above.
        // This method is their only caller.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        TripStatusEntity tripStatusEntity = createTripStatusEntity(bookingOffer, driverShiftStatus, latLng);
        TripInvoiceEntity tripInvoiceEntity = createTripInvoiceEntity(tripMileage, tripTime);

        return new BookingInvoiceRequestEntity(applicationDataEntity, driverDeviceEntity,
                tripStatusEntity, tripInvoiceEntity);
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
        ApplicationDataEntity applicationDataEntity = new ApplicationDataEntity();
        applicationDataEntity.setOperatorAppID(operator.getOperatorAppId());
        applicationDataEntity.setOperatorAppToken(operator.getOperatorAppToken());
        return applicationDataEntity;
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
        // DriverEmail takes the driver's user id. DriverProfile supplies only the telephone
        // number.
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return driverDeviceEntity;

    }

    /**
     *
     * @param bookingOffer BookingOffer against which to create an
     *                     instance of {@link TripStatusEntity}.
     * @param driverShiftStatus DriverShiftStatus against which to set the
     *                          attribute 'DriverStatus' of {@link TripStatusEntity}
     *
     * @return the instance of {@link TripStatusEntity} created using
     * the bookingOffer and driver shift status
     */
    private TripStatusEntity createTripStatusEntity(BookingOffer bookingOffer,
                                                    DriverShiftStatus driverShiftStatus, LatLng latLng){
        TripStatusEntity tripStatusEntity = new TripStatusEntity();
        tripStatusEntity.setActiveBookingEntryNo(bookingOffer.getBookingEntryNumber());
        tripStatusEntity.setActiveBookingNo(bookingOffer.getBookingNumber());
        tripStatusEntity.setDriverStatus(driverShiftStatus.getShiftStatus());
        // Latitude and longitude are copied as numbers when the request is built.
        tripStatusEntity.setLatitude(latLng.latitude);
        tripStatusEntity.setLongitude(latLng.longitude);

        return tripStatusEntity;
    }

    /**
     * Mileage and trip time are stored exactly as given, with no rounding, unit conversion or
     * range check. For example, 12.5 and 30 are stored as 12.5 and 30.
     */
    private TripInvoiceEntity createTripInvoiceEntity(double tripMileage, int tripTime){
        TripInvoiceEntity tripInvoiceEntity = new TripInvoiceEntity();
        tripInvoiceEntity.setDriverMileage(tripMileage);
        tripInvoiceEntity.setDriverTripTime(tripTime);
        return tripInvoiceEntity;
    }
}
