/*
 * Shows a booking's invoice and drives the last server calls for it. onCreate binds the views and
 * restores the booking parts, trip mileage and trip time, either from the launching intent or from
 * saved state. onResume reads the stored terminal, operator, driver, shift status and profile
 * records, builds the REST client from the operator's data service URL, requests the invoice and
 * fills the labels. The invoice reply arrives in this class's own onResponse or onFailure; it is
 * saved locally and decides whether the total due is shown. The close button sends the
 * booking-complete request and then opens the rating or map screen, while the email button sends
 * the invoice to an address the user types.
 */
package com.lanmeRel.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.BookingInvoiceStorage;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.interfaces.ILocationUpdateListener;
import com.lanmeRel.model.BookingDestination;
import com.lanmeRel.model.BookingFrom;
import com.lanmeRel.model.BookingInvoice;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.BookingPickUp;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.booking.BookingClient;
import com.lanmeRel.rest.booking.factory.BookingCompleteRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingInvoiceEmailRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingInvoiceRequestFactory;
import com.lanmeRel.rest.booking.request.BookingCompleteRequestEntity;
import com.lanmeRel.rest.booking.request.BookingInvoiceRequestEntity;
import com.lanmeRel.rest.booking.request.InvoiceEmailRequestEntity;
import com.lanmeRel.rest.booking.response.BookingCompleteResponse;
import com.lanmeRel.rest.booking.response.InvoiceEmailResponse;
import com.lanmeRel.service.LocationManager;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Callback<BookingInvoice> itself so sendInvoicingData can enqueue this activity.
 * Implements ILocationUpdateListener so the LocationManager keeps the location field current while
 * the screen is resumed.
 */
public class InvoiceActivity extends BaseActivity implements
        ILocationUpdateListener, Callback<BookingInvoice> {

    private static final String TAG = InvoiceActivity.class.getSimpleName();

    /**
     * These are filled by InvoiceActivity$$InjectAdapter. onResume dereferences locationManager
     * and the storages at once, so injection must be complete by the time onResume runs.
     */
    @Inject
    SessionTokenHandler sessionTokenHandler;
    @Inject
    TerminalStorage terminalStorage;
    @Inject
    OperatorStorage operatorStorage;
    @Inject
    DriverStorage driverStorage;
    @Inject
    DriverShiftStatusStorage driverShiftStatusStorage;
    @Inject
    DriverProfileStorage driverProfileStorage;
    @Inject
    BookingInvoiceStorage bookingInvoiceStorage;
    @Inject
    LocationManager locationManager;
    @Inject
    BookingInvoiceRequestFactory bookingInvoiceRequestFactory;
    @Inject
    BookingInvoiceEmailRequestFactory bookingInvoiceEmailRequestFactory;
    @Inject
    BookingCompleteRequestFactory bookingCompleteRequestFactory;

    private TextView txtFrom;
    private TextView txtTo;
    private TextView txtVehicleType;
    private TextView txtPassengerName;
    private TextView txtTripDateTime;
    private TextView txtBookingEntryNumber;
    private TextView txtTripDistance;
    private TextView txtTripTime;
    private TextView txtPaymentOption;
    private TextView txtTotalDue;

    /**
     * Label paired with txtTotalDue; showTotalAmount always toggles both together.
     */
    private TextView lblTotalDue;

    /**
     * Stays null until onResume finds all five stored records. handleBookingComplete and
     * sendInvoiceEmailToServer check it before sending any request.
     */
    private BookingClient bookingRestClient;

    private Operator operator;
    private Terminal terminal;
    private Driver driver;
    private DriverShiftStatus driverShiftStatus;
    private DriverProfile driverProfile;
    /**
     * Set from LocationManager's current fix in onResume and replaced on each onLocationChanged
     * call. Every request factory receives whatever value this holds at the moment of the call.
     */
    private LatLng location;
    /**
     * Written from the invoice response and read inside the runnable posted from onResponse. It is
     * also the record saved in bookingInvoiceStorage.
     */
    private BookingInvoice bookingInvoice;
    /**
     * Created once and reused, so repeated onResume calls show the same dialog instead of stacking
     * new ones.
     */
    private ProgressDialog progressDialog;

    private BookingOffer bookingOffer;
    private BookingFrom bookingFrom;
    private BookingPickUp bookingPickUp;
    private BookingDestination bookingDestination;
    /**
     * Trip distance and duration come from the launching intent or saved state and go unchanged
     * into the invoice request. tripTime is shown as a bare integer.
     */
    private double tripMileage;
    private int tripTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);

        txtBookingEntryNumber = findViewById(R.id.text_booking_entry_number);
        txtTripDateTime = findViewById(R.id.text_trip_date_time);
        txtVehicleType = findViewById(R.id.text_vehicle_type);
        txtFrom = findViewById(R.id.text_from);
        txtTo = findViewById(R.id.text_to);
        txtPassengerName = findViewById(R.id.text_passenger_name);
        txtTripDistance = findViewById(R.id.text_trip_distance);
        txtTripTime = findViewById(R.id.text_trip_time);
        txtPaymentOption = findViewById(R.id.text_payment_option);

        lblTotalDue = findViewById(R.id.label_total_due);
        txtTotalDue = findViewById(R.id.text_total_due);

        Button btnClose = findViewById(R.id.btn_close);
        Button btnEmailInvoice = findViewById(R.id.btn_email_invoice);

        // Close does not just leave the screen: it first sends the booking-complete request and
        // navigates only when that succeeds.
        btnClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                handleBookingComplete();
            }
        });

        btnEmailInvoice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                handleEmailInvoice();
            }
        });

        // A null bundle means a fresh launch, so values come from the intent extras. After
        // recreation, the same six keys written by onSaveInstanceState are read back. A missing
        // primitive key reads as 0 and a missing parcelable as null, and setupInvoiceDetails later
        // rejects the null parcelables.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            bookingOffer = extras.getParcelable("booking_offer");
            bookingFrom = extras.getParcelable("booking_from");
            bookingPickUp = extras.getParcelable("booking_pick_up");
            bookingDestination = extras.getParcelable("booking_destination");
            tripMileage = extras.getDouble("trip_mileage");
            tripTime = extras.getInt("trip_time");
        } else {
            bookingOffer = savedInstanceState.getParcelable("booking_offer");
            bookingFrom = savedInstanceState.getParcelable("booking_from");
            bookingPickUp = savedInstanceState.getParcelable("booking_pick_up");
            bookingDestination = savedInstanceState.getParcelable("booking_destination");
            tripMileage = savedInstanceState.getDouble("trip_mileage");
            tripTime = savedInstanceState.getInt("trip_time");
        }
    }

    /**
     * Uses the records and client set up in onResume. bookingRestClient is assigned only when all
     * five stored records were present; without it the error toast is shown instead.
     */
    private void handleBookingComplete() {
        if (bookingRestClient == null) {
            showErrorToast();
            return;
        }
        // The booking-complete request combines the stored records, the current session token, the
        // booking offer and the latest location. Trip mileage and time are not part of it.
        BookingCompleteRequestEntity bookingCompleteRequest = bookingCompleteRequestFactory
                .createBookingCompleteRequest(terminal, operator,
                        sessionTokenHandler.getSessionToken(), driver,
                        driverProfile, driverShiftStatus, bookingOffer,
                        location);

        Call<BookingCompleteResponse> bookingCompleteResponseCall = bookingRestClient
                .requestBookingComplete(bookingCompleteRequest);

        // Every failure path ends in the same error_completing_trip toast: a transport failure, a
        // non-2xx response, a null body, or an app response code other than
        // Constants.RESPONSE_SUCCESS. Each toast and screen change is posted with runOnUiThread so
        // it runs on the main thread.
        bookingCompleteResponseCall
                .enqueue(new Callback<BookingCompleteResponse>() {

                    @Override
                    public void onResponse(
                            Call<BookingCompleteResponse> call,
                            Response<BookingCompleteResponse> response) {
                        if (response.isSuccessful()) {
                            final BookingCompleteResponse bookingCompleteResponse = response
                                    .body();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (bookingCompleteResponse != null) {
                                        if (bookingCompleteResponse
                                                .getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                                            Toast.makeText(
                                                    InvoiceActivity.this,
                                                    getString(R.string.booking_completed_successfully),
                                                    Toast.LENGTH_SHORT).show();

                                            // The server decides the next screen. A true rating
                                            // flag opens RatingActivity; otherwise MapActivity
                                            // opens. Both paths finish this activity.
                                            if (bookingCompleteResponse
                                                    .isCustomerRatingRequired()) {
                                                showRatingActivity();
                                            } else {
                                                showMapActivity();
                                            }
                                        } else {
                                            Toast.makeText(
                                                    InvoiceActivity.this,
                                                    getString(R.string.error_completing_trip),
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(
                                                InvoiceActivity.this,
                                                getString(R.string.error_completing_trip),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(
                                            InvoiceActivity.this,
                                            getString(R.string.error_completing_trip),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<BookingCompleteResponse> call, Throwable t) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(
                                        InvoiceActivity.this,
                                        getString(R.string.error_completing_trip),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    private void handleEmailInvoice() {
        // The EditText is built in code and given to the dialog as its only content.
        final EditText editEmail = new EditText(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        editEmail.setLayoutParams(layoutParams);
        // Combines the text class with the email-address variation and the no-suggestions flag, so
        // the keyboard suits addresses and offers no completions.
        editEmail.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // A null listener still creates the positive button. Its real click handler is attached in
        // onShow because getButton returns the button only after the dialog has been shown.
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.enter_email_address).setView(editEmail)
                .setPositiveButton(android.R.string.ok, null).create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // Replaces the default handler so the dialog stays open on an invalid address
                Button positiveButton = alertDialog
                        .getButton(AlertDialog.BUTTON_POSITIVE);

                positiveButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String emailAddress = editEmail.getText().toString();

                        // Uses the platform's email pattern. On a match, the address goes to the
                        // server and then the dialog closes. Text without an @ sign, for example,
                        // fails the match, so an error is set on the field and the dialog stays
                        // open for another try.
                        if (Patterns.EMAIL_ADDRESS.matcher(emailAddress)
                                .matches()) {
                            sendInvoiceEmailToServer(emailAddress);
                            alertDialog.dismiss();
                        } else {
                            editEmail.setError(getString(R.string.invalid_email));
                        }
                    }
                });

            }
        });

        alertDialog.show();
    }

    /**
     * Forwards the four booking parcelables to the rating screen, without trip mileage or time.
     */
    private void showRatingActivity() {
        Intent ratingIntent = new Intent(this, RatingActivity.class);
        // Starts with FLAG_ACTIVITY_NEW_TASK and then finishes this activity, so Back from the
        // next screen does not return to the invoice.
        ratingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelable("booking_offer", bookingOffer);
        bundle.putParcelable("booking_from", bookingFrom);
        bundle.putParcelable("booking_pick_up", bookingPickUp);
        bundle.putParcelable("booking_destination", bookingDestination);
        ratingIntent.putExtras(bundle);
        startActivity(ratingIntent);
        finish();
    }

    private void showMapActivity() {
        Intent mapIntent = new Intent(this, MapActivity.class);
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mapIntent);
        finish();
    }

    /**
     * Guards the same way as handleBookingComplete. The email request carries the same records and
     * location plus the typed address.
     */
    private void sendInvoiceEmailToServer(String emailAddress) {
        if (bookingRestClient == null) {
            showErrorToast();
            return;
        }
        InvoiceEmailRequestEntity invoiceEmailRequestEntity = bookingInvoiceEmailRequestFactory
                .createInvoiceEmailRequest(terminal, operator,
                        sessionTokenHandler.getSessionToken(), driver,
                        driverProfile, driverShiftStatus, bookingOffer,
                        location, emailAddress);

        Call<InvoiceEmailResponse> call = bookingRestClient
                .requestInvoiceEmail(invoiceEmailRequestEntity);

        // Mirrors the booking-complete callback. It counts as success only when the HTTP call
        // succeeded, the body is present and its app code equals Constants.RESPONSE_SUCCESS; every
        // other outcome shows error_when_submitting_email.
        call.enqueue(new Callback<InvoiceEmailResponse>() {

            @Override
            public void onResponse(Call<InvoiceEmailResponse> call,
                                   Response<InvoiceEmailResponse> response) {
                if (response.isSuccessful()) {
                    final InvoiceEmailResponse invoiceEmailResponse = response
                            .body();
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (invoiceEmailResponse != null) {

                                if (invoiceEmailResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS) {
                                    Toast.makeText(
                                            InvoiceActivity.this,
                                            getString(R.string.email_address_submitted_successfully),
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(
                                            InvoiceActivity.this,
                                            getString(R.string.error_when_submitting_email),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(
                                        InvoiceActivity.this,
                                        getString(R.string.error_when_submitting_email),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(InvoiceActivity.this, getString(R.string.error_when_submitting_email), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<InvoiceEmailResponse> call, Throwable t) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(InvoiceActivity.this, getString(R.string.error_when_submitting_email), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes both steps taken in onResume, so the screen may sleep and no location updates
        // reach a paused activity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        locationManager.removeLocationUpdateListener(this);
    }

    /**
     * Failure half of the invoice callback enqueued in sendInvoicingData. It closes the
     * non-cancelable progress dialog so the screen is usable again, then shows the invoice error
     * toast.
     */
    @Override
    public void onFailure(Call<BookingInvoice> call, Throwable t) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) progressDialog.dismiss();
                Toast.makeText(InvoiceActivity.this,
                        getString(R.string.error_getting_invoice),
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on while the invoice is visible and listens for location changes until
        // onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        locationManager.registerLocationUpdateListener(this);
        // Seeds location right away so a request sent before the first update still carries a
        // position.
        Location currentLocation = locationManager.getCurrentLocation();
        location = new LatLng(currentLocation.getLatitude(),
                currentLocation.getLongitude());
        // readFirst supplies one stored record of each kind. These records are read again on every
        // resume.
        terminal = terminalStorage.readFirst();
        operator = operatorStorage.readFirst();
        driver = driverStorage.readFirst();
        driverShiftStatus = driverShiftStatusStorage.readFirst();
        driverProfile = driverProfileStorage.readFirst();

        // Checks the records in a fixed order and logs only the first missing one. Any missing
        // record skips building the client, requesting the invoice and filling the details.
        if (terminal == null) {
            Log.e(TAG, "The terminal is null");
            showErrorToast();
        } else if (operator == null) {
            Log.e(TAG, "The operator is null");
            showErrorToast();
        } else if (driver == null) {
            Log.e(TAG, "The driver is null");
            showErrorToast();
        } else if (driverShiftStatus == null) {
            Log.e(TAG, "The driver shift status is null");
            showErrorToast();
        } else if (driverProfile == null) {
            Log.e(TAG, "The driver profile is null");
            showErrorToast();
        } else {
            // The REST client targets the operator's own data service URL, so it can be built only
            // once the operator record is known.
            bookingRestClient = CommunicationService.createService(
                    BookingClient.class, operator.getDataServiceUrl());

            // Runs on every resume, so returning to this screen requests the invoice again. The
            // details are filled right after the call is enqueued, without waiting for the reply.
            sendInvoicingData();
            setupInvoiceDetails();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the same six keys that onCreate reads back after recreation.
        super.onSaveInstanceState(outState);
        outState.putParcelable("booking_offer", bookingOffer);
        outState.putParcelable("booking_from", bookingFrom);
        outState.putParcelable("booking_pick_up", bookingPickUp);
        outState.putParcelable("booking_destination", bookingDestination);
        outState.putDouble("trip_mileage", tripMileage);
        outState.putInt("trip_time", tripTime);
    }

    private void showErrorToast() {
        Toast.makeText(this, getString(R.string.unable_to_start_invoicing),
                Toast.LENGTH_SHORT).show();
    }

    private void sendInvoicingData() {

        // Unlike the booking-complete and email requests, the invoice request also carries trip
        // mileage and trip time.
        BookingInvoiceRequestEntity bookingInvoiceRequest = bookingInvoiceRequestFactory
                .createBookingInvoiceRequest(terminal, operator,
                        sessionTokenHandler.getSessionToken(), driver,
                        driverProfile, driverShiftStatus, bookingOffer,
                        location, tripMileage, tripTime);

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.getting_invoice));
            // Back and outside touches cannot cancel it, so only onResponse or onFailure dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.show();

        Call<BookingInvoice> call = bookingRestClient
                .requestBookingInvoice(bookingInvoiceRequest);

        // This activity is the callback, so the reply is handled in its own onResponse and
        // onFailure.
        call.enqueue(this);
    }

    private void setupInvoiceDetails() {

        // Each booking part must arrive through the intent or saved state. A missing one throws
        // IllegalStateException instead of showing a partial invoice.
        if (bookingOffer == null) {
            throw new IllegalStateException("The BookingOffer cannot be null. It should be passed in the bundle!");
        }

        if (bookingFrom == null) {
            throw new IllegalStateException("The BookingFrom cannot be null. It should be passed in the bundle!");
        }

        if (bookingPickUp == null) {
            throw new IllegalStateException("The BookingPickUp cannot be null. It should be passed in the bundle!");
        }

        if (bookingDestination == null) {
            throw new IllegalStateException("The BookingDestination cannot be null. It should be passed in the bundle!");
        }

        txtBookingEntryNumber.setText(String.valueOf(bookingOffer.getBookingEntryNumber()));
        // The due date is shown in its own toString form, with no extra formatting.
        txtTripDateTime.setText(bookingOffer.getDueDateTime().toString());
        txtVehicleType.setText(bookingFrom.getVehicleType());
        txtFrom.setText(bookingFrom.getPickupAddress());
        txtTo.setText(bookingDestination.getDestinationAddress());
        txtPassengerName.setText(bookingPickUp.getPassengerName());

        // The pattern keeps at most two decimals and drops trailing zeros. For example, 12.3456
        // shows as "12.35", 3.50 as "3.5" and 7.0 as "7".
        DecimalFormat df = new DecimalFormat("#.##");
        txtTripDistance.setText(df.format(tripMileage));
        txtTripTime.setText(String.valueOf(tripTime));
        txtPaymentOption.setText(bookingDestination.getPaymentOption());
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the coordinates are kept; the next request built reads this value.
        this.location = new LatLng(location.getLatitude(),
                location.getLongitude());
    }

    @Override
    public void onResponse(Call<BookingInvoice> call,
                           Response<BookingInvoice> response) {
        // The body is read before posting to the UI thread. Retrofit returns a null body for a
        // non-2xx status, so that case gets the same error toast as an empty reply.
        bookingInvoice = response.body();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (bookingInvoice == null) {
                    Toast.makeText(InvoiceActivity.this,
                            getString(R.string.error_getting_invoice),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The invoice is saved before the total is shown. A failed insert is only
                    // logged, so the screen still updates.
                    saveBookingInvoice();
                    // Payment collection decides what is shown. When it is required, the total
                    // trip cost is written and both total views appear; otherwise both are hidden.
                    if (bookingInvoice.isPaymentCollectionRequired()) {
                        txtTotalDue.setText(String.valueOf(bookingInvoice
                                .getTotalTripCost()));
                        showTotalAmount(true);
                    } else {
                        showTotalAmount(false);
                    }

                }
            }
        });
    }

    /**
     * Catches ObjectNotInsertedException and logs it, so a failed insert never reaches the caller.
     */
    private void saveBookingInvoice() {
        try {
            bookingInvoiceStorage.insert(bookingInvoice);
        } catch (ObjectNotInsertedException e) {
            Log.e(TAG, "There was an error inserting the Booking Invoice", e);
        }
    }

    private void showTotalAmount(boolean show) {
        if (show) {
            lblTotalDue.setVisibility(View.VISIBLE);
            txtTotalDue.setVisibility(View.VISIBLE);
        } else {
            // Uses GONE rather than INVISIBLE, so the hidden total views take no layout space.
            lblTotalDue.setVisibility(View.GONE);
            txtTotalDue.setVisibility(View.GONE);
        }
    }

}
