package com.lanmeRel.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.PositionStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Position;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.position.PositionClient;
import com.lanmeRel.rest.position.factory.PositionUpdateRequestFactory;
import com.lanmeRel.rest.position.request.PositionUpdateRequestEntity;
import com.lanmeRel.rest.position.response.PositionUpdateResponse;
import com.lanmeRel.util.Connectivity;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.DateFormatter;
import com.lanmeRel.util.SessionTokenHandler;

import java.util.Date;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This service sends the driver's location to the operators. It binds the
 * LocationService to get the device's location.
 */
public class LocationSenderService extends BaseIntentService {

    private static final String TAG = LocationSenderService.class
            .getSimpleName();

    @Inject
    OperatorStorage operatorStorage;

    @Inject
    DriverStorage driverStorage;

    @Inject
    TerminalStorage terminalStorage;

    @Inject
    PositionStorage positionStorage;

    @Inject
    DriverShiftStatusStorage driverShiftStatusStorage;

    @Inject
    PositionUpdateRequestFactory positionUpdateRequestFactory;

    @Inject
    SessionTokenHandler sessionTokenHandler;

    @Inject
    DriverProfileStorage driverProfileStorage;

    /**
     * This field is not injected. It is rebuilt on each online send from the stored operator's
     * URL.
     */
    PositionClient positionClient;

    /**
     * Reference to the bound LocationService.
     */
    private LocationService mLocationService;

    /**
     * Opened by the connection to LocationService. onHandleIntent waits for it, because the
     * service stops itself, and onDestroy unbinds, as soon as onHandleIntent returns.
     */
    private final CountDownLatch connected = new CountDownLatch(1);

    public LocationSenderService() {
        super("LocationSenderService");

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onHandleIntent through the same connection object.
        unbindService(mConnection);
    }

    /**
     * This method is called automatically when we start the service
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent!");

        Intent locationServiceIntent = new Intent(LocationSenderService.this,
                LocationService.class);
        // bindService returns at once. The location is read later in onServiceConnected on the
        // main thread, not on this worker thread, which waits until the connection has arrived. A
        // service created only by binding never receives onStartCommand.
        if (bindService(locationServiceIntent, mConnection, Context.BIND_AUTO_CREATE)) {
            try {
                connected.await();
            } catch (InterruptedException e) {
                Log.e(TAG, "Interrupted while waiting for the location service", e);
            }
        }
    }

    /**
     * This connection is a delegate that works as a client. It gives us an
     * object that allows us to interact with the service. This connection is
     * called when the connection ends and when it starts again.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        /**
         * When the service connects we send the location to the server.
         * If there's no network connectivity then we save the
         * location in the local database
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "Service connected to location service");
            // The rest runs on the main thread, so the service's stop and unbind wait for it.
            connected.countDown();
            // This cast only holds when LocationService runs in the same process and returns its
            // local binder.
            LocationService.LocationServiceBinder locationServiceBinder = (LocationService.LocationServiceBinder) service;
            mLocationService = locationServiceBinder.getService();

            // Null until LocationService has received its first location update.
            Location location = mLocationService.getLocation();
            Driver driver = driverStorage.readFirst();
            Terminal terminal = terminalStorage.readFirst();

            // Driver and terminal are needed on both the online and the offline path, so they are
            // checked before connectivity.
            if (driver == null) {
                Log.e(TAG, "The driver is null. Location will not be sent to the server");
                return;
            }

            if (terminal == null) {
                Log.e(TAG, "The terminal is null. Location will not be sent to the server");
                return;
            }

            boolean networkAvailable = Connectivity.isConnected(LocationSenderService.this);

            // A null location is neither sent nor stored.
            if (location != null) {
                if (networkAvailable) {

                    Log.i(TAG, "Network is available, starting to send location to the server");

                    // These three are needed only for the online request. If any is missing, this
                    // location is dropped and also not saved offline.
                    Operator operator = operatorStorage.readFirst();
                    DriverShiftStatus driverShiftStatus = driverShiftStatusStorage.readFirst();
                    DriverProfile driverProfile = driverProfileStorage.readFirst();

                    if (operator == null) {
                        Log.e(TAG, "The operator is null. Location will not be sent to the server");
                        return;
                    }
                    if (driverShiftStatus == null) {
                        Log.e(TAG, "The driver shift status is null. Location will not be sent to the server");
                        return;
                    }
                    if (driverProfile == null) {
                        Log.e(TAG, "The driver profile is null. Location will not be sent to the server");
                        return;
                    }

                    // The client is created per send because its base URL comes from the stored
                    // operator.
                    positionClient = CommunicationService
                            .createService(PositionClient.class,
                                    operator.getLocationServiceUrl());

                    PositionUpdateRequestEntity positionUpdateRequestEntity = positionUpdateRequestFactory
                            .createPositionUpdateRequestEntity(terminal,
                                    sessionTokenHandler.getSessionToken(),
                                    driver, driverProfile, driverShiftStatus, location);

                    Call<PositionUpdateResponse> call = positionClient
                            .requestDriverStatusUpdate(positionUpdateRequestEntity);

                    // enqueue runs the request asynchronously. Every outcome is only logged, and a
                    // failed send is not written to the database.
                    call.enqueue(new Callback<PositionUpdateResponse>() {

                        @Override
                        public void onResponse(Call<PositionUpdateResponse> call, Response<PositionUpdateResponse> response) {

                            if (response.isSuccessful()) {

                                PositionUpdateResponse positionUpdateResponse = response.body();

                                if (positionUpdateResponse != null) {
                                    // Only the success code counts. An HTTP success with another
                                    // code is logged as a failure.
                                    if (positionUpdateResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                                        Log.i(TAG, "Sent location to server successfully");
                                    } else {
                                        Log.e(TAG, "PositionSender: The server response was not successful");
                                    }
                                } else {
                                    Log.e(TAG, "PositionSender: The server response was null");
                                }
                            } else {
                                Log.e(TAG, "PositionSender: The server call was not successful");
                            }
                        }

                        @Override
                        public void onFailure(Call<PositionUpdateResponse> call,
                                              Throwable t) {
                            Log.e(TAG, "There was an error sending the location to the server", t);
                        }
                    });

                } else {
                    Log.w(TAG, "Network is unavailable. Location will be saved in the database");
                        /*
						 * Create a position and save it in the database
						 */
                    Position position = new Position();
                    // The offline record uses the terminal IMEI as its serial number.
                    position.setSerialNumber(terminal.getTerminalImei());
                    position.setDriverId(driver.getDriverId());
                    // The timestamp comes from the fix's own time, not from when the record is
                    // stored.
                    position.setGpsTimestamp(DateFormatter
                            .getFormattedDateInString(new Date(location
                                    .getTime())));
                    position.setLatitude(location.getLatitude());
                    position.setLongitude(location.getLongitude());
                    position.setSpeed(String.valueOf(location.getSpeed()));
                    // Direction is always stored as "0". The location's bearing is not used.
                    position.setDirection("0");
                    position.setAccuracy(String.valueOf(location.getAccuracy()));
                    try {
                        // If the insert fails, the position is logged and lost.
                        positionStorage.insert(position);
                    } catch (ObjectNotInsertedException e) {
                        Log.e(TAG, "Unable to save position while device was offline", e);
                    }
                }
            } else {
                Log.e(TAG, "The location is null. Location will not be sent to the server");
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the bound service's process dies unexpectedly, not on
            // unbindService.
            mLocationService = null;
            Toast.makeText(LocationSenderService.this, "Connected Connection closed", Toast.LENGTH_SHORT).show();
        }
    };

}
