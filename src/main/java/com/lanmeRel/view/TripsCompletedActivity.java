/*
 * Lets the user fetch completed trips for one of four time ranges: today from midnight, or the
 * last one, seven or thirty days up to the current moment. onCreate reads the first stored
 * operator, terminal, driver and driver profile and builds a BookingClient from the operator's
 * data service URL. getTrips combines those records, the session token and the chosen range
 * through the request factory. It runs the call asynchronously; a non-empty result is kept in
 * trips and handed to TripListActivity as a parcelable list, while a null, empty or failed
 * response shows a toast. onCreate reads the injected storages directly, so they have to be set by
 * the time it runs.
 */
package com.lanmeRel.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.booking.BookingClient;
import com.lanmeRel.rest.booking.factory.CompletedTripsRequestFactory;
import com.lanmeRel.rest.booking.request.CompletedTripsRequestEntity;
import com.lanmeRel.rest.submodel.DateRangeEntity;
import com.lanmeRel.util.SessionTokenHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen with logic for filtering and viewing completed trips
 */
public class TripsCompletedActivity extends BaseActivity {

    /**
     * Extras key under which showTripList stores the trip list; the screen reading the list has to
     * use the same key.
     */
    public static final String TRIP_LIST = "trip_list";

    private static final String TAG = TripsCompletedActivity.class.getSimpleName();

    @Inject
    OperatorStorage operatorStorage;
    @Inject
    TerminalStorage terminalStorage;
    @Inject
    CompletedTripsRequestFactory completedTripsRequestFactory;
    @Inject
    SessionTokenHandler sessionTokenHandler;
    @Inject
    DriverStorage driverStorage;
    @Inject
    DriverProfileStorage driverProfileStorage;

    private Operator operator;
    private Terminal terminal;
    private Driver driver;
    private DriverProfile driverProfile;
    /**
     * Retrofit client created once in onCreate and pointed at the operator's data service URL.
     */
    private BookingClient bookingRestClient;
    private ProgressDialog progressDialog;
    /**
     * Body of the last successful response; showTripList copies it into the intent.
     */
    private List<Trip> trips;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_trips_completed);

        Toolbar toolbarTripsCompleted = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbarTripsCompleted);
        setTitle(R.string.trips_completed);

        // setSupportActionBar has to come first so that an action bar exists here; the up arrow
        // enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        CardView cvToday = findViewById(R.id.card_today);
        CardView cvYesterday = findViewById(R.id.card_yesterday);
        CardView cvLastSevenDays = findViewById(R.id.card_last_seven_days);
        CardView cvLastThirtyDays = findViewById(R.id.card_last_thirty_days);

        this.progressDialog = new ProgressDialog(this);
        // Neither back nor an outside touch closes it, so it goes away only through the dismiss
        // calls in getTrips' callback.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Only the first stored record of each kind is used, for every request made from this
        // screen.
        this.operator = operatorStorage.readFirst();
        this.terminal = terminalStorage.readFirst();
        this.driver = driverStorage.readFirst();
        this.driverProfile = driverProfileStorage.readFirst();
        this.bookingRestClient = CommunicationService.createService(BookingClient.class, operator.getDataServiceUrl());


        cvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateRangeEntity dateRangeEntity = new DateRangeEntity();

                // From the start of today, in the default time zone, up to now.
                Calendar calendar = Calendar.getInstance();
                long now = calendar.getTimeInMillis();
                // For example, a press at 14:35:10.250 gives a start of 00:00:00.000 the same day,
                // while the end stays at 14:35:10.250.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // now was captured before the fields were cleared, so the end is the moment of the
                // press, not midnight.
                dateRangeEntity.setEndDateTime(now);
                dateRangeEntity.setStartDateTime(calendar.getTimeInMillis());

                getTrips(dateRangeEntity);

            }
        });

        cvYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateRangeEntity dateRangeEntity = new DateRangeEntity();
                Calendar calendar = Calendar.getInstance();

                // Moves back one calendar day from the current time, so the range is not the
                // previous calendar day: a press at 09:00 gives a start of 09:00 the day before
                // and an end of now.
                calendar.add(Calendar.DATE, -1);

                dateRangeEntity.setStartDateTime(calendar.getTime().getTime());
                // The end comes from a fresh Date, a few milliseconds after the calendar's
                // instant.
                dateRangeEntity.setEndDateTime(new Date().getTime());

                getTrips(dateRangeEntity);

            }
        });

        cvLastSevenDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateRangeEntity dateRangeEntity = new DateRangeEntity();
                Calendar calendar = Calendar.getInstance();

                // Same pattern over seven days: a press at 10:00 on the 15th starts at 10:00 on
                // the 8th.
                calendar.add(Calendar.DATE, -7);

                dateRangeEntity.setStartDateTime(calendar.getTime().getTime());
                dateRangeEntity.setEndDateTime(new Date().getTime());

                getTrips(dateRangeEntity);

            }
        });

        cvLastThirtyDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateRangeEntity dateRangeEntity = new DateRangeEntity();
                Calendar calendar = Calendar.getInstance();

                // Thirty days back, so a press at 10:00 on the 31st starts at 10:00 on the 1st of
                // that month.
                calendar.add(Calendar.DATE, -30);

                dateRangeEntity.setStartDateTime(calendar.getTime().getTime());
                dateRangeEntity.setEndDateTime(new Date().getTime());

                getTrips(dateRangeEntity);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate; finishing closes this screen, and
        // returning true stops further handling.
        if (item.getItemId() == android.R.id.home) {
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showTripList() {
        Intent intent = new Intent(this, TripListActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();

        // The list is copied into a new ArrayList because putParcelableArrayList takes an
        // ArrayList of Parcelable elements, which requires Trip to be Parcelable.
        bundle.putParcelableArrayList(TRIP_LIST, new ArrayList<Trip>(trips));
        intent.putExtras(bundle);

        startActivity(intent);
    }

    private void getTrips(DateRangeEntity dateRangeEntity) {
        progressDialog.setMessage(this.getString(R.string.getting_trips));
        // The dialog is shown before the call is queued, and every callback branch dismisses it.
        progressDialog.show();

        // Combines the records loaded in onCreate with the session token as it is at the time of
        // the press.
        CompletedTripsRequestEntity completedTripsRequestEntity = this.completedTripsRequestFactory.createCompletedTripRequest(terminal, operator,
                sessionTokenHandler.getSessionToken(), driver, driverProfile, dateRangeEntity);

        Call<List<Trip>> tripsCall = bookingRestClient.requestCompletedTrips(completedTripsRequestEntity);

        // enqueue returns at once; the result arrives later in one of the two callback methods
        // below.
        tripsCall.enqueue(new Callback<List<Trip>>() {
            @Override
            public void onResponse(Call<List<Trip>> call, Response<List<Trip>> response) {
                // isSuccessful is true only for HTTP codes 200 to 299; any other code takes the
                // else branch and shows the same message as onFailure.
                if (response.isSuccessful()) {
                    trips = response.body();
                    // A null body and an empty list both count as no trips, and either one is
                    // still stored in trips.
                    if (trips != null && !trips.isEmpty()) {
                        progressDialog.dismiss();
                        // runOnUiThread runs showTripList on the main thread, at once if the
                        // callback is already running there.
                        TripsCompletedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showTripList();
                            }
                        });
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(TripsCompletedActivity.this, getString(R.string.there_were_no_trips), Toast.LENGTH_SHORT).show();
                        Log.i(TAG, "The server responded with null/empty list");
                    }
                } else {
                    progressDialog.dismiss();
                    Log.e(TAG, "There was an error getting the trips");
                    Toast.makeText(TripsCompletedActivity.this, getString(R.string.error_retrieving_trips), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Trip>> call, Throwable t) {
                progressDialog.dismiss();
                Log.e(TAG, "There was an error when retrieving trips", t);
                Toast.makeText(TripsCompletedActivity.this, getString(R.string.error_retrieving_trips), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
