/*
 * Forwards booking offer broadcasts to the MapFragment given at construction, but only while that
 * fragment is non-null and visible. Otherwise it logs an error and drops the broadcast.
 */
package com.lanmeRel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanmeRel.view.MapFragment;

/**
 * This is a simple receiver for the map fragment
 */
public class BookingOfferReceivedReceiver extends BroadcastReceiver {

    private static final String TAG = BookingOfferReceivedReceiver.class.getSimpleName();

    private MapFragment mapFragment;

    public BookingOfferReceivedReceiver(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (mapFragment != null && mapFragment.isVisible()) {

            Bundle bundle = intent.getExtras();
            // A missing type key reads as 0, which matches no case, so the broadcast is ignored.
            int bookingOfferBroadcastType = bundle.getInt("booking_offer_broadcast_type");

            // Type 2 passes the parcelable offer. Types 1, 3 and 4 pass the booking entry number
            // to the cancelled-offer, updated-offer and cancelled-booking handlers in turn. Any
            // other type does nothing.
            switch (bookingOfferBroadcastType){
                case 2:{
                    mapFragment.onBookingOfferReceived(bundle.getParcelable("booking_offer"));
                    break;
                }
                case 4:{
                    mapFragment.onBookingCancelled(bundle.getInt("booking_entry_number"));
                    break;
                }
                case 3:{
                    mapFragment.onBookingOfferUpdated(bundle.getInt("booking_entry_number"));
                    break;
                }
                case 1:{
                    mapFragment.onBookingOfferCancelled(bundle.getInt("booking_entry_number"));
                    break;
                }
            }
        } else{
            Log.e(TAG, "Booking offer was not shown to user because application was not opened");
        }
    }
}
