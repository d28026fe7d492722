/*
 * Shows the full details of one trip chosen on the trip list. onCreate takes the Trip from the
 * launching intent or from saved state and binds the thirteen text views. It then reads the first
 * stored driver, operator, terminal and driver profile, builds a BookingClient for the operator's
 * data service URL, and starts one asynchronous request. The Retrofit callback either fills the
 * views through setTripDetails or shows an error toast and closes the screen. The pending Call and
 * the progress dialog are kept in fields so onDestroy can cancel and dismiss them.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.model.Trip;
import com.lanmeRel.model.TripDetails;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.booking.BookingClient;
import com.lanmeRel.rest.booking.factory.TripDetailsRequestEntityFactory;
import com.lanmeRel.rest.booking.request.TripDetailsRequestEntity;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripDetailsActivity extends BaseActivity {

    private static final String TAG = TripDetailsActivity.class.getSimpleName();

    /**
     * These are package-visible rather than private because the inject adapter in this package
     * assigns them directly. onCreate reads all six, so injection must be done by then.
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
    SessionTokenHandler sessionTokenHandler;

    @Inject
    TripDetailsRequestEntityFactory tripDetailsRequestEntityFactory;

    /**
     * The four records below are the first rows of their stores, read once in onCreate and passed
     * together into the request factory.
     */
    private Operator operator;

    private Terminal terminal;

    private Driver driver;

    private DriverProfile driverProfile;

    private BookingClient bookingRestClient;

    private ProgressDialog progressDialog;

    /**
     * Assigned only inside getTripDetails and kept so onDestroy can cancel it.
     */
    private Call<TripDetails> tripDetailsCall;

    /**
     * The trip the request asks about, restored under TripListActivity.TRIP so it survives
     * recreation.
     */
    private Trip trip;

    /**
     * Set from the response body and read by setTripDetails.
     */
    private TripDetails tripDetails;

    private TextView tvBookingNumber;

    private TextView tvTripDateTime;

    private TextView tvFrom;

    private TextView tvTo;

    private TextView tvVehicleType;

    private TextView tvTariff;

    private TextView tvTripDistance;

    private TextView tvTripTime;

    private TextView tvPaymentOption;

    private TextView tvDriverInvoiceStatus;

    private TextView tvCashPayment;

    private TextView tvInvoiceAmount;

    private TextView tvNetPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_details);

        // A null bundle means a fresh start, so the trip comes from the intent extras. After
        // recreation, onSaveInstanceState has stored it under the same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            trip = extras.getParcelable(TripListActivity.TRIP);
        } else {
            trip = savedInstanceState.getParcelable(TripListActivity.TRIP);
        }

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle(R.string.trip_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tvBookingNumber = findViewById(R.id.text_booking_number);
        tvTripDateTime = findViewById(R.id.text_trip_date_time);
        tvFrom = findViewById(R.id.text_from);
        tvTo = findViewById(R.id.text_to);
        tvVehicleType = findViewById(R.id.text_vehicle_type);
        tvTariff = findViewById(R.id.text_tariff);
        tvTripDistance = findViewById(R.id.text_trip_distance);
        tvTripTime = findViewById(R.id.text_trip_time);
        tvPaymentOption = findViewById(R.id.text_payment_option);
        tvDriverInvoiceStatus = findViewById(R.id.text_driver_invoice_status);
        tvCashPayment = findViewById(R.id.text_cash_payment);
        tvInvoiceAmount = findViewById(R.id.text_invoice_amount);
        tvNetPay = findViewById(R.id.text_net_pay);

        // Back presses and outside touches cannot close the dialog, so it stays up until a
        // callback or onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.getting_trip_details));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // readFirst picks one record from each store, and the operator's data service URL decides
        // which server the BookingClient talks to.
        driver = driverStorage.readFirst();
        operator = operatorStorage.readFirst();
        terminal = terminalStorage.readFirst();
        driverProfile = driverProfileStorage.readFirst();
        bookingRestClient = CommunicationService.createService(BookingClient.class, operator.getDataServiceUrl());

        // The request goes last because it needs the views, the dialog, the four records and the
        // client set up above.
        getTripDetails();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Trip is saved, not tripDetails, so a recreated screen fetches the details
        // again.
        outState.putParcelable(TripListActivity.TRIP, trip);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still in flight ends with the screen, and so does its dialog. A recreated
        // screen asks again.
        tripDetailsCall.cancel();
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow just finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void getTripDetails() {
        progressDialog.show();
        // The request is built from the four stored records, the current session token and the
        // trip.
        TripDetailsRequestEntity tripDetailsRequest = tripDetailsRequestEntityFactory.createTripDetailsRequest(terminal, operator,
                sessionTokenHandler.getSessionToken(), driver, driverProfile, trip);
        tripDetailsCall = bookingRestClient.requestTripDetails(tripDetailsRequest);
        // enqueue runs the call in the background. On Android, Retrofit delivers the callbacks on
        // the main thread, which is why they can touch views and the dialog directly.
        tripDetailsCall.enqueue(new Callback<TripDetails>() {

            @Override
            public void onResponse(Call<TripDetails> call, Response<TripDetails> response) {
                progressDialog.dismiss();
                // There are two gates: isSuccessful means an HTTP 2xx status, and then the
                // app-level code must equal Constants.RESPONSE_SUCCESS. Failing either shows the
                // same toast and closes the screen.
                if (response.isSuccessful()) {
                    tripDetails = response.body();

                    if (tripDetails.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                        setTripDetails();
                    }
                    else {
                        Log.e(TAG, "The server response code was not successful");
                        Toast.makeText(TripDetailsActivity.this,
                                getString(R.string.error_getting_trip_details),
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                else {
                    Log.e(TAG, "The server response was not successful");
                    Toast.makeText(TripDetailsActivity.this,
                            getString(R.string.error_getting_trip_details),
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<TripDetails> call, Throwable t) {
                // The dialog is dismissed before the cancel check, so it is closed on every
                // failure path.
                progressDialog.dismiss();
                // A request cancelled with the screen has nothing to report.
                if (call.isCanceled()) {
                    return;
                }
                // Network and response-conversion errors land here. The Throwable goes only to the
                // log, while the user sees the generic message.
                Log.e(TAG, "There was an error getting the trip details", t);
                Toast.makeText(TripDetailsActivity.this,
                        getString(R.string.error_getting_trip_details),
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void setTripDetails() {
        // Numeric values are wrapped in String.valueOf so setText receives text; setText with a
        // plain int would treat it as a string resource id.
        tvBookingNumber.setText(String.valueOf(tripDetails.getBookingEntryNumber()));
        tvTripDateTime.setText(formatDateAndTime(tripDetails.getDueDateTime()));
        tvFrom.setText(tripDetails.getPickupAddress());
        tvTo.setText(tripDetails.getDestinationAddress());
        tvVehicleType.setText(tripDetails.getVehicleType());
        tvTariff.setText(tripDetails.getTariff());
        tvTripDistance.setText(String.valueOf(tripDetails.getDriverMileage()));
        tvTripTime.setText(String.valueOf(tripDetails.getDriverTripTime()));
        tvPaymentOption.setText(tripDetails.getPaymentOption());
        tvDriverInvoiceStatus.setText(tripDetails.getDriverInvoiceStatus());
        tvCashPayment.setText(String.valueOf(tripDetails.getCashCollectedByDriver()));
        tvInvoiceAmount.setText(String.valueOf(tripDetails.getTotalDriverInvoiceAmount()));
        tvNetPay.setText(String.valueOf(tripDetails.getNetDriverPay()));
    }

    /**
     * Returns an empty string for null, otherwise hours 00–23 and minutes, then
     * day/month/four-digit year. The formatter uses the device's default locale and time zone, and
     * the lint warning about the implicit locale is suppressed.
     */
    @SuppressLint("SimpleDateFormat")
    protected String formatDateAndTime(Date dateTime) {
        String result;
        if (dateTime == null) {
            result = "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            result = sdf.format(dateTime);
        }
        return result;
    }
}
