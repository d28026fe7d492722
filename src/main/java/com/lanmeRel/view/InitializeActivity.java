/*
 * Routes the driver at launch, using the application status and the LOGGED_IN preference to open
 * another screen and finish itself, or else builds the login form. A login press sends the typed
 * password to the operator's data service together with the first stored terminal, operator,
 * driver and driver profile and the session token. On a success code it stores the new token and
 * the shift status and sets LOGGED_IN. It then starts LocationService and the booking-offer timer
 * and opens the map.
 */
package com.lanmeRel.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.login.LoginClient;
import com.lanmeRel.rest.login.factory.LoginRequestFactory;
import com.lanmeRel.rest.login.request.LoginRequestEntity;
import com.lanmeRel.rest.login.response.LoginResponse;
import com.lanmeRel.service.BookingOfferBroadcastReceiver;
import com.lanmeRel.service.LocationService;
import com.lanmeRel.service.TimerFactory;
import com.lanmeRel.util.ApplicationStatus;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;

import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start: sends the driver to the step that is missing (operator registration, driver
 * setup), to the map when logged in, and otherwise shows the login form.
 */
public class InitializeActivity extends BaseActivity {

    private static final String TAG = InitializeActivity.class.getSimpleName();

    @Inject
    ApplicationStatus applicationStatus;
    @Inject
    TerminalStorage terminalStorage;
    @Inject
    OperatorStorage operatorStorage;
    @Inject
    DriverStorage driverStorage;
    @Inject
    DriverProfileStorage driverProfileStorage;
    @Inject
    DriverShiftStatusStorage driverShiftStatusStorage;
    @Inject
    SessionTokenHandler sessionTokenHandler;
    @Inject
    LoginRequestFactory loginRequestFactory;
    @Inject
    TimerFactory timerFactory;

    private EditText editPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each redirect returns before setContentView, so no layout or listener is set up for a
        // screen that is about to finish.
        switch (applicationStatus.getApplicationStatus()) {
            case STATUS_OPERATOR_NOT_REGISTERED:
                open(OperatorSettingsActivity.class);
                return;
            case STATUS_DRIVER_NOT_REGISTERED:
                open(DriverSetupActivity.class);
                return;
            default:
                // Only statuses other than the two above reach this point. With LOGGED_IN true the
                // form is skipped; when the flag is false or missing, execution leaves the switch
                // and builds the form.
                if (getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE)
                        .getBoolean(Constants.LOGGED_IN, false)) {
                    open(MapActivity.class);
                    return;
                }
        }

        setContentView(R.layout.activity_initialize);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle(R.string.login);

        editPassword = findViewById(R.id.edit_password);
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(editPassword.getText().toString());
            }
        });
    }

    /**
     * finish removes this activity, so pressing back from the opened screen does not return to the
     * redirect or the login form.
     */
    private void open(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Stored records are read at press time, so the request reflects whatever the setup screens
     * saved. It goes to the first stored operator's data service URL, and the driver read here is
     * the one whose shift is saved on success.
     */
    private void login(String password) {
        final Operator operator = operatorStorage.readFirst();
        final Driver driver = driverStorage.readFirst();
        LoginRequestEntity loginRequest = loginRequestFactory.createLoginRequest(terminalStorage.readFirst(),
                operator, sessionTokenHandler.getSessionToken(), driver,
                driverProfileStorage.readFirst(), password);
        LoginClient loginClient = CommunicationService.createService(LoginClient.class, operator.getDataServiceUrl());

        // The request runs asynchronously, and Retrofit delivers both callbacks on the main
        // thread, so they can show toasts directly; any failure leaves the form as it is for
        // another try.
        loginClient.requestLogin(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = response.body();
                // There are three outcomes. A body with the success code logs in; a body with any
                // other code shows the server's message when it has one; no body at all, as after
                // an HTTP error, shows the generic error.
                if (loginResponse != null && loginResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                    onLoggedIn(loginResponse, driver);
                } else if (loginResponse != null && loginResponse.getAppResponseMessage() != null) {
                    Toast.makeText(InitializeActivity.this, loginResponse.getAppResponseMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(InitializeActivity.this, getString(R.string.error_logging_in), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e(TAG, "There was an error sending the login request", t);
                Toast.makeText(InitializeActivity.this, getString(R.string.error_logging_in), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The token, shift status and LOGGED_IN are stored before the services start and the map
     * opens. That flag is what onCreate and the boot receiver later read to skip the form and to
     * choose their timers.
     */
    private void onLoggedIn(LoginResponse loginResponse, Driver driver) {
        sessionTokenHandler.saveSessionToken(loginResponse.getSessionToken());
        saveDriverShift(driver);
        getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE).edit()
                .putBoolean(Constants.LOGGED_IN, true).apply();

        startService(new Intent(this, LocationService.class));
        // Starts the offer ping timer from now, just as the boot receiver does for a logged-in
        // driver, so offer checks run without waiting for a reboot.
        timerFactory.create(Calendar.getInstance().getTimeInMillis(), Constants.BOOKING_OFFER_PING_INTERVAL,
                BookingOfferBroadcastReceiver.getPendingIntent(this)).startTimerForKitKat();

        open(MapActivity.class);
    }

    /**
     * Reuses the first stored shift record, or a new one when none exists. Only the driver ID and
     * the login and shift values are overwritten, both set to 1, and every other field keeps its
     * stored value.
     */
    private void saveDriverShift(Driver driver) {
        DriverShiftStatus driverShiftStatus = driverShiftStatusStorage.readFirst();
        if (driverShiftStatus == null) {
            driverShiftStatus = new DriverShiftStatus();
        }
        driverShiftStatus.setDriverId(driver.getDriverId());
        driverShiftStatus.setLoginStatus(1);
        driverShiftStatus.setShiftStatus(1);

        // A failed save is only logged; login still completes and the map opens.
        try {
            driverShiftStatusStorage.save(driverShiftStatus);
        } catch (ObjectCouldNotBeUpdatedException | ObjectNotInsertedException e) {
            Log.e(TAG, "There was an error while saving the driver shift status", e);
        }
    }
}
