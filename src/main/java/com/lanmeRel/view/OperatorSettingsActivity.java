/*
 * Screen that records this device as a terminal and fetches the operator settings linked to it
 * from a remote master-data service. onCreate uses the terminal from saved state when there is
 * one, otherwise reads the first stored terminal, and when none exists builds and stores a new one
 * from device data and a phone number, asking the user for the number when it is missing. The
 * operator section stays hidden until the register menu item sends the terminal through
 * OperatorRequestFactory and the Retrofit client. An accepted reply is stored through
 * OperatorStorage and shown; any failure shows a toast and a blocking alert. Terminal and operator
 * survive recreation through the instance-state bundle, and the next button moves on to
 * DriverSetupActivity.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.masterdata.MasterDataClient;
import com.lanmeRel.rest.masterdata.factory.OperatorRequestFactory;
import com.lanmeRel.rest.masterdata.request.OperatorRequestEntity;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorSettingsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = OperatorSettingsActivity.class.getSimpleName();
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; changing one side alone would stop
     * that object from being restored.
     */
    private static final String OPERATOR = "operator";
    private static final String TERMINAL = "terminal";

    /**
     * Filled through direct field writes by the injection adapter, so these three fields must stay
     * non-private.
     */
    @Inject
    OperatorRequestFactory operatorRequestFactory;

    @Inject
    OperatorStorage operatorStorage;

    @Inject
    TerminalStorage terminalStorage;

    /**
     * Created in onCreate and used only by registerOperatorSettingsWithServer.
     */
    private MasterDataClient masterDataClient;

    private TextView lblSerialNumber;
    private TextView lblApplicationExpiryDate;
    private TextView lblPaymentOption;
    private TextView lblPaymentStatus;
    private TextView lblSubscriptionExpiryDate;
    private TextView lblOperatorAccountNumber;
    private TextView lblCompanyName;
    private TextView lblBranchName;
    private TextView lblTerminalSerialNumber;
    private TextView lblTerminalServiceExpiry;

    private TextView tvSerialNumber;
    private TextView tvApplicationExpiryDate;
    private TextView tvPaymentOption;
    private TextView tvPaymentStatus;
    private TextView tvSubscriptionExpiryDate;
    private TextView tvOperatorAccountNumber;
    private TextView tvCompanyName;
    private TextView tvBranchName;
    private TextView tvTerminalImei;
    private TextView tvTerminalPhoneNumber;
    private TextView tvTerminalSerialNumber;
    private TextView tvTerminalServiceExpiry;

    /**
     * Holds the detected or typed number until saveTerminalSettings copies it into a new terminal.
     */
    private String phoneNumber;
    private Terminal terminal;
    /**
     * A null operator is what lets the register menu item send a request; it is set only from a
     * restored bundle or an accepted server reply.
     */
    private Operator operator;

    private CardView cardTerminalInfoValidated;
    private ProgressBar progressBar;
    private CardView cardProgress;
    private TextView tvLoadingStatus;

    private Button btnNext;
    /**
     * Built on the first failure and reused for every later failure.
     */
    private AlertDialog alertValidationFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_settings);
        setTitle(getString(R.string.operator_settings));

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        // Labels and text views must be looked up before setDetails or updateUiWithOperator run,
        // or those calls would act on null views.
        setUpLabels();
        setUpTextViews();

        masterDataClient = CommunicationService.createService(MasterDataClient.class,
                "https://terminal-service.example:8443/eMercTerminalManagementDataService/eMercOperatorTerminalService.svc/");
        cardProgress = findViewById(R.id.card_progress);
        cardTerminalInfoValidated = findViewById(R.id.card_terminal_info_validated);
        progressBar = findViewById(R.id.progress_operator_loading);
        tvLoadingStatus = findViewById(R.id.text_operator_loading_status);
        btnNext = findViewById(R.id.btn_next_screen);
        Button btnPrevious = findViewById(R.id.btn_previous_screen);

        btnNext.setText(getString(R.string.driver_setup));
        btnNext.setOnClickListener(this);
        btnPrevious.setVisibility(View.GONE);

        // A restored terminal takes priority, so recreation reuses the same terminal without
        // reading storage or building a new one.
        if (savedInstanceState != null && savedInstanceState.containsKey(TERMINAL)) {
            terminal = savedInstanceState.getParcelable(TERMINAL);
        } else {
            terminal = terminalStorage.readFirst();

            // With no stored terminal, a new one is built either now or later in the phone-number
            // dialog's OK handler.
            if (terminal == null) {
                phoneNumber = Utility.getPhoneNumber(this);

                // A null number, or one beginning with "000" such as "0001234", counts as
                // unusable, so the user is asked instead. The dialog does not block, so setDetails
                // below still finds no terminal and logs an error; the dialog's OK handler calls
                // setDetails again once a terminal exists.
                if (phoneNumber == null || phoneNumber.startsWith("000")) {
                    showPhoneNumberDialog();
                } else {
                    phoneNumber = Utility.getPhoneNumber(this);
                    saveTerminalSettings();
                }
            }
        }

        // setDetails hides the operator section, so it must run before updateUiWithOperator, which
        // shows that section again when a restored operator exists.
        setDetails();

        if (savedInstanceState != null && savedInstanceState.containsKey(OPERATOR)) {
            operator = savedInstanceState.getParcelable(OPERATOR);
            updateUiWithOperator();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null objects are not written, so the containsKey checks in onCreate decide between
        // restoring an object and rebuilding it.
        if (terminal != null) {
            outState.putParcelable(TERMINAL, terminal);
        }

        if (operator != null) {
            outState.putParcelable(OPERATOR, operator);
        }
    }

    private void setUpLabels() {
        lblSerialNumber = findViewById(R.id.label_serial_number);
        lblApplicationExpiryDate = findViewById(R.id.label_expiry_date);
        lblPaymentOption = findViewById(R.id.label_payment_option);
        lblPaymentStatus = findViewById(R.id.label_pay_status);
        lblSubscriptionExpiryDate = findViewById(R.id.label_subscription_expiry);
        lblOperatorAccountNumber = findViewById(R.id.label_operator_account_number);
        lblCompanyName = findViewById(R.id.label_company_name);
        lblBranchName = findViewById(R.id.label_branch_name);
        lblTerminalSerialNumber = findViewById(R.id.label_terminal_serial_number);
        lblTerminalServiceExpiry = findViewById(R.id.label_terminal_service_expiry_date);
    }

    private void setUpTextViews() {
        tvTerminalImei = findViewById(R.id.text_terminal_imei);
        tvTerminalPhoneNumber = findViewById(R.id.text_phone_number);
        tvSerialNumber = findViewById(R.id.text_serial_number);
        tvApplicationExpiryDate = findViewById(R.id.text_expiry_date);
        tvPaymentOption = findViewById(R.id.text_payment_option);
        tvPaymentStatus = findViewById(R.id.text_pay_status);
        tvSubscriptionExpiryDate = findViewById(R.id.text_subscription_expiry_date);
        tvOperatorAccountNumber = findViewById(R.id.text_operator_account_number);
        tvCompanyName = findViewById(R.id.text_company_name);
        tvBranchName = findViewById(R.id.text_branch_name);
        tvTerminalSerialNumber = findViewById(R.id.text_terminal_serial_number);
        tvTerminalServiceExpiry = findViewById(R.id.text_terminal_service_expiry_date);
    }

    /**
     * The text is used exactly as typed, with no trimming or check. The new terminal is saved and
     * displayed only from the OK handler, so if the dialog is dismissed some other way no terminal
     * is built.
     */
    private void showPhoneNumberDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.phone_number_dialog));
        alertDialog.setMessage(getString(R.string.enter_your_phone_number));

        final EditText input = new EditText(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        input.setLayoutParams(layoutParams);
        alertDialog.setView(input);
        alertDialog.setPositiveButton(getString(R.string.okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        phoneNumber = input.getText().toString();
                        saveTerminalSettings();
                        setDetails();
                    }
                });
        alertDialog.show();
    }

    /**
     * Each call builds a new terminal from device properties, a random UUID as its id and the
     * current phoneNumber. The field keeps the new terminal even when the insert fails, so the
     * screen still shows it although storage has no row for it, and the next launch builds
     * another.
     */
    private void saveTerminalSettings() {
        Log.i(TAG, "Saving Terminal Information");
        terminal = new Terminal();
        terminal.setMake(Utility.getDeviceMake());
        terminal.setModel(Utility.getDeviceModel());
        terminal.setOperatingSystem(Utility.getDeviceOperatingSystem());
        terminal.setOsVersion(Utility.getDeviceOperatingSystemVersion());
        terminal.setId(UUID.randomUUID().toString());
        terminal.setTerminalImei(Utility.getDeviceImei(this));
        terminal.setPhoneNumber(phoneNumber);

        try {
            terminalStorage.insert(terminal);
            Toast.makeText(this, getString(R.string.terminal_information_has_been_saved),
                    Toast.LENGTH_SHORT).show();
        } catch (ObjectNotInsertedException e) {
            Log.e(TAG, "Unable to save terminal information", e);
        }
    }

    /**
     * Shows IMEI and phone number when a terminal exists. In every case it then hides the operator
     * section and the next button, whatever state they were in before.
     */
    private void setDetails() {
        if (terminal != null) {
            tvTerminalImei.setText(terminal.getTerminalImei());
            tvTerminalPhoneNumber.setText(terminal.getPhoneNumber());
        } else {
            Log.e(TAG, "There was an error reading the terminal settings");
        }

        setVisibility(false);
    }

    /**
     * With a null operator nothing changes and the section stays hidden. Otherwise every value
     * view is filled and the section and next button are shown. The terminal serial number fills
     * two views, and the service expiry fills two as well. Payment status and account number pass
     * through String.valueOf so they reach setText as text.
     */
    private void updateUiWithOperator() {
        if (operator != null) {
            tvSerialNumber.setText(operator.getTerminalSerialNumber());

            tvApplicationExpiryDate.setText(formatDateAndTime(operator.getAppExpiryDate()));
            tvPaymentOption.setText(operator.getServicePaymentOption());
            tvPaymentStatus.setText(String.valueOf(operator.getTerminalServicePaymentStatus()));
            tvSubscriptionExpiryDate.setText(formatDateAndTime(operator.getServiceExpiry()));
            tvOperatorAccountNumber.setText(String.valueOf(operator.getTerminalOperatorAccountNumber()));
            tvCompanyName.setText(operator.getOperatorCode());
            tvBranchName.setText(operator.getOperatorBranchName());
            tvTerminalSerialNumber.setText(operator.getTerminalSerialNumber());
            tvTerminalServiceExpiry.setText(formatDateAndTime(operator.getServiceExpiry()));

            setVisibility(true);
        }
    }

    /**
     * A single switch for the validated card, every label and value pair, and the next button, so
     * the next step can only be reached while an operator is shown. A new operator field has to be
     * added to both branches.
     */
    private void setVisibility(boolean visible) {
        if (visible) {
            cardTerminalInfoValidated.setVisibility(View.VISIBLE);

            lblSerialNumber.setVisibility(View.VISIBLE);
            lblApplicationExpiryDate.setVisibility(View.VISIBLE);
            lblPaymentOption.setVisibility(View.VISIBLE);
            lblPaymentStatus.setVisibility(View.VISIBLE);
            lblSubscriptionExpiryDate.setVisibility(View.VISIBLE);
            lblOperatorAccountNumber.setVisibility(View.VISIBLE);
            lblCompanyName.setVisibility(View.VISIBLE);
            lblBranchName.setVisibility(View.VISIBLE);
            lblTerminalSerialNumber.setVisibility(View.VISIBLE);
            lblTerminalServiceExpiry.setVisibility(View.VISIBLE);

            tvSerialNumber.setVisibility(View.VISIBLE);
            tvApplicationExpiryDate.setVisibility(View.VISIBLE);
            tvPaymentOption.setVisibility(View.VISIBLE);
            tvPaymentStatus.setVisibility(View.VISIBLE);
            tvSubscriptionExpiryDate.setVisibility(View.VISIBLE);
            tvOperatorAccountNumber.setVisibility(View.VISIBLE);
            tvCompanyName.setVisibility(View.VISIBLE);
            tvBranchName.setVisibility(View.VISIBLE);
            tvTerminalSerialNumber.setVisibility(View.VISIBLE);
            tvTerminalServiceExpiry.setVisibility(View.VISIBLE);

            btnNext.setVisibility(View.VISIBLE);
        } else {
            cardTerminalInfoValidated.setVisibility(View.GONE);

            lblSerialNumber.setVisibility(View.GONE);
            lblApplicationExpiryDate.setVisibility(View.GONE);
            lblPaymentOption.setVisibility(View.GONE);
            lblPaymentStatus.setVisibility(View.GONE);
            lblSubscriptionExpiryDate.setVisibility(View.GONE);
            lblOperatorAccountNumber.setVisibility(View.GONE);
            lblCompanyName.setVisibility(View.GONE);
            lblBranchName.setVisibility(View.GONE);
            lblTerminalSerialNumber.setVisibility(View.GONE);
            lblTerminalServiceExpiry.setVisibility(View.GONE);

            tvSerialNumber.setVisibility(View.GONE);
            tvApplicationExpiryDate.setVisibility(View.GONE);
            tvPaymentOption.setVisibility(View.GONE);
            tvPaymentStatus.setVisibility(View.GONE);
            tvSubscriptionExpiryDate.setVisibility(View.GONE);
            tvOperatorAccountNumber.setVisibility(View.GONE);
            tvCompanyName.setVisibility(View.GONE);
            tvBranchName.setVisibility(View.GONE);
            tvTerminalSerialNumber.setVisibility(View.GONE);
            tvTerminalServiceExpiry.setVisibility(View.GONE);

            btnNext.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDateAndTime(Date dateTime) {
        String dateAndTime;
        if (dateTime == null) {
            dateAndTime = "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            dateAndTime = sdf.format(dateTime);
        }
        return dateAndTime;
    }

    @Override
    public void onClick(View v) {
        // finish removes this screen after starting driver setup, so going back from there does
        // not return here.
        if (v.getId() == R.id.btn_next_screen) {
            Intent intent = new Intent(this, DriverSetupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_operator_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // While an operator is held, the register item only shows a toast and sends no request.
        // Returning true marks the item as handled; every other item goes to BaseActivity.
        if (item.getItemId() == R.id.menu_operator_register) {
            if (operator == null) {
                registerOperatorSettingsWithServer();
            } else {
                Toast.makeText(this, getString(R.string.operator_setting_have_already_been_retrieved),
                        Toast.LENGTH_SHORT).show();
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * The progress card is shown before the call is queued, and every outcome hides it again: the
     * success path does so directly and each failure path does so through
     * handleRegistrationFailed. enqueue returns at once, and the result arrives later in the
     * callback.
     */
    private void registerOperatorSettingsWithServer() {
        Log.i(TAG, "Retrieving Operator Settings. Sending IMEI and Phone number");
        showProgressBar(true);

        final OperatorRequestEntity operatorRequestEntity = operatorRequestFactory.createOperatorRequest(terminal);
        Call<Operator> call = masterDataClient.requestOperatorInfo(operatorRequestEntity);
        call.enqueue(new Callback<Operator>() {
            @Override
            public void onResponse(Call<Operator> call, Response<Operator> response) {
                if (response.isSuccessful()) {
                    // The body is written to the field before its response code is checked; the
                    // rejection branch below undoes that.
                    operator = response.body();

                    // Success needs both a body and an application code equal to
                    // Constants.RESPONSE_SUCCESS, so an HTTP success carrying any other code is
                    // treated as a failure.
                    if (operator != null && operator.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                        try {
                            // A failed insert is only logged: the operator is still kept in memory
                            // and displayed, so the screen moves on even though storage may not
                            // hold it.
                            operatorStorage.insert(operator);
                        } catch (ObjectNotInsertedException e) {
                            Log.e(TAG, "There was an error inserting the operator", e);
                        }

                        // View changes are posted with runOnUiThread so they run on the UI thread,
                        // whichever thread delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgressBar(false);
                                updateUiWithOperator();
                            }
                        });
                    } else {
                        Log.e(TAG, "The response code was not successful");
                        // A refused operator is not kept, so the terminal can register again.
                        operator = null;
                        handleRegistrationFailed();
                    }
                } else {
                    // Non-2xx HTTP status. The operator field is not assigned on this path, and
                    // the menu only sends a request while it is null, so a retry stays possible.
                    Log.e(TAG, "The server response was not successful");
                    handleRegistrationFailed();
                }
            }

            @Override
            public void onFailure(Call<Operator> call, Throwable t) {
                // Network and conversion errors end here and are handled the same way as a
                // rejected reply.
                Log.e(TAG, "There was an error requesting for the operator data", t);
                handleRegistrationFailed();
            }
        });
    }

    /**
     * Toggles the card, the spinner and the status text together, so they never show partly.
     */
    private void showProgressBar(boolean show) {
        if (show) {
            cardProgress.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            tvLoadingStatus.setVisibility(View.VISIBLE);
        } else {
            cardProgress.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tvLoadingStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Callers are Retrofit callbacks, so all the UI work is posted to the UI thread: a toast
     * first, then the progress card is hidden, then the blocking alert is shown.
     */
    private void handleRegistrationFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OperatorSettingsActivity.this,
                        getString(R.string.error_retrieving_operator_settings), Toast.LENGTH_SHORT).show();
                showProgressBar(false);
                showValidationFailedAlert();
            }
        });
    }

    /**
     * The dialog cannot be closed with back or by touching outside it; only its OK button
     * dismisses it. The flags are set on every call, so the reused instance always behaves the
     * same way.
     */
    private void showValidationFailedAlert() {
        if (alertValidationFailed == null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.error);
            alert.setMessage(R.string.error_unknown_terminal);
            alert.setPositiveButton(getString(R.string.okay), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //no op
                }
            });

            alertValidationFailed = alert.create();
        }

        alertValidationFailed.setCanceledOnTouchOutside(false);
        alertValidationFailed.setCancelable(false);
        alertValidationFailed.show();
    }

}
