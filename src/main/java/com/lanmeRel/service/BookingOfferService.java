/*
 * Runs one booking-offer request for each intent on the intent service's worker thread. It checks
 * the stored shift status, takes the operator and the current location, builds the request from
 * the stored terminal, driver, profile and session token, and calls the booking service
 * synchronously. A valid offer is broadcast locally as type 2 with the offer attached, the same
 * shape FireBaseMessagingService sends for a pushed new offer.
 */
package com.lanmeRel.service;

import android.content.Intent;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.booking.BookingClient;
import com.lanmeRel.rest.booking.factory.BookingRequestFactory;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Asks the operator for a booking offer for an online driver with no booking in progress, and
 * hands an offer to the map screen through the BOOKING_OFFER_BROADCAST.
 */
public class BookingOfferService extends BaseIntentService {

    private static final String TAG = BookingOfferService.class.getSimpleName();

    @Inject
    TerminalStorage terminalStorage;
    @Inject
    OperatorStorage operatorStorage;
    @Inject
    DriverStorage driverStorage;
    @Inject
    DriverProfileStorage driverProfileStorage;
    @Inject
    DriverShiftStatusStorage driverShiftStatusStorage;
    @Inject
    SessionTokenHandler sessionTokenHandler;
    @Inject
    BookingRequestFactory bookingRequestFactory;
    @Inject
    LocationManager locationManager;

    public BookingOfferService() {
        super("BookingOfferService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // The finally block makes sure completeWakefulIntent receives the intent even when the
            // request returns early or throws.
            requestBookingOffer();
        } finally {
            BookingOfferBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    private void requestBookingOffer() {
        DriverShiftStatus driverShiftStatus = driverShiftStatusStorage.readFirst();
        // Asks only when onlineStatus is 1 and currentBookingEntryNumber is 0; no stored status,
        // any other status or a booking already in progress ends the run without a request.
        if (driverShiftStatus == null || driverShiftStatus.getOnlineStatus() != 1
                || driverShiftStatus.getCurrentBookingEntryNumber() != 0) {
            return;
        }

        Operator operator = operatorStorage.readFirst();
        Location location = locationManager.getCurrentLocation();
        if (operator == null || location == null) {
            Log.e(TAG, "There is no operator or no position to ask for a booking offer with");
            return;
        }

        BookingClient bookingClient = CommunicationService.createService(BookingClient.class, operator.getDataServiceUrl());
        try {
            // execute blocks, which suits onHandleIntent because it runs off the main thread; body
            // is null for a non-2xx reply.
            BookingOffer bookingOffer = bookingClient.requestBookingOffer(bookingRequestFactory.createBookingRequest(
                    terminalStorage.readFirst(), operator, sessionTokenHandler.getSessionToken(),
                    driverStorage.readFirst(), driverProfileStorage.readFirst(), driverShiftStatus,
                    new LatLng(location.getLatitude(), location.getLongitude()))).execute().body();

            // A booking entry number of 0 counts as no offer, even when the response code is
            // RESPONSE_SUCCESS.
            if (bookingOffer != null && bookingOffer.getAppResponseCode() == Constants.RESPONSE_SUCCESS
                    && bookingOffer.getBookingEntryNumber() != 0) {
                Intent offer = new Intent(Constants.BOOKING_OFFER_BROADCAST);
                offer.putExtra("booking_offer_broadcast_type", 2);
                offer.putExtra("booking_offer", bookingOffer);
                LocalBroadcastManager.getInstance(this).sendBroadcast(offer);
            }
        } catch (IOException e) {
            // Only IOException, from the network or from reading the reply, is caught here; other
            // errors leave through onHandleIntent's finally.
            Log.e(TAG, "There was an error asking for a booking offer", e);
        }
    }
}
