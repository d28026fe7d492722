/*
 * Drives a single booking through a fixed chain of server calls. An offer arrives by local
 * broadcast and the driver accepts or declines it. After that, each press of the step button sends
 * the request matching the stored driver status, until the trip ends and InvoiceActivity opens.
 * Each successful step writes its status and the booking numbers into the first stored
 * DriverShiftStatus, and that record, not the screen, decides the next request. Step answers are
 * kept in fields for the invoice. Location updates are listened to only from boarding until the
 * trip ends, the booking is cleared or the fragment is destroyed.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.interfaces.ILocationUpdateListener;
import com.lanmeRel.model.BookingDestination;
import com.lanmeRel.model.BookingEnd;
import com.lanmeRel.model.BookingFrom;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.BookingPickUp;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.booking.BookingClient;
import com.lanmeRel.rest.booking.factory.ApproachingPickupRequestFactory;
import com.lanmeRel.rest.booking.factory.AtPickupRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingAcceptRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingDeclineRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingEndRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingStatusRequestFactory;
import com.lanmeRel.rest.booking.factory.OnBoardRequestFactory;
import com.lanmeRel.rest.booking.response.BookingDeclinedResponse;
import com.lanmeRel.rest.booking.response.BookingStatusResponse;
import com.lanmeRel.service.BookingOfferReceivedReceiver;
import com.lanmeRel.service.LocationManager;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The driver's main screen inside MapActivity: the online status, the booking offer that arrives
 * and the steps of the booking the driver accepted, up to the trip's end and its invoice.
 */
public class MapFragment extends BaseFragment implements ILocationUpdateListener {

    private static final String TAG = MapFragment.class.getSimpleName();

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
    LocationManager locationManager;
    @Inject
    BookingStatusRequestFactory bookingStatusRequestFactory;
    @Inject
    BookingAcceptRequestFactory bookingAcceptRequestFactory;
    @Inject
    BookingDeclineRequestFactory bookingDeclineRequestFactory;
    @Inject
    ApproachingPickupRequestFactory approachingPickupRequestFactory;
    @Inject
    AtPickupRequestFactory atPickupRequestFactory;
    @Inject
    OnBoardRequestFactory onBoardRequestFactory;
    @Inject
    BookingEndRequestFactory bookingEndRequestFactory;

    /**
     * Built once in onCreateView for the first stored operator's data service URL and used by
     * every booking request.
     */
    private BookingClient bookingClient;
    /**
     * A fresh receiver is made on each resume and unregistered on pause, so offers reach this
     * fragment only while it is resumed.
     */
    private BookingOfferReceivedReceiver bookingOfferReceivedReceiver;

    private TextView tvOnlineStatus;
    private View cardBookingOffer;
    private TextView tvBookingOffer;
    private View cardBooking;
    private TextView tvBooking;
    private Button btnBookingStep;

    /**
     * The offer being handled. Non-null means a booking is in progress, which makes later offers
     * be ignored and gives every step request its booking. It is nulled by clearBooking and once
     * the invoice opens.
     */
    private BookingOffer bookingOffer;
    /**
     * Answers of the accept, approaching-pickup and destination steps, kept only to be handed to
     * the invoice.
     */
    private BookingFrom bookingFrom;
    private BookingPickUp bookingPickUp;
    private BookingDestination bookingDestination;

    /**
     * Trip counters: the start time in epoch millis, the summed straight-line meters between
     * consecutive fixes, and the fix the next distance is measured from. All three are reset when
     * the passenger boards.
     */
    private long tripStart;
    private double tripMeters;
    private Location lastTripLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        tvOnlineStatus = view.findViewById(R.id.text_online_status);
        cardBookingOffer = view.findViewById(R.id.card_booking_offer);
        tvBookingOffer = view.findViewById(R.id.text_booking_offer);
        cardBooking = view.findViewById(R.id.card_booking);
        tvBooking = view.findViewById(R.id.text_booking);
        btnBookingStep = view.findViewById(R.id.btn_booking_step);

        view.findViewById(R.id.btn_online_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnLineStatusDialog.show((AppCompatActivity) getActivity(), MapFragment.this);
            }
        });
        view.findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptBookingOffer();
            }
        });
        view.findViewById(R.id.btn_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declineBookingOffer();
            }
        });
        btnBookingStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextBookingStep();
            }
        });

        // Needs a stored operator. The status sync comes after the views are bound because its
        // answer refreshes tvOnlineStatus.
        bookingClient = CommunicationService.createService(BookingClient.class, operatorStorage.readFirst().getDataServiceUrl());
        refreshStatus();
        // Each time the view is created, the stored driver status is overwritten with the server's
        // answer.
        syncDriverStatus();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        bookingOfferReceivedReceiver = new BookingOfferReceivedReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(bookingOfferReceivedReceiver,
                new IntentFilter(Constants.BOOKING_OFFER_BROADCAST));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must get the same instance that onResume registered.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(bookingOfferReceivedReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops distance updates if the fragment goes away mid-trip. Removing a listener that is
        // not registered changes nothing, because LocationManager stops updates only when a
        // removal succeeds and leaves the list empty.
        locationManager.removeLocationUpdateListener(this);
    }

    /**
     * Shows the stored online status again.
     */
    public void refreshStatus() {
        DriverShiftStatus driverShiftStatus = driverShiftStatusStorage.readFirst();
        // A missing shift record, or any online value other than 1, shows offline.
        boolean online = driverShiftStatus != null && driverShiftStatus.getOnlineStatus() == 1;
        tvOnlineStatus.setText(online ? R.string.online : R.string.offline);
        tvOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(online ? R.drawable.online : R.drawable.offline, 0, 0, 0);
    }

    /**
     * Keeps the server's view of the driver (online status, active booking) in the stored shift
     * status.
     */
    private void syncDriverStatus() {
        bookingClient.requestBookingStatus(bookingStatusRequestFactory.createBookingStatusRequest(operatorStorage.readFirst(),
                terminalStorage.readFirst(), driverStorage.readFirst(), driverProfileStorage.readFirst(),
                sessionTokenHandler.getSessionToken())).enqueue(new Callback<BookingStatusResponse>() {
            @Override
            public void onResponse(Call<BookingStatusResponse> call, Response<BookingStatusResponse> response) {
                BookingStatusResponse status = response.body();
                // With no body or a non-success code the stored record stays unchanged.
                if (status == null || status.getAppResponseCode() != Constants.RESPONSE_SUCCESS) {
                    Log.e(TAG, "The driver status could not be synchronised");
                    return;
                }
                DriverShiftStatus driverShiftStatus = shiftStatus();
                driverShiftStatus.setOnlineStatus(status.getOnLineStatus());
                driverShiftStatus.setCurrentBookingEntryNumber(status.getActiveBookingEntryNo());
                driverShiftStatus.setCurrentBookingNumber(status.getActiveBookingNo());
                // Off a trip the driver status becomes STATUS_FREE; on a trip the server's booking
                // driver status is stored as given.
                driverShiftStatus.setDriverStatus(status.isDriverOnTripStatus()
                        ? status.getActiveBookingDriverStatus() : Constants.STATUS_FREE);
                saveDriverShift(driverShiftStatus);
                // The answer can arrive after the fragment is detached. The record is still saved,
                // but the views are touched only while the fragment is added.
                if (isAdded()) {
                    refreshStatus();
                }
            }

            @Override
            public void onFailure(Call<BookingStatusResponse> call, Throwable t) {
                Log.e(TAG, "There was an error synchronising the driver status", t);
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public void onBookingOfferReceived(BookingOffer offer) {
        // One booking at a time: while an offer or booking is held, later offers are logged and
        // dropped, not queued.
        if (bookingOffer != null) {
            Log.i(TAG, "A booking is shown already; the offer " + offer.getBookingEntryNumber() + " is left");
            return;
        }
        // Must be set before saveBookingStep, which takes the booking numbers from this field.
        bookingOffer = offer;
        saveBookingStep(Constants.STATUS_OFFERED);
        // The due time is shown as 24-hour hours and minutes, then day, month and four-digit year.
        tvBookingOffer.setText(getString(R.string.booking_offer, offer.getBookingNumber(),
                new SimpleDateFormat("HH:mm dd/MM/yyyy").format(offer.getDueDateTime()),
                offer.getVehicleType(), offer.getTariff()));
        cardBookingOffer.setVisibility(View.VISIBLE);
        ((MapActivity) getActivity()).setBookingStatus(true);
    }

    /**
     * Matches on the booking entry number, so notices about any other booking are ignored. An
     * update only shows a toast and leaves the shown offer details as they were.
     */
    public void onBookingOfferUpdated(int bookingEntryNumber) {
        if (isShown(bookingEntryNumber)) {
            Toast.makeText(getActivity(), Constants.BOOKING_OFFER_UPDATE, Toast.LENGTH_LONG).show();
        }
    }

    public void onBookingOfferCancelled(int bookingEntryNumber) {
        if (isShown(bookingEntryNumber)) {
            Toast.makeText(getActivity(), Constants.BOOKING_OFFER_CANCELLED, Toast.LENGTH_LONG).show();
            clearBooking();
        }
    }

    public void onBookingCancelled(int bookingEntryNumber) {
        if (isShown(bookingEntryNumber)) {
            Toast.makeText(getActivity(), Constants.BOOKING_CANCELLED, Toast.LENGTH_LONG).show();
            clearBooking();
        }
    }

    /**
     * Returns false when nothing is held, so notices arriving with no booking do nothing.
     */
    private boolean isShown(int bookingEntryNumber) {
        return bookingOffer != null && bookingOffer.getBookingEntryNumber() == bookingEntryNumber;
    }

    /**
     * Resets all booking state and stops distance tracking. bookingOffer is nulled before
     * saveBookingStep, so the free status is stored without booking numbers.
     */
    private void clearBooking() {
        bookingOffer = null;
        bookingFrom = null;
        bookingPickUp = null;
        bookingDestination = null;
        locationManager.removeLocationUpdateListener(this);
        saveBookingStep(Constants.STATUS_FREE);
        cardBookingOffer.setVisibility(View.GONE);
        cardBooking.setVisibility(View.GONE);
        ((MapActivity) getActivity()).setBookingStatus(false);
    }

    /**
     * The shift status is read at press time and sent with the request. On success the accept
     * answer is kept, and the offer card gives way to the pickup details with the
     * approaching-pickup button.
     */
    private void acceptBookingOffer() {
        DriverShiftStatus driverShiftStatus = shiftStatus();
        bookingClient.acceptBookingOffer(bookingAcceptRequestFactory.createBookingAcceptedRequest(terminalStorage.readFirst(),
                operatorStorage.readFirst(), sessionTokenHandler.getSessionToken(), driverStorage.readFirst(),
                driverProfileStorage.readFirst(), driverShiftStatus, bookingOffer, currentPosition()))
                .enqueue(new StepCallback<BookingFrom>() {
                    @Override
                    void onSuccess(BookingFrom answer) {
                        bookingFrom = answer;
                        saveBookingStep(Constants.STATUS_ACCEPTED);
                        cardBookingOffer.setVisibility(View.GONE);
                        showBookingStep(getString(R.string.booking_from, answer.getPickupAddressNumber(),
                                answer.getPickupAddress(), answer.getPickupPostCode(), answer.getPassengerName(),
                                answer.getPassengers(), answer.getSmallBags(), answer.getLargeBags()),
                                R.string.approaching_pickup);
                    }

                    @Override
                    int code(BookingFrom answer) {
                        return answer.getAppResponseCode();
                    }

                    @Override
                    String message(BookingFrom answer) {
                        return answer.getAppResponseMessage();
                    }
                });
    }

    /**
     * A successful decline clears everything, as a cancellation does. A failed one keeps the offer
     * card, so the driver can press again.
     */
    private void declineBookingOffer() {
        bookingClient.declineBookingOffer(bookingDeclineRequestFactory.createBookingDeclineRequest(terminalStorage.readFirst(),
                operatorStorage.readFirst(), sessionTokenHandler.getSessionToken(), driverStorage.readFirst(),
                driverProfileStorage.readFirst(), shiftStatus(), bookingOffer, currentPosition()))
                .enqueue(new StepCallback<BookingDeclinedResponse>() {
                    @Override
                    void onSuccess(BookingDeclinedResponse answer) {
                        clearBooking();
                    }

                    @Override
                    int code(BookingDeclinedResponse answer) {
                        return answer.getAppResponseCode();
                    }

                    @Override
                    String message(BookingDeclinedResponse answer) {
                        return answer.getAppResponseMessage();
                    }
                });
    }

    /**
     * The stored driver status, not the button label, picks the request, and each success stores
     * the next status. Presses therefore go from accepted to approaching pickup, at pickup, on
     * board and trip end. Because the record is read again at every press, a status written
     * elsewhere, such as by syncDriverStatus, changes what the next press sends.
     */
    private void nextBookingStep() {
        DriverShiftStatus driverShiftStatus = shiftStatus();
        switch (driverShiftStatus.getDriverStatus()) {
            case Constants.STATUS_ACCEPTED:
                bookingClient.requestApproachingPickup(approachingPickupRequestFactory.createApproachingPickupRequest(
                        terminalStorage.readFirst(), operatorStorage.readFirst(), sessionTokenHandler.getSessionToken(),
                        driverStorage.readFirst(), driverProfileStorage.readFirst(), driverShiftStatus, bookingOffer,
                        currentPosition())).enqueue(new StepCallback<BookingPickUp>() {
                    @Override
                    void onSuccess(BookingPickUp answer) {
                        bookingPickUp = answer;
                        saveBookingStep(Constants.STATUS_APPROACHING_PICKUP);
                        showBookingStep(getString(R.string.booking_pick_up, answer.getPassengerName(),
                                answer.getCallbackTelNo()), R.string.at_pickup);
                    }

                    @Override
                    int code(BookingPickUp answer) {
                        return answer.getAppResponseCode();
                    }

                    @Override
                    String message(BookingPickUp answer) {
                        return answer.getAppResponseMessage();
                    }
                });
                break;
            // At pickup and on board both answer with the destination, so they share
            // DestinationCallback. Each passes the status to store and the button label to show
            // next.
            case Constants.STATUS_APPROACHING_PICKUP:
                bookingClient.requestAtPickup(atPickupRequestFactory.createAtPickupRequest(terminalStorage.readFirst(),
                        operatorStorage.readFirst(), sessionTokenHandler.getSessionToken(), driverStorage.readFirst(),
                        driverProfileStorage.readFirst(), driverShiftStatus, bookingOffer, currentPosition()))
                        .enqueue(new DestinationCallback(Constants.STATUS_AT_PICKUP, R.string.passenger_on_board));
                break;
            case Constants.STATUS_AT_PICKUP:
                bookingClient.requestOnBoard(onBoardRequestFactory.createOnBoardRequestEntity(terminalStorage.readFirst(),
                        operatorStorage.readFirst(), sessionTokenHandler.getSessionToken(), driverStorage.readFirst(),
                        driverProfileStorage.readFirst(), driverShiftStatus, bookingOffer, currentPosition()))
                        .enqueue(new DestinationCallback(Constants.STATUS_PASSENGER_ON_BOARD, R.string.trip_end));
                break;
            case Constants.STATUS_PASSENGER_ON_BOARD:
                bookingClient.requestBookingEnd(bookingEndRequestFactory.createBookingEndRequest(terminalStorage.readFirst(),
                        operatorStorage.readFirst(), sessionTokenHandler.getSessionToken(), driverStorage.readFirst(),
                        driverProfileStorage.readFirst(), driverShiftStatus, bookingOffer, currentPosition()))
                        .enqueue(new StepCallback<BookingEnd>() {
                            @Override
                            void onSuccess(BookingEnd answer) {
                                // The trip-end status is saved with the booking numbers before
                                // showInvoice nulls bookingOffer.
                                saveBookingStep(Constants.STATUS_TRIP_END);
                                showInvoice();
                            }

                            @Override
                            int code(BookingEnd answer) {
                                return answer.getAppResponseCode();
                            }

                            @Override
                            String message(BookingEnd answer) {
                                return answer.getAppResponseMessage();
                            }
                        });
                break;
            // Reached for any stored status that has no step; nothing is sent and the screen stays
            // as it is.
            default:
                Log.e(TAG, "No booking step follows the driver status " + driverShiftStatus.getDriverStatus());
        }
    }

    /**
     * One card serves every step; only its text and the button label change.
     */
    private void showBookingStep(String details, int nextStep) {
        tvBooking.setText(details);
        btnBookingStep.setText(nextStep);
        cardBooking.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the invoice with the trip's miles, counted from the passenger boarding to the trip's
     * end, and its minutes, counted from the passenger boarding.
     */
    private void showInvoice() {
        // Mileage is the summed meters times MILES_IN_A_METER. Minutes are whole minutes by
        // integer division, so 125,000 ms since boarding gives 2.
        locationManager.removeLocationUpdateListener(this);
        Intent invoice = new Intent(getActivity(), InvoiceActivity.class);
        invoice.putExtra("booking_offer", bookingOffer);
        invoice.putExtra("booking_from", bookingFrom);
        invoice.putExtra("booking_pick_up", bookingPickUp);
        invoice.putExtra("booking_destination", bookingDestination);
        invoice.putExtra("trip_mileage", tripMeters * Constants.MILES_IN_A_METER);
        invoice.putExtra("trip_time", (int) ((System.currentTimeMillis() - tripStart) / 60000));
        startActivity(invoice);

        // Only the offer is nulled, which lets the next offer be shown. The other step answers
        // stay in their fields until a clear, or until the next booking's steps overwrite them.
        bookingOffer = null;
        cardBooking.setVisibility(View.GONE);
        ((MapActivity) getActivity()).setBookingStatus(false);
    }

    @Override
    public void onLocationChanged(Location location) {
        // When no starting fix was available at boarding, the first fix is only stored. For
        // example, later fixes 120 m and then 80 m apart add 200 to tripMeters.
        if (lastTripLocation != null) {
            tripMeters += lastTripLocation.distanceTo(location);
        }
        lastTripLocation = location;
    }

    private LatLng currentPosition() {
        Location location = locationManager.getCurrentLocation();
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Returns a blank record when none is stored, so callers never get null; its fields hold
     * whatever a new DriverShiftStatus starts with.
     */
    private DriverShiftStatus shiftStatus() {
        DriverShiftStatus driverShiftStatus = driverShiftStatusStorage.readFirst();
        return driverShiftStatus != null ? driverShiftStatus : new DriverShiftStatus();
    }

    /**
     * Keeps the booking step as the driver status, with the booking's numbers while one is on.
     */
    private void saveBookingStep(int driverStatus) {
        DriverShiftStatus driverShiftStatus = shiftStatus();
        driverShiftStatus.setDriverStatus(driverStatus);
        // With no booking held, both numbers are stored as 0.
        driverShiftStatus.setCurrentBookingEntryNumber(bookingOffer == null ? 0 : bookingOffer.getBookingEntryNumber());
        driverShiftStatus.setCurrentBookingNumber(bookingOffer == null ? 0 : bookingOffer.getBookingNumber());
        saveDriverShift(driverShiftStatus);
    }

    private void saveDriverShift(DriverShiftStatus driverShiftStatus) {
        // Every save stamps the first stored driver's ID on the record. A failed save is only
        // logged, and the screen carries on as if it had succeeded.
        Driver driver = driverStorage.readFirst();
        driverShiftStatus.setDriverId(driver.getDriverId());
        try {
            driverShiftStatusStorage.save(driverShiftStatus);
        } catch (ObjectCouldNotBeUpdatedException | ObjectNotInsertedException e) {
            Log.e(TAG, "There was an error while saving the driver shift status", e);
        }
    }

    /**
     * The answer of at pickup and passenger on board: the destination. Boarding starts counting
     * the trip's miles and minutes.
     */
    private class DestinationCallback extends StepCallback<BookingDestination> {
        /**
         * driverStatus is the status stored on success; nextStep is the string resource for the
         * step button's label.
         */
        private final int driverStatus;
        private final int nextStep;

        DestinationCallback(int driverStatus, int nextStep) {
            this.driverStatus = driverStatus;
            this.nextStep = nextStep;
        }

        @Override
        void onSuccess(BookingDestination answer) {
            bookingDestination = answer;
            saveBookingStep(driverStatus);
            // Only the boarding answer resets the counters: start time now, meters 0, and the
            // current fix as the first point. It then registers for fixes; the at-pickup answer
            // leaves the counters alone.
            if (driverStatus == Constants.STATUS_PASSENGER_ON_BOARD) {
                tripStart = System.currentTimeMillis();
                tripMeters = 0;
                lastTripLocation = locationManager.getCurrentLocation();
                locationManager.registerLocationUpdateListener(MapFragment.this);
            }
            showBookingStep(getString(R.string.booking_destination, answer.getDestinationAddressNumber(),
                    answer.getDestinationAddress(), answer.getDestinationPostCode(), answer.getPaymentOption()), nextStep);
        }

        @Override
        int code(BookingDestination answer) {
            return answer.getAppResponseCode();
        }

        @Override
        String message(BookingDestination answer) {
            return answer.getAppResponseMessage();
        }
    }

    /**
     * One booking step's answer: code 100 moves the booking on; any other answer or a failure
     * leaves the screen at its step and says so.
     */
    private abstract class StepCallback<T> implements Callback<T> {

        abstract void onSuccess(T answer);

        abstract int code(T answer);

        abstract String message(T answer);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            T answer = response.body();
            // Checked first, so answers that arrive after the fragment left its activity neither
            // change state nor show toasts.
            if (!isAdded()) {
                return;
            }
            // Success needs a body with RESPONSE_SUCCESS. Otherwise the server's message is shown
            // when present, and booking_step_failed is shown for an empty body or a missing
            // message.
            if (answer != null && code(answer) == Constants.RESPONSE_SUCCESS) {
                onSuccess(answer);
            } else {
                String message = answer != null ? message(answer) : null;
                Toast.makeText(getActivity(), message != null ? message : getString(R.string.booking_step_failed),
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Network or parsing failures are always logged; the toast shows only while the
            // fragment is added.
            Log.e(TAG, "There was an error sending the booking step", t);
            if (isAdded()) {
                Toast.makeText(getActivity(), getString(R.string.booking_step_failed), Toast.LENGTH_LONG).show();
            }
        }
    }
}
