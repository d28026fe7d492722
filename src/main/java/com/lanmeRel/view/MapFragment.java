package com.lanmeRel.view;

import com.lanmeRel.model.BookingOffer;

/**
 * The driver's main screen inside MapActivity.
 */
public class MapFragment extends BaseFragment {

    public void refreshStatus() {
    }

    public void onBookingOfferReceived(BookingOffer bookingOffer) {
    }

    public void onBookingOfferUpdated(int bookingEntryNumber) {
    }

    public void onBookingOfferCancelled(int bookingEntryNumber) {
    }

    public void onBookingCancelled(int bookingEntryNumber) {
    }
}
