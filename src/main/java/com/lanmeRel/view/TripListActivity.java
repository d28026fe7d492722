/*
 * Lists the trips passed in by the launching screen and opens TripDetailsActivity for the one
 * tapped. The list arrives as a parcelable ArrayList under "trip_list", from the intent on first
 * start and from saved state after recreation. TripListAdapter turns it into rows and calls back
 * onTripClicked, which forwards the chosen Trip under TRIP.
 */
package com.lanmeRel.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import com.lanmeRel.R;
import com.lanmeRel.model.Trip;

import java.util.ArrayList;

public class TripListActivity extends BaseActivity implements TripListAdapter.TripListItemClickListener {

    /**
     * This is the shared key for a single Trip: this class writes it into the details intent, and
     * TripDetailsActivity reads it from both its extras and its saved state.
     */
    public static final String TRIP = "trip";

    /**
     * The same list object is handed to the adapter and written back in onSaveInstanceState.
     */
    private ArrayList<Trip> trips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_list);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle(R.string.trips_completed);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ListView lvTrips = findViewById(R.id.list_trips);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            trips = extras.getParcelableArrayList("trip_list");
        } else {
            trips = savedInstanceState.getParcelableArrayList("trip_list");
        }

        lvTrips.setAdapter(createTripsListAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("trip_list", trips);
    }

    private TripListAdapter createTripsListAdapter() {
        // The activity serves as both the context and the row click listener.
        return new TripListAdapter(this, trips, this);
    }

    @Override
    public void onTripClicked(Trip trip) {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TRIP, trip);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
