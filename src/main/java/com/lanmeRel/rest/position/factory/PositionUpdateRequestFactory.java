package com.lanmeRel.rest.position.factory;

import android.location.Location;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.position.request.PositionUpdateRequestEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverLocationEntity;
import com.lanmeRel.rest.submodel.DriverStatusEntity;

import java.util.Date;

import javax.inject.Inject;

/**
 * Factory class for creating a PositionUpdateRequestEntity POJO object, that contains all the data
 * to be submitted in a position update request call.
 */
public class PositionUpdateRequestFactory {

    @Inject
    public PositionUpdateRequestFactory() {}

    /**
     * Every input is validated first, then the device, status and location sections are built and
     * wrapped in one request; any missing input throws IllegalArgumentException before anything is
     * built.
     */
    public PositionUpdateRequestEntity createPositionUpdateRequestEntity(final Terminal terminal,
                                                                         final String sessionToken,
                                                                         final Driver driver,
                                                                         final DriverProfile driverProfile,
                                                                         final DriverShiftStatus driverShiftStatus,
                                                                         final Location location) {

        if (terminal == null)
            throw new IllegalArgumentException("The Terminal cannot be null");

        if (sessionToken == null)
            throw new IllegalArgumentException("The session token cannot be null");

        // An empty token is rejected as well as a null one; a whitespace-only token still passes.
        if (sessionToken.contentEquals(""))
            throw new IllegalArgumentException("A valid session token needs to be provided");

        if (driver == null)
            throw new IllegalArgumentException("The Driver cannot be null");

        if (driverProfile == null)
            throw new IllegalArgumentException("The DriverProfile cannot be null");

        if (driverShiftStatus == null)
            throw new IllegalArgumentException("The DriverShiftStatus cannot be null");

        if (location == null)
            throw new IllegalArgumentException("The LatLng cannot be null");

        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, sessionToken, driver, driverProfile);
        DriverStatusEntity driverStatusEntity = createDriverStatusEntity(driverShiftStatus);
        DriverLocationEntity driverLocationEntity = createDriverLocationEntity(location);

        return new PositionUpdateRequestEntity(driverDeviceEntity, driverStatusEntity, driverLocationEntity);
    }

    /**
     * Method that creates a DriverDeviceEntity POJO object for the PositionUpdateRequestEntity.
     *
     * @param terminal The Terminal.
     * @param sessionToken The session token string.
     * @param driver The Driver.
     * @param driverProfile The DriverProfile;
     * @return The DriverDeviceEntity POJO object.
     */
    private DriverDeviceEntity createDriverDataEntity(Terminal terminal, String sessionToken,
                                                      Driver driver, DriverProfile driverProfile) {

        DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();

        driverDeviceEntity.setAppSessionToken(sessionToken);
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        // The driver's user id is what gets sent in the email field.
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

        return driverDeviceEntity;
    }

    /**
     * Method that creates a DriverStatusEntity POJO object for the PositionUpdateRequestEntity.
     *
     * @param driverShiftStatus The DriverShiftStatus.
     * @return The DriverStatusEntity POJO object.
     */
    private DriverStatusEntity createDriverStatusEntity(DriverShiftStatus driverShiftStatus) {
        DriverStatusEntity driverStatusEntity = new DriverStatusEntity();

        driverStatusEntity.setOnLineStatus(driverShiftStatus.getOnlineStatus());
        // Login and shift status arrive as ints; only 1 maps to true, so 0, 2 or -1 all send
        // false. Online status is passed through unchanged.
        driverStatusEntity.setLoginStatus(driverShiftStatus.getLoginStatus() == 1);
        driverStatusEntity.setShiftStatus(driverShiftStatus.getShiftStatus() == 1);

        return driverStatusEntity;
    }

    /**
     * Method that creates a DriverLocationEntity POJO object for the PositionUpdateRequestEntity.
     *
     * @param location The Location.
     * @return The DriverLocationEntity POJO object.
     */
    private DriverLocationEntity createDriverLocationEntity(Location location) {
        DriverLocationEntity driverLocationEntity = new DriverLocationEntity();

        // The GPS time is the fix's own; the message time is when this runs.
        driverLocationEntity.setGPSTime(new Date(location.getTime()));
        driverLocationEntity.setMessageTime(new Date());

        driverLocationEntity.setLatitude(location.getLatitude());
        driverLocationEntity.setLongitude(location.getLongitude());

        // Values come straight from Android's Location: speed in metres per second, bearing in
        // degrees, accuracy in metres; each is 0 when the fix has none.
        driverLocationEntity.setSpeed(location.getSpeed());
        driverLocationEntity.setDirection(location.getBearing());
        driverLocationEntity.setACC(location.getAccuracy());

        // Position is always sent as 0.
        driverLocationEntity.setPosition(0);

        return driverLocationEntity;
    }
}
