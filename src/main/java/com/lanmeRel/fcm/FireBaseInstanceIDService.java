/*
 * Reacts to a new push token by registering it with the operator's data service. onCreate fills
 * the storage and factory fields from the application's object graph. onTokenRefresh then reads
 * the stored terminal, operator, driver and driver profile, builds the registration request from
 * them and the current token, and sends it asynchronously. When any of those rows is missing,
 * nothing is sent.
 */
package com.lanmeRel.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.lanmeRelApplication;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.fcm.FcmRegistrationClient;
import com.lanmeRel.rest.fcm.factory.FireBaseRegistrationRequestFactory;
import com.lanmeRel.rest.submodel.BaseServerResponse;
import com.lanmeRel.util.Constants;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a refreshed push token to the operator, once the terminal, the operator, the driver and
 * the driver's profile are stored.
 */
public class FireBaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = FireBaseInstanceIDService.class.getSimpleName();

    @Inject
    TerminalStorage terminalStorage;
    @Inject
    OperatorStorage operatorStorage;
    @Inject
    DriverStorage driverStorage;
    @Inject
    DriverProfileStorage driverProfileStorage;
    @Inject
    FireBaseRegistrationRequestFactory fireBaseRegistrationRequestFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection errors are logged rather than thrown, so the service still starts, but the
        // fields stay unset if this fails.
        try {
            ((lanmeRelApplication) getApplication()).inject(this);
        } catch (Exception e) {
            Log.e(TAG, "Error Injecting fields", e);
        }
    }

    @Override
    public void onTokenRefresh() {
        Terminal terminal = terminalStorage.readFirst();
        Operator operator = operatorStorage.readFirst();
        Driver driver = driverStorage.readFirst();
        DriverProfile driverProfile = driverProfileStorage.readFirst();

        // The request needs all four rows, so one missing row ends the call early.
        if (terminal == null || operator == null || driver == null || driverProfile == null) {
            Log.i(TAG, "The driver is not set up yet; the token is sent when the setup finishes");
            return;
        }

        // The client is built for each call against the operator's own data service URL, which
        // CommunicationService requires to end with a slash.
        FcmRegistrationClient fcmRegistrationClient = CommunicationService.createService(FcmRegistrationClient.class,
                operator.getDataServiceUrl());
        Call<BaseServerResponse> call = fcmRegistrationClient.requestFcmRegistration(
                fireBaseRegistrationRequestFactory.createFireBaseRegistrationRequest(terminal, operator, null,
                        driver, driverProfile, FirebaseInstanceId.getInstance().getToken()));
        // enqueue returns at once; the callbacks run later on the main thread through
        // CommunicationService's executor.
        call.enqueue(new Callback<BaseServerResponse>() {
            @Override
            public void onResponse(Call<BaseServerResponse> call, Response<BaseServerResponse> response) {
                BaseServerResponse baseServerResponse = response.body();
                // A null body, as for a non-2xx reply, and any app response code other than
                // RESPONSE_SUCCESS both count as failure.
                if (baseServerResponse != null && baseServerResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                    Log.i(TAG, "FCM token sent to server successfully");
                } else {
                    Log.e(TAG, "The FCM token registration was not successful");
                }
            }

            @Override
            public void onFailure(Call<BaseServerResponse> call, Throwable t) {
                Log.e(TAG, "There was an error when sending FCM registration request to the server", t);
            }
        });
    }
}
