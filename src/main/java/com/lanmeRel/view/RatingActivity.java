/*
 * Lets a driver rate a booking with a rating bar and a comment, then returns to the map screen.
 * onCreate takes the booking offer and three other booking parts from the launching intent or from
 * saved state, and wires the two buttons. onResume reads the current location and the first stored
 * terminal, operator, driver, shift status and profile, and builds the rest client only when all
 * five exist. handleRatingSubmit sends those values with the rating asynchronously and leaves the
 * screen only when the server reports the success code, so onResume must have run before a rating
 * can be sent.
 */
package com.lanmeRel.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.interfaces.ILocationUpdateListener;
import com.lanmeRel.model.BookingDestination;
import com.lanmeRel.model.BookingFrom;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.BookingPickUp;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.booking.BookingClient;
import com.lanmeRel.rest.booking.factory.BookingRatingRequestFactory;
import com.lanmeRel.rest.booking.request.BookingRatingRequestEntity;
import com.lanmeRel.rest.booking.response.BookingRatingResponse;
import com.lanmeRel.service.LocationManager;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingActivity extends BaseActivity implements ILocationUpdateListener
{
    /**
     * Used as the log tag when onResume finds a stored record missing.
     */
    private static final String TAG = RatingActivity.class.getSimpleName();

    /**
     * Created on the first submit and reused by later submits; each callback branch dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until onResume finds all five stored records, and handleRatingSubmit refuses to
     * send while it is null.
     */
    private BookingClient bookingRestClient;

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
    LocationManager locationManager;

    @Inject
    BookingRatingRequestFactory bookingRatingRequestFactory;

    /**
     * Reloaded on every onResume with the first stored record of each kind, then passed unchanged
     * into the rating request.
     */
    private Driver driver;
    private DriverShiftStatus driverShiftStatus;
    private DriverProfile driverProfile;
    private Terminal terminal;
    private Operator operator;

    /**
     * Set only in onResume, so it holds the position at the last resume, not the latest update.
     */
    private LatLng location;

    /**
     * Of these four parts, only bookingOffer goes into the rating request; all four are carried
     * through onSaveInstanceState so a recreated screen has the same data.
     */
    private BookingPickUp bookingPickUp;
    private BookingFrom bookingFrom;
    private BookingDestination bookingDestination;
    private BookingOffer bookingOffer;

    private RatingBar rbRating;
    private EditText editComments;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        rbRating = findViewById(R.id.rating_bar);
        editComments = findViewById(R.id.edit_comments);

        Button btnSubmitRating = findViewById(R.id.btn_submit);
        Button btnCancelRating = findViewById(R.id.btn_cancel);

        // A null bundle means a fresh launch, so the parts come from the intent extras; otherwise
        // the activity is being recreated and the same four keys are read from saved state.
        if (savedInstanceState == null)
        {
            Bundle extras = getIntent().getExtras();
            bookingOffer = extras.getParcelable("booking_offer");
            bookingFrom = extras.getParcelable("booking_from");
            bookingPickUp = extras.getParcelable("booking_pick_up");
            bookingDestination = extras.getParcelable("booking_destination");
        }
        else
        {
            bookingOffer = savedInstanceState.getParcelable("booking_offer");
            bookingFrom = savedInstanceState.getParcelable("booking_from");
            bookingPickUp = savedInstanceState.getParcelable("booking_pick_up");
            bookingDestination = savedInstanceState.getParcelable("booking_destination");
        }

        btnSubmitRating.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                handleRatingSubmit();
            }
        });

        // Cancel goes back to the map without sending anything.
        btnCancelRating.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showMapActivity();
            }
        });
    }

    /**
     * Builds the rating request from the records loaded in onResume and the current bar and
     * comment values, then sends it without blocking the UI thread. The outcome arrives in the
     * callbacks below.
     */
    private void handleRatingSubmit()
    {
        // The rest client is only created when all stored data was available in onResume
        if(bookingRestClient == null)
        {
            showErrorToast();
            return;
        }

        // Created on first use with the submitting message, so repeated submits reuse one dialog.
        if(progressDialog == null)
        {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.submitting_rating));
        }

        progressDialog.show();

        // The star value comes from the RatingBar as a float, and the comment is the edit field's
        // text, which may be empty.
        BookingRatingRequestEntity bookingRatingRequestEntity = bookingRatingRequestFactory.createBookingRatingRequest
                (
                      terminal,
                      operator,
                      sessionTokenHandler.getSessionToken(),
                      driver,
                      driverProfile,
                      driverShiftStatus,
                      bookingOffer,
                      location,
                      rbRating.getRating(),
                      editComments.getText().toString()
                );

        Call<BookingRatingResponse> bookingRatingResponseCall = bookingRestClient.requestBookingRating(bookingRatingRequestEntity);
        // enqueue runs the call asynchronously. Every path below hides the dialog and shows a
        // toast on the UI thread.
        bookingRatingResponseCall.enqueue(new Callback<BookingRatingResponse>()
        {
            @Override
            public void onResponse(Call<BookingRatingResponse> call, Response<BookingRatingResponse> response)
            {
                // isSuccessful covers only HTTP 2xx codes. The app-level code inside the body is
                // checked separately below.
                if(response.isSuccessful())
                {
                    final BookingRatingResponse bookingRatingResponse = response.body();

                    RatingActivity.this.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            progressDialog.dismiss();
                            if(bookingRatingResponse != null)
                            {
                                // Only the success code counts as accepted. An HTTP success with
                                // any other code, or with no body, shows an error and keeps the
                                // screen open so the driver can submit again.
                                if(bookingRatingResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS)
                                {
                                    Toast.makeText(RatingActivity.this, getString(R.string.rating_submitted_successfully), Toast.LENGTH_SHORT).show();
                                    showMapActivity();
                                }
                                else
                                {
                                    Toast.makeText(RatingActivity.this, getString(R.string.error_submitting_rating), Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                Toast.makeText(RatingActivity.this, getString(R.string.error_submitting_rating), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else
                {
                    // A non-2xx HTTP status is treated like a rejected rating: the screen stays
                    // open for another try.
                    RatingActivity.this.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            progressDialog.dismiss();
                            Toast.makeText(RatingActivity.this, getString(R.string.error_submitting_rating), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // Called when no HTTP response was obtained, for example a network error. The user
            // sees the same message as for a rejected rating.
            @Override
            public void onFailure(Call<BookingRatingResponse> call, Throwable t)
            {
                RatingActivity.this.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        progressDialog.dismiss();
                        Toast.makeText(RatingActivity.this, getString(R.string.error_submitting_rating), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Opens the map screen and finishes this one, so pressing Back does not return to the rating
     * form.
     */
    private void showMapActivity()
    {
        Intent intent = new Intent(this, MapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // onResume registers it again.
        locationManager.removeLocationUpdateListener(this);
    }

    /**
     * Registers for location updates, which onPause removes, and then loads all state that a
     * submit needs.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        locationManager.registerLocationUpdateListener(this);
        // The current location is used directly, so it must be non-null here.
        Location currentLocation = locationManager.getCurrentLocation();

        location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        terminal = terminalStorage.readFirst();
        operator = operatorStorage.readFirst();
        driver = driverStorage.readFirst();
        driverShiftStatus = driverShiftStatusStorage.readFirst();
        driverProfile = driverProfileStorage.readFirst();

        // Only the first missing record is logged and reported. For example, with no terminal and
        // no driver stored, only the terminal message appears. The rest client is built only when
        // none is missing.
        if (terminal == null)
        {
            Log.e(TAG, "The terminal is null");
            showErrorToast();
        }
        else if (operator == null)
        {
            Log.e(TAG, "The operator is null");
            showErrorToast();
        }
        else if (driver == null)
        {
            Log.e(TAG, "The driver is null");
            showErrorToast();
        }
        else if (driverShiftStatus == null)
        {
            Log.e(TAG, "The driver shift status is null");
            showErrorToast();
        }
        else if (driverProfile == null)
        {
            Log.e(TAG, "The driver profile is null");
            showErrorToast();
        }
        else
        {
            // The service base URL comes from the stored operator, so a different operator record
            // changes where ratings are sent.
            bookingRestClient = CommunicationService.createService(BookingClient.class, operator.getDataServiceUrl());
        }
    }

    /**
     * Uses the same four keys that onCreate reads on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putParcelable("booking_offer",bookingOffer);
        outState.putParcelable("booking_from",bookingFrom);
        outState.putParcelable("booking_pick_up",bookingPickUp);
        outState.putParcelable("booking_destination",bookingDestination);
    }

    /**
     * Location updates are ignored, so location stays the value read in onResume.
     */
    @Override
    public void onLocationChanged(Location location)
    {
    }

    /**
     * Shown when submitting is impossible because stored data was missing, as opposed to a
     * rejected request.
     */
    private void showErrorToast()
    {
        Toast.makeText(this, getString(R.string.unable_to_rate), Toast.LENGTH_SHORT).show();
    }
}
