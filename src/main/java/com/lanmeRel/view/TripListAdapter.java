/*
 * Turns a list of Trip objects into ListView rows showing booking number, due time, tariff,
 * payment option and total cost. getView reuses recycled row views and keeps their text views in a
 * ViewHolder stored as the view's tag. It also gives each row a click listener that passes that
 * row's Trip to the listener supplied at construction.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanmeRel.R;
import com.lanmeRel.model.Trip;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TripListAdapter extends BaseAdapter {

    private Context context;

    /**
     * The adapter holds the caller's list by reference, so getCount and the rows reflect whatever
     * that list holds when they are called.
     */
    private List<Trip> trips;

    private TripListItemClickListener tripListItemClickListener;

    public TripListAdapter(Context context, List<Trip> trips, TripListItemClickListener tripListItemClickListener) {
        this.context = context;
        this.trips = trips;
        this.tripListItemClickListener = tripListItemClickListener;
    }

    @Override
    public int getCount() {
        return trips.size();
    }

    @Override
    public Trip getItem(int position) {
        return trips.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The long row id is the trip's booking number rather than its position.
        return trips.get(position).getBookingNumber();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row can be recycled, so one is inflated and its views are
        // cached in the tag. Otherwise the holder comes from the tag and findViewById is skipped.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.trip_list_item, null);
            viewHolder.bookingNumber = convertView.findViewById(R.id.text_booking_number);
            viewHolder.tripDateTime = convertView.findViewById(R.id.text_trip_date_time);
            viewHolder.paymentOption = convertView.findViewById(R.id.text_payment_option);
            viewHolder.tariff = convertView.findViewById(R.id.text_tariff);
            viewHolder.amount = convertView.findViewById(R.id.text_amount);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Trip trip = getItem(position);
        viewHolder.bookingNumber.setText(String.valueOf(trip.getBookingNumber()));
        viewHolder.tripDateTime.setText(formatDateAndTime(trip.getDueDateTime()));
        viewHolder.tariff.setText(trip.getTariff());
        viewHolder.paymentOption.setText(trip.getPaymentOption());
        viewHolder.amount.setText(String.valueOf(trip.getTotalTripCost()));
        // The listener is replaced on every bind because a recycled view would otherwise still
        // report the trip it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tripListItemClickListener.onTripClicked(trip);
            }
        });
        return convertView;
    }

    /**
     * Uses the same rule as TripDetailsActivity: an empty string for null, otherwise the HH:mm
     * dd/MM/yyyy pattern in the default locale.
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

    private static class ViewHolder {
        TextView bookingNumber;
        TextView tripDateTime;
        TextView paymentOption;
        TextView tariff;
        TextView amount;
    }

    public interface TripListItemClickListener {
        void onTripClicked(Trip trip);
    }
}
