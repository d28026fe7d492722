/*
 * Shows the terminal's stored identity and the driver assigned to it, and downloads driver data
 * from the operator's master data service. On finish it registers the Firebase token and opens
 * InitializeActivity. onCreate restores five model objects from the saved bundle, or on a fresh
 * start from the first record of each storage. It builds the REST client only when both terminal
 * and operator exist. The download is a chain of three asynchronous Retrofit calls: each success
 * keeps its object in memory and in the database and starts the next request, and the last one
 * reveals the driver card. Any failure stops the chain, hides the progress card and shows a toast,
 * and the shared model fields decide what the screen displays.
 */
package com.lanmeRel.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotFoundException;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.model.VehicleProfile;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.fcm.FcmRegistrationClient;
import com.lanmeRel.rest.fcm.factory.FireBaseRegistrationRequestFactory;
import com.lanmeRel.rest.fcm.request.FireBaseRegistrationRequestEntity;
import com.lanmeRel.rest.masterdata.MasterDataClient;
import com.lanmeRel.rest.masterdata.factory.DriverProfileRequestFactory;
import com.lanmeRel.rest.masterdata.factory.DriverRequestFactory;
import com.lanmeRel.rest.masterdata.factory.VehicleProfileRequestFactory;
import com.lanmeRel.rest.masterdata.request.DriverProfileRequestEntity;
import com.lanmeRel.rest.masterdata.request.DriverRequestEntity;
import com.lanmeRel.rest.masterdata.request.VehicleProfileRequestEntity;
import com.lanmeRel.rest.submodel.BaseServerResponse;
import com.lanmeRel.util.Constants;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The click listener serves only the finish button, which is wired to this activity in onCreate.
 */
public class DriverSetupActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = DriverSetupActivity.class.getSimpleName();
    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreate, so both sides must use
     * the same constants.
     */
    private static final String TERMINAL = "terminal";
    private static final String DRIVER = "driver";
    private static final String DRIVER_PROFILE = "driver_profile";
    private static final String VEHICLE_PROFILE = "vehicle_profile";
    private static final String OPERATOR = "operator";

    /**
     * The injection adapter fills these fields, and they must be set before onCreate reaches the
     * storage reads on a fresh start.
     */
    @Inject
    OperatorStorage operatorStorage;
    @Inject
    TerminalStorage terminalStorage;
    @Inject
    DriverStorage driverStorage;
    @Inject
    DriverProfileStorage driverProfileStorage;
    @Inject
    VehicleProfileStorage vehicleProfileStorage;
    @Inject
    DriverRequestFactory driverRequestFactory;
    @Inject
    DriverProfileRequestFactory driverProfileRequestFactory;
    @Inject
    VehicleProfileRequestFactory vehicleProfileRequestFactory;
    @Inject
    FireBaseRegistrationRequestFactory fireBaseRegistrationRequestFactory;



    /**
     * Created only in onCreate, and only when terminal and operator are both present. Otherwise it
     * stays null, which onOptionsItemSelected checks before starting a download.
     */
    private MasterDataClient masterDataClient;
    /**
     * In-memory copies shared by every step. Any of them may be null, and which ones are null
     * decides what the screen shows and whether a download runs.
     */
    private Terminal terminal;
    private Operator operator;
    private VehicleProfile vehicleProfile;
    private Driver driver;
    private DriverProfile driverProfile;

    //ui components
    private TextView tvImeiNumber, tvPhoneNumber, tvSerialNumber;
    private TextView tvDriverCode, tvDriverName, tvDriverUserId;
    private TextView tvAssignedVehicleRegNo, tvAssignedVehicleMakeModel;
    private TextView lblDriverCode, lblDriverName, lblDriverUserId;
    private TextView lblAssignedVehicleRegNo, lblAssignedVehicleMakeModel;
    private CardView cardDriverInfo;
    private Button btnNext;
    private CardView cardProgress;
    private ProgressBar progressBar;
    private TextView tvLoadingStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_setup);
        setTitle(R.string.driver_setup);

        final Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        setUpLabels();
        setUpTextViews();

        cardDriverInfo = findViewById(R.id.card_driver_info);
        cardProgress = findViewById(R.id.card_progress);
        progressBar = findViewById(R.id.progress_driver_settings_loading);
        tvLoadingStatus = findViewById(R.id.text_driver_settings_loading_status);

        //set up the next button
        btnNext = findViewById(R.id.btn_next_screen);
        Button btnPrevious = findViewById(R.id.btn_previous_screen);
        btnNext.setText(getString(R.string.finish));
        btnPrevious.setVisibility(View.GONE);
        btnNext.setOnClickListener(this);

        // The driver card and the finish button start hidden. Only showDriverData reveals them,
        // and only once driver, driver profile and vehicle profile all exist.
        setVisibility(false);

        // After a configuration change, only the objects that were non-null at save time are in
        // the bundle. A missing key leaves the field null; storage is not consulted in this
        // branch.
        if(savedInstanceState != null){
            if(savedInstanceState.containsKey(TERMINAL)){
                terminal = savedInstanceState.getParcelable(TERMINAL);
            }
            if(savedInstanceState.containsKey(DRIVER)){
                driver = savedInstanceState.getParcelable(DRIVER);
            }
            if(savedInstanceState.containsKey(DRIVER_PROFILE)){
                driverProfile = savedInstanceState.getParcelable(DRIVER_PROFILE);
            }
            if(savedInstanceState.containsKey(VEHICLE_PROFILE)){
                vehicleProfile = savedInstanceState.getParcelable(VEHICLE_PROFILE);
            }

            if(savedInstanceState.containsKey(OPERATOR)){
                operator = savedInstanceState.getParcelable(OPERATOR);
            }

        }else {
            //read the stored settings here
            terminal = terminalStorage.readFirst();
            // Each readFirst result may be null, and the checks below and showDriverData handle
            // that case.
            operator = operatorStorage.readFirst();
            driver = driverStorage.readFirst();
            driverProfile = driverProfileStorage.readFirst();
            vehicleProfile = vehicleProfileStorage.readFirst();
        }

        //check if everything is ready
        if(terminal == null){
            // A missing terminal and a missing operator both show the same toast, leave
            // masterDataClient null and skip filling the screen. The menu then reports invalid
            // terminal information instead of downloading.
            Log.e(TAG, "The terminal information is null");
            Toast.makeText(this, getString(R.string.invalid_terminal_information), Toast.LENGTH_SHORT).show();
        }else if(operator == null){
            Log.e(TAG, "The operator information is null");
            Toast.makeText(this, getString(R.string.invalid_terminal_information), Toast.LENGTH_SHORT).show();
        }else {
            //create the rest client
            masterDataClient = CommunicationService.createService(MasterDataClient.class, operator.getDataServiceUrl());
            // The base URL comes from the operator record, so every master data request in this
            // screen goes to that operator's data service.
            setUpUserInterface();
            // The driver card appears at once only if all three driver-related objects were
            // restored or stored. Otherwise it stays hidden until a download completes.
            showDriverData();
        }
    }

    private void setUpLabels(){
        lblDriverCode = findViewById(R.id.label_driver_code);
        lblDriverName = findViewById(R.id.label_terminal_driver_name);
        lblDriverUserId = findViewById(R.id.label_terminal_driver_user_id);
        lblAssignedVehicleRegNo = findViewById(R.id.label_assigned_vehicle_reg_no);
        lblAssignedVehicleMakeModel = findViewById(R.id.label_assigned_vehicle_make_model);
    }

    private void setUpTextViews(){
        tvImeiNumber = findViewById(R.id.text_terminal_imei);
        tvPhoneNumber = findViewById(R.id.text_phone_number);
        tvSerialNumber = findViewById(R.id.text_serial_number);
        tvDriverCode = findViewById(R.id.text_driver_code);
        tvDriverName = findViewById(R.id.text_driver_name);
        tvDriverUserId = findViewById(R.id.text_driver_user_id);
        tvAssignedVehicleRegNo = findViewById(R.id.text_assigned_vehicle_registration_no);
        tvAssignedVehicleMakeModel = findViewById(R.id.text_assigned_vehicle_make_model);
    }

    /**
     * Shows or hides the driver card, its labels and values, and the finish button together. GONE
     * also removes them from layout, while the progress card is handled separately by
     * showProgressBar.
     */
    private void setVisibility(boolean visible){
        if(visible) {
            cardDriverInfo.setVisibility(View.VISIBLE);
            lblDriverCode.setVisibility(View.VISIBLE);
            lblDriverName.setVisibility(View.VISIBLE);
            lblDriverUserId.setVisibility(View.VISIBLE);
            lblAssignedVehicleRegNo.setVisibility(View.VISIBLE);
            lblAssignedVehicleMakeModel.setVisibility(View.VISIBLE);
            tvDriverCode.setVisibility(View.VISIBLE);
            tvDriverName.setVisibility(View.VISIBLE);
            tvDriverUserId.setVisibility(View.VISIBLE);
            tvAssignedVehicleRegNo.setVisibility(View.VISIBLE);
            tvAssignedVehicleMakeModel.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
        }else{
            cardDriverInfo.setVisibility(View.GONE);
            lblDriverCode.setVisibility(View.GONE);
            lblDriverName.setVisibility(View.GONE);
            lblDriverUserId.setVisibility(View.GONE);
            lblAssignedVehicleRegNo.setVisibility(View.GONE);
            lblAssignedVehicleMakeModel.setVisibility(View.GONE);
            tvDriverCode.setVisibility(View.GONE);
            tvDriverName.setVisibility(View.GONE);
            tvDriverUserId.setVisibility(View.GONE);
            tvAssignedVehicleRegNo.setVisibility(View.GONE);
            tvAssignedVehicleMakeModel.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        }
    }

    /**
     * This method reads and populates stored values
     * of the terminal settings to the user interface
     */
    private void setUpUserInterface(){
        // onCreate calls this only after checking that both objects are non-null, so the else
        // branch is not reached from there.
        if(terminal != null && operator != null){
            tvImeiNumber.setText(terminal.getTerminalImei());
            tvPhoneNumber.setText(terminal.getPhoneNumber());
            // The serial number is taken from the operator record, not from the terminal.
            tvSerialNumber.setText(operator.getTerminalSerialNumber());
        }else{
            Log.e(TAG, "There was an error reading the terminal/operator settings");
            Toast.makeText(this, getString(R.string.error_loading_terming_operator_settings), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method sets the data on the driver settings
     * in the respective labels
     */
    private void showDriverData(){
        // All three objects are required even though only driver fields are shown. As a result,
        // the finish button, which uses driver and driver profile, appears only once the vehicle
        // profile exists too.
        if(driver != null && driverProfile != null && vehicleProfile != null){
            tvDriverCode.setText(String.valueOf(driver.getDriverId()));
            tvDriverName.setText(driver.getDriverName());
            tvDriverUserId.setText(driver.getDriverUserId());
            tvAssignedVehicleRegNo.setText(driver.getAssignedVehicleRegNumber());
            tvAssignedVehicleMakeModel.setText(driver.getAssignedVehicleMakeModel());

            //show the components
            setVisibility(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-null objects are written, which is why onCreate tests each key before reading
        // it back.
        super.onSaveInstanceState(outState);
        if(operator != null){
            outState.putParcelable(OPERATOR, operator);
        }

        if(terminal != null){
            outState.putParcelable(TERMINAL, terminal);
        }

        if(driver != null){
            outState.putParcelable(DRIVER, driver);
        }

        if(driverProfile != null){
            outState.putParcelable(DRIVER_PROFILE, driverProfile);
        }

        if(vehicleProfile != null){
            outState.putParcelable(VEHICLE_PROFILE, vehicleProfile);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_driver_setup, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        //check if the driver settings have already been downloaded
        if(checkDriverSettings()){
            // The check reads the database, not the in-memory fields. A download that saved the
            // driver but failed later therefore still switches the menu to Update.
            menu.findItem(R.id.menu_operator_register).setVisible(false);
            menu.findItem(R.id.menu_update).setVisible(true);
        }else{
            menu.findItem(R.id.menu_operator_register).setVisible(true);
            menu.findItem(R.id.menu_update).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both items start the same download. It is skipped when driver, driver profile and
        // vehicle profile are all held in memory, or when there is no client. If any one is
        // missing, all three are requested again from the start.
        if (item.getItemId() == R.id.menu_update || item.getItemId() == R.id.menu_operator_register) {
            //check if the settings have been already downloaded
            if(driver != null && driverProfile != null && vehicleProfile != null){
                Toast.makeText(this, getString(R.string.driver_settings_have_already_been_retrieved), Toast.LENGTH_SHORT).show();
            }else if(masterDataClient == null){
                // Without a terminal and an operator there is no client to ask.
                Toast.makeText(this, getString(R.string.invalid_terminal_information), Toast.LENGTH_SHORT).show();
            }else{
                getDriverInformation();
            }
            // Both download items report the event as handled, even when the download is skipped
            // with a toast.
            result = true;
        }else{
            // Any other item is passed to the superclass.
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * This method will be responsible for sending
     * the request to retrieve driver information
     * from the server
     */
    private void getDriverInformation(){
        // Starts the first of the three chained requests. masterDataClient, terminal and operator
        // are non-null here, because onOptionsItemSelected calls this only when the client exists.
        Log.i(TAG, "Retrieving Operator Settings. Sending IMEI and Phone number");
        Log.i(TAG, "------- Retrieving terminal Settings from db-------");
        Log.i(TAG, "Retrieving driver info");
        //show the progress bar
        showProgressBar(true);

        //create the driver request object
        DriverRequestEntity driverRequestEntity = driverRequestFactory.createDriverRequest(terminal, operator);

        //send the request
        Call<Driver> call = masterDataClient.requestDriver(driverRequestEntity);
        // enqueue returns at once, and the callback runs later, after this method has finished.
        call.enqueue(new Callback<Driver>() {
            @Override
            public void onResponse(Call<Driver> call, Response<Driver> response) {
                // There are two levels of success: the HTTP status must be 2xx, and the body's
                // application code must equal Constants.RESPONSE_SUCCESS. Failing either ends the
                // chain with the same toast.
                if(response.isSuccessful()){
                    Driver driver = response.body();
                    // The driver is saved before the profile is requested, because
                    // getDriverProfile reads the driver field that saveDriver sets.
                    if(driver.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                        //save the driver object
                        saveDriver(driver);
                        //get the driver profile
                        getDriverProfile();
                    }else{
                        Log.e(TAG, "Driver: The response code was not successful");
                        showProgressBar(false);
                        Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Log.e(TAG, "Driver: The server response was not successful");
                    showProgressBar(false);
                    Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Driver> call, Throwable t) {
                // Network errors and body conversion errors end up here. Hiding the progress card
                // lets the user start again from the menu.
                Log.e(TAG, "Driver: There was an error retrieving the Driver details", t);
                showProgressBar(false);
                Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This is the method that will be called
     * to show the progress bar before, during and after the process
     * @param show a boolean value that accepts true if the progress
     *             bar should be shown and false if it should be hidden.
     */
    private void showProgressBar(final boolean show){
        // Posting to the UI thread lets this be called from any thread, since views may only be
        // changed on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(show){
                    cardProgress.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvLoadingStatus.setVisibility(View.VISIBLE);
                }else{
                    cardProgress.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    tvLoadingStatus.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * This method will be responsible for
     * saving the driver object to the database
     * @param driver is the Driver object
     */
    private void saveDriver(Driver driver){
        // The field is set before the database write, so the chain continues even when saving
        // fails. Storage errors are only logged.
        this.driver = driver;
        try{
            // Existence is tested by reading with the driver id as a string key. For example, id
            // 42 is read as "42", and if storage throws ObjectNotFoundException the record is
            // inserted instead of updated.
            Driver dbDriver = driverStorage.read(String.valueOf(driver.getDriverId()));
            if(dbDriver != null) {
                //the driver already exists so just update
                driverStorage.update(driver);
            }
        }catch (ObjectNotFoundException e){
            try {
                driverStorage.insert(driver);
            } catch (ObjectNotInsertedException e1) {
                Log.e(TAG, "There was an error inserting the retrieved driver details", e1);
            }
        } catch (ObjectCouldNotBeUpdatedException e) {
            // An update failure is logged and does not stop the download chain.
            Log.e(TAG, "There was an error inserting the retrieved driver details", e);
        }
    }

    /**
     * This method will be responsible for
     * getting driver profile after successfully retrieving the
     * driver info from the server
     */
    private void getDriverProfile() {
        Log.i(TAG, "Retrieving Driver Profile");
        //check if the driver is not null
        if(driver != null) {
            // The request is built from terminal, operator and the driver that saveDriver just
            // stored in the field.
            DriverProfileRequestEntity driverProfileRequestEntity = driverProfileRequestFactory.createDriverProfileRequest(terminal,
                    operator, driver);
            Call<DriverProfile> call = masterDataClient.requestDriverProfile(driverProfileRequestEntity);
            //get the response
            call.enqueue(new Callback<DriverProfile>() {
                @Override
                public void onResponse(Call<DriverProfile> call, Response<DriverProfile> response) {
                    if(response.isSuccessful()){
                        DriverProfile driverProfile = response.body();
                        // Uses the same two-level check as the driver step: an HTTP 2xx and then
                        // the application response code.
                        if(driverProfile.getAppResponseCode() == Constants.RESPONSE_SUCCESS){
                            //save the driverProfile
                            saveDriverProfile(driverProfile);
                            //after successfully saving the driver profile, get the vehicle profile
                            getVehicleProfile();
                        }else{
                            Log.e(TAG, "DriverProfile: The response code was not successful");
                            showProgressBar(false);
                            Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Log.e(TAG, "DriverProfile: The server response was not successful");
                        showProgressBar(false);
                        Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DriverProfile> call, Throwable t) {
                    Log.e(TAG, "DriverProfile: There was an error retrieving the DriverProfile", t);
                    showProgressBar(false);
                    Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            // This branch stops the chain the same way a failed response does: the progress card
            // is hidden and a toast is shown.
            Log.e(TAG, "The driver is null");
            showProgressBar(false);
            Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method will be used to save
     * the driver profile to the database
     * after a successful retrieval from the server
     * @param driverProfile is the DriverProfile object
     */
    private void saveDriverProfile(DriverProfile driverProfile){
        // Like saveDriver, the field is set first and storage errors are only logged. The lookup
        // key is the driver id carried by the profile.
        this.driverProfile = driverProfile;
        try{
            DriverProfile dbDriverProfile = driverProfileStorage.read(String.valueOf(driverProfile.getDriverId()));
            if(dbDriverProfile != null){
                //just update because it already exists
                driverProfileStorage.update(driverProfile);
            }
        } catch (ObjectCouldNotBeUpdatedException e) {
            Log.e(TAG, "There was an error inserting the driver profile", e);
        } catch (ObjectNotFoundException e) {
            try{
                driverProfileStorage.insert(driverProfile);
            } catch (ObjectNotInsertedException e1) {
                Log.e(TAG, "There was an error inserting the driver profile", e1);
            }
        }
    }

    /**
     * This method will be responsible for
     * getting the vehicle profile if the
     * driver profile was retrieved successfully
     */
    private void getVehicleProfile(){
        //check if the driver profile is not null
        if(driverProfile != null){
            // The request needs all four earlier objects, and the driver profile was set by
            // saveDriverProfile just before this call.
            VehicleProfileRequestEntity vehicleProfileRequestEntity = vehicleProfileRequestFactory.createVehicleProfileRequest(terminal,
                    operator, driver, driverProfile);
            Call<VehicleProfile> call = masterDataClient.requestVehicleProfile(vehicleProfileRequestEntity);
            //handle the response
            call.enqueue(new Callback<VehicleProfile>() {
                @Override
                public void onResponse(Call<VehicleProfile> call, Response<VehicleProfile> response) {
                    if(response.isSuccessful()){
                        VehicleProfile vehicleProfile = response.body();
                        if(vehicleProfile.getAppResponseCode() == Constants.RESPONSE_SUCCESS){
                            //save the vehicle profile
                            saveVehicleProfile(vehicleProfile);
                            //show the retrieved driver data
                            showProgressBar(false);
                            // showDriverData changes views, so it is posted to the main thread.
                            // Showing the card here also reveals the finish button, which
                            // completes the download flow.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showDriverData();
                                }
                            });
                        }else{
                            Log.e(TAG, "VehicleProfile: The response code was not successful");
                            showProgressBar(false);
                            Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Log.e(TAG, "VehicleProfile:  The server response was not successful");
                        showProgressBar(false);
                        Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VehicleProfile> call, Throwable t) {
                    Log.e(TAG, "VehicleProfile: There was an error retrieving the VehicleProfile", t);
                    showProgressBar(false);
                    Toast.makeText(DriverSetupActivity.this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            // This branch stops the chain the same way as a failed response.
            Log.e(TAG, "The DriverProfile is null");
            showProgressBar(false);
            Toast.makeText(this, getString(R.string.error_retrieving_driver_details), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method will be responsible for saving
     * the vehicle profile after it had been retrieved
     * successfully from the server
     * @param vehicleProfile is the VehicleProfile object
     */
    private void saveVehicleProfile(VehicleProfile vehicleProfile){
        this.vehicleProfile = vehicleProfile;
        try{
            // Vehicle profiles are keyed by their vehicle id rather than the driver id. A missing
            // record, signaled by ObjectNotFoundException, leads to an insert.
            VehicleProfile dbVehicleProfile = vehicleProfileStorage.read(String.valueOf(vehicleProfile.getVehicleId()));
            if(dbVehicleProfile != null){
                //the db vehicle profile exists so just update
                vehicleProfileStorage.update(vehicleProfile);
            }
        } catch (ObjectNotFoundException e) {
            try{
                vehicleProfileStorage.insert(vehicleProfile);
            } catch (ObjectNotInsertedException ex) {
                Log.e(TAG, "There was an error inserting the vehicle profile", ex);
            }
        } catch (ObjectCouldNotBeUpdatedException e) {
            Log.e(TAG, "There was an error inserting the vehicle profile", e);
        }
    }

    /**
     * This method will check if the driver
     * settings have already been retrieved
     * @return true if the driver details have been stored
     * and false otherwise
     */
    private boolean checkDriverSettings(){
        // Only the driver table is checked: any stored driver record counts as downloaded, whether
        // or not the profiles were saved.
        boolean hasDetails = false;
        Driver dbDriver = driverStorage.readFirst();
        if(dbDriver != null){
            hasDetails = true;
        }

        return hasDetails;
    }

    @Override
    public void onClick(View v) {
        // The registration request is only enqueued. The next screen starts without waiting for
        // its result, so a failed registration does not block moving on.
        if(v.getId() == R.id.btn_next_screen){
            //register fcm with server
            registerFcmWithServer();
            //go to the next screen
            Intent intent = new Intent(this, InitializeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * This method will be responsible for
     * sending the fcm information to the server
     * for fcm message routing
     */
    private void registerFcmWithServer(){
        //create the service
        FcmRegistrationClient fcmRegistrationClient = CommunicationService.createService(FcmRegistrationClient.class, operator.getDataServiceUrl());
        // operator is non-null here, because the finish button becomes visible only through
        // showDriverData, which runs only after onCreate found an operator. The token from
        // FirebaseInstanceId may be null if Firebase has not issued one yet.
        FireBaseRegistrationRequestEntity fireBaseRegistrationRequestEntity = fireBaseRegistrationRequestFactory.createFireBaseRegistrationRequest(terminal,
                operator, null, driver, driverProfile, FirebaseInstanceId.getInstance().getToken());

        Call<BaseServerResponse> call = fcmRegistrationClient.requestFcmRegistration(fireBaseRegistrationRequestEntity);
        call.enqueue(new Callback<BaseServerResponse>() {
            @Override
            public void onResponse(Call<BaseServerResponse> call, Response<BaseServerResponse> response) {
                // The response body is read only for a 2xx reply. Other status codes are not
                // logged.
                if(response.isSuccessful()){
                    BaseServerResponse baseServerResponse = response.body();
                    if(baseServerResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS){
                        if(baseServerResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS){
                            Log.i(TAG, "FCM token sent to server successfully");
                        }else{
                            Log.e(TAG, "The server response code was not successful when registering FCM token");
                        }
                    }else{
                        Log.e(TAG, "The FCM token registration was not successful");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseServerResponse> call, Throwable t) {
                // The failure is only logged, and by this point the user has already moved to the
                // next screen.
                Log.e(TAG, "There was an error when sending FCM registration request to the server");
            }
        });
    }
}
