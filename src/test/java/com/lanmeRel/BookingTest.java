/*
 * Drives the app under Robolectric against the stub operator server held by the Host rule. It
 * covers login to the map screen, going online and offline, offers from the periodic check and
 * from push messages, the accept-to-trip-end steps, the invoice and the rating. Helpers find views
 * by id or by button text, set the status through its dialog, run the offer check by hand and
 * deliver push messages straight to the messaging service. Tests wait with Host.await for anything
 * that depends on a server reply.
 */
package com.lanmeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanmeRel.db.storage.BookingInvoiceStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.Trip;
import com.lanmeRel.fcm.FireBaseMessagingService;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.service.BookingOfferBroadcastReceiver;
import com.lanmeRel.service.BookingOfferService;
import com.lanmeRel.service.LocationSenderBroadcastReceiver;
import com.lanmeRel.util.Constants;
import com.lanmeRel.view.HelpActivity;
import com.lanmeRel.view.InvoiceActivity;
import com.lanmeRel.view.MapActivity;
import com.lanmeRel.view.MyAccountActivity;
import com.lanmeRel.view.MyDocumentsActivity;
import com.lanmeRel.view.MyMessagesActivity;
import com.lanmeRel.view.MyProfileActivity;
import com.lanmeRel.view.MyVehicleActivity;
import com.lanmeRel.view.RatingActivity;
import com.lanmeRel.view.SettingsActivity;
import com.lanmeRel.view.TripListActivity;
import com.lanmeRel.view.TripsCompletedActivity;

import java.io.File;

import operator.OperatorServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J5 main screen, J6 online and offline, J7 booking offers arriving, J8 the booking workflow, J9 invoice, J10 rating. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanmeRel.view")
public class BookingTest {

    /**
     * Gives each test the app context, the stub server and the login and start helpers. JUnit
     * builds a new test instance, and so a new Host, for each test method.
     */
    @Rule
    public Host host = new Host();

    /**
     * Searches depth-first, children in index order, and returns the first android.widget.Button
     * whose text matches exactly, or null if none does. The cast holds because Button extends
     * TextView.
     */
    static View button(View view, String text) {
        if (view instanceof android.widget.Button && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The id must name a TextView inside root; if it is missing, findViewById gives null and
     * getText throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The tests expect START to be locked closed while an offer or a trip is under way, and
     * unlocked once it is declined, cancelled or ended.
     */
    private boolean drawerLocked(MapActivity map) {
        return ((DrawerLayout) map.findViewById(R.id.DrawerLayout)).getDrawerLockMode(Gravity.START)
                == DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    /** Opens the status dialog from the map and sets the status as the driver picks it. */
    static void setStatus(MapActivity map, boolean online) {
        Host.click(map, R.id.btn_online_status);
        // Idling the main looper lets the dialog fragment's transaction commit so it can be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) map.getSupportFragmentManager().findFragmentByTag("online_status_dialog")).getDialog();
        dialog.findViewById(online ? R.id.radio_online : R.id.radio_offline).performClick();
        // Clicking the radio only picks the status; the dialog's "set status" button, found by its
        // string resource text, applies it.
        button(dialog.getWindow().getDecorView(), map.getString(R.string.set_status)).performClick();
    }

    /** Logs in, goes online and lets the booking offer check run once. */
    private MapActivity onlineWithOffer() {
        MapActivity map = host.login();
        setStatus(map, true);
        // The offer check runs only once the screen shows Online, after the status change has gone
        // through.
        Host.await(() -> text(map.getWindow().getDecorView(), R.id.text_online_status).equals("Online"));
        checkForOffer();
        Host.await(() -> map.findViewById(R.id.card_booking_offer).getVisibility() == View.VISIBLE);
        return map;
    }

    private void checkForOffer() {
        // Calls the receiver directly, as the alarm would, instead of waiting for an alarm.
        new BookingOfferBroadcastReceiver().onReceive(host.app, new Intent());
        Intent service;
        // Services started earlier, for example by login, are drained from the started-services
        // queue until the BookingOfferService intent is reached.
        while ((service = shadowOf(host.app).getNextStartedService()) != null
                && !service.getComponent().getClassName().equals(BookingOfferService.class.getName())) {
            // the services started before the alarm
        }
        // Creates the offer service with the intent the receiver started and runs one start
        // command with start id 1.
        Robolectric.buildService(BookingOfferService.class, service).create().startCommand(0, 1);
    }

    /**
     * Extras come as alternating keys and values: push("a", "1", "b", "2") puts a=1 and b=2. An
     * odd count makes the last key read past the array end.
     */
    private void push(String... extras) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(FireBaseMessagingService.class, message).create().startCommand(0, 1);
        // Runs the main-thread work the service posted, so the screen has been updated by the time
        // push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMainScreenShowsTheDriverTheStatusAndOpensEachScreen() {
        MapActivity map = host.login();
        RecyclerView drawer = (RecyclerView) map.findViewById(R.id.RecyclerView);
        // The RecyclerView creates its rows only after measure and layout; 600 by 2000 pixels
        // leaves room for the header and all eight menu rows.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 600, 2000);
        assertEquals("Sam Carter", text(drawer.getChildAt(0), R.id.text_name));
        assertEquals("NC17 CAB", text(drawer.getChildAt(0), R.id.text_email));
        // The header picture is set only after an asynchronous load, so the test waits until it
        // becomes a BitmapDrawable.
        Host.await(() -> ((android.widget.ImageView) drawer.getChildAt(0).findViewById(R.id.circleView)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals("Offline", text(map.getWindow().getDecorView(), R.id.text_online_status));

        Class<?>[] screens = {MyProfileActivity.class, MyVehicleActivity.class, MyDocumentsActivity.class,
                TripsCompletedActivity.class, MyAccountActivity.class, MyMessagesActivity.class, HelpActivity.class,
                SettingsActivity.class};
        // Row 0 is the header, so menu row n must open screens[n - 1].
        for (int row = 1; row <= screens.length; row++) {
            drawer.getChildAt(row).performClick();
            assertEquals(screens[row - 1].getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        }

        // Logging in must have scheduled at least one alarm for the location sender.
        assertTrue(!host.alarmsFor(LocationSenderBroadcastReceiver.class).isEmpty());
    }

    @Test
    public void goingOnlineAndOfflineIsStoredAndShown() {
        MapActivity map = host.login();
        setStatus(map, true);
        Host.await(() -> text(map.getWindow().getDecorView(), R.id.text_online_status).equals("Online"));
        // The stored online status is 1 for online and 0 for offline.
        assertEquals(1, new DriverShiftStatusStorage(host.app).readFirst().getOnlineStatus());

        setStatus(map, false);
        Host.await(() -> text(map.getWindow().getDecorView(), R.id.text_online_status).equals("Offline"));
        assertEquals(0, new DriverShiftStatusStorage(host.app).readFirst().getOnlineStatus());
    }

    @Test
    public void aStatusChangeTheServerRefusesShowsItsMessage() throws Exception {
        MapActivity map = host.login();
        // The operator's server restarts and forgets the session.
        host.server.stop();
        host.server = new OperatorServer(new File("stubs/operator-data.json")).start();

        // The restarted server has lost the session, so the change is refused. Its message is
        // shown in an alert, and the status stays Offline.
        setStatus(map, true);
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("The driver is not logged in",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertEquals("Offline", text(map.getWindow().getDecorView(), R.id.text_online_status));
    }

    /**
     * The progress dialog is a fragment with this tag, so its absence means the progress has been
     * closed.
     */
    private static boolean progressShown(MapActivity map) {
        return map.getSupportFragmentManager().findFragmentByTag("progress_dialog_tag") != null;
    }

    /**
     * Covers two failures: a refused reply from a restarted server, and no reply at all once the
     * server is stopped. Each must close the progress, and the status stays Offline.
     */
    @Test
    public void aStatusChangeThatFailsClosesItsProgress() throws Exception {
        MapActivity map = host.login();
        host.server.stop();
        host.server = new OperatorServer(new File("stubs/operator-data.json")).start();
        setStatus(map, false);
        Host.await(() -> !progressShown(map));

        host.server.stop();
        setStatus(map, true);
        Host.await(() -> !progressShown(map));
        assertEquals("Offline", text(map.getWindow().getDecorView(), R.id.text_online_status));
    }

    @Test
    public void withNoStatusStoredTheChosenOneIsStored() throws Exception {
        MapActivity map = host.login();
        // Lets the work started by login settle before the stored status is deleted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        DriverShiftStatusStorage statuses = new DriverShiftStatusStorage(host.app);
        // With record "42" deleted, the status chosen next must be stored again, both for online
        // and for offline.
        statuses.delete("42");
        setStatus(map, true);
        Host.await(() -> text(map.getWindow().getDecorView(), R.id.text_online_status).equals("Online"));
        assertEquals(1, statuses.readFirst().getOnlineStatus());

        statuses.delete("42");
        setStatus(map, false);
        Host.await(() -> text(map.getWindow().getDecorView(), R.id.text_online_status).equals("Offline"));
        assertEquals(0, statuses.readFirst().getOnlineStatus());
    }

    /** Takes the first offer through every step to the trip's end; gives the invoice it opens. */
    private InvoiceActivity bookingToInvoice() {
        MapActivity map = onlineWithOffer();
        View screen = map.getWindow().getDecorView();
        // The first offer from the stub server is booking 9001; while it is shown, the drawer is
        // locked.
        assertTrue(text(screen, R.id.text_booking_offer).startsWith("Booking 9001"));
        assertTrue(drawerLocked(map));

        // Accepting moves from the offer card to the booking card, whose text shows the pickup.
        // Each later step changes that text, until the step button reads "Trip end".
        Host.click(map, R.id.btn_accept);
        Host.await(() -> text(screen, R.id.text_booking).contains("Park Row"));
        assertEquals(View.GONE, map.findViewById(R.id.card_booking_offer).getVisibility());
        Host.click(map, R.id.btn_booking_step);
        Host.await(() -> text(screen, R.id.text_booking).contains("07700900456"));
        Host.click(map, R.id.btn_booking_step);
        Host.await(() -> text(screen, R.id.text_booking).contains("Leeds Bradford Airport"));
        Host.click(map, R.id.btn_booking_step);
        Host.await(() -> text(screen, R.id.btn_booking_step).equals("Trip end"));
        // With the passenger on board, the stored shift status holds that state and booking entry
        // 501.
        DriverShiftStatus onBoard = new DriverShiftStatusStorage(host.app).readFirst();
        assertEquals(Constants.STATUS_PASSENGER_ON_BOARD, onBoard.getDriverStatus());
        assertEquals(501, onBoard.getCurrentBookingEntryNumber());

        LocationManager device = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        // The clock is moved 25 minutes on before the last location fix, so the invoice gets a
        // trip time of 25 minutes and a mileage near 0.62.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(25));
        shadowOf(device).simulateLocation(Host.location(53.8050, -1.5478));
        Host.click(map, R.id.btn_booking_step);
        Host.await(() -> shadowOf(map).peekNextStartedActivity() != null);
        Intent invoiceIntent = shadowOf(map).peekNextStartedActivity();
        assertEquals(0.62, invoiceIntent.getDoubleExtra("trip_mileage", 0), 0.01);
        assertEquals(25, invoiceIntent.getIntExtra("trip_time", -1));
        assertTrue(!drawerLocked(map));

        // Host.next builds and starts the activity the map launched, checked to be an
        // InvoiceActivity.
        InvoiceActivity invoice = Host.next(map, InvoiceActivity.class);
        Host.await(() -> invoice.findViewById(R.id.text_total_due).getVisibility() == View.VISIBLE);
        assertEquals("25", text(invoice.getWindow().getDecorView(), R.id.text_trip_time));
        return invoice;
    }

    @Test
    public void aWholeBookingRunsFromTheOfferToTheRating() {
        InvoiceActivity invoice = bookingToInvoice();
        // The total due is shown as 1.56 and the same figure is stored in the first invoice
        // record.
        assertEquals("1.56", text(invoice.getWindow().getDecorView(), R.id.text_total_due));
        assertEquals(1.56, new BookingInvoiceStorage(host.app).readFirst().getTotalTripCost(), 1e-9);

        Host.click(invoice, R.id.btn_close);
        Host.await(() -> shadowOf(invoice).peekNextStartedActivity() != null);
        RatingActivity rating = Host.next(invoice, RatingActivity.class);
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) rating.findViewById(R.id.edit_comments)).setText("Friendly");
        Host.click(rating, R.id.btn_submit);
        Host.await(() -> shadowOf(rating).peekNextStartedActivity() != null);
        Host.next(rating, MapActivity.class);
        // The rating of 4 and the comment must both reach the server in the first rating it
        // received.
        assertEquals(4.0, host.server.getRatings().get(0).get("CustomerRatings").getAsDouble(), 1e-9);
        assertEquals("Friendly", host.server.getRatings().get(0).get("RatingComments").getAsString());

        // The trip is among today's.
        TripsCompletedActivity trips = Host.start(TripsCompletedActivity.class);
        Host.click(trips, R.id.card_today);
        Host.await(() -> shadowOf(trips).peekNextStartedActivity() != null);
        // Opening today's trips must list this booking, 9001, first.
        TripListActivity today = Host.next(trips, TripListActivity.class);
        Trip trip = (Trip) ((ListView) today.findViewById(R.id.list_trips)).getAdapter().getItem(0);
        assertEquals(9001, trip.getBookingNumber());
    }

    @Test
    public void theInvoiceIsEmailedOnlyToAWellFormedAddress() {
        InvoiceActivity invoice = bookingToInvoice();
        Host.click(invoice, R.id.btn_email_invoice);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText address = (EditText) shadowOf(dialog).getView();

        // An address with nothing after the @ sets the invalid-email error and leaves the dialog
        // open.
        address.setText("alex.brown@");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(invoice.getString(R.string.invalid_email), address.getError().toString());
        assertTrue(dialog.isShowing());

        address.setText("alex.brown@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A well-formed address is sent to the server, and a success toast follows.
        Host.await(() -> !host.server.getInvoiceEmails().isEmpty());
        assertEquals("alex.brown@example.com", host.server.getInvoiceEmails().get(0).get("CustomerEmailAddress").getAsString());
        Host.await(() -> invoice.getString(R.string.email_address_submitted_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutTheStoredRecordsTheInvoiceAndRatingCannotStart() {
        // An empty BookingOffer with no stored trip records must stop invoicing with a toast.
        Intent trip = new Intent(host.app, InvoiceActivity.class).putExtra("booking_offer", new BookingOffer());
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, trip).setup().get();
        assertEquals(host.app.getString(R.string.unable_to_start_invoicing), ShadowToast.getTextOfLatestToast());
        // Closing it or emailing it says so again.
        Host.click(invoice, R.id.btn_close);
        Host.click(invoice, R.id.btn_email_invoice);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog email = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(email).getView()).setText("alex.brown@example.com");
        email.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three toasts in all: one at start, one on close and one on the email attempt.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(host.app.getString(R.string.unable_to_start_invoicing), ShadowToast.getTextOfLatestToast());

        // The rating screen refuses in the same way, and submitting sends nothing to the server.
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, trip).setup().get();
        assertEquals(host.app.getString(R.string.unable_to_rate), ShadowToast.getTextOfLatestToast());
        Host.click(rating, R.id.btn_submit);
        assertTrue(host.server.getRatings().isEmpty());
    }

    /**
     * Declining hides the card and unlocks the drawer; the next check gives the stub server's
     * following offer, 9002.
     */
    @Test
    public void aDeclinedOfferGoesAndTheNextOneIsAnother() {
        MapActivity map = onlineWithOffer();
        Host.click(map, R.id.btn_decline);
        Host.await(() -> map.findViewById(R.id.card_booking_offer).getVisibility() == View.GONE);
        assertTrue(!drawerLocked(map));

        checkForOffer();
        Host.await(() -> map.findViewById(R.id.card_booking_offer).getVisibility() == View.VISIBLE);
        assertTrue(text(map.getWindow().getDecorView(), R.id.text_booking_offer).startsWith("Booking 9002"));
    }

    @Test
    public void aPushedOfferIsShownAndNotifiedAndARefusedAcceptStaysAtTheOffer() {
        MapActivity map = host.login();
        // Type "2" carries a whole offer as JSON. It is shown on the map card and posted as a
        // notification titled BOOKING_OFFER_NEW.
        push("booking_offer_broadcast_type", "2", "booking_offer",
                "{\"BookingEntryNo\":777,\"BookingNo\":7770,\"DueDateTime\":\"/Date(1830297600000)/\",\"VehicleType\":\"Estate\",\"Tariff\":\"Standard\"}");
        assertTrue(text(map.getWindow().getDecorView(), R.id.text_booking_offer).startsWith("Booking 7770"));
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(Constants.BOOKING_OFFER_NEW, shadowOf(notifications).getAllNotifications().get(0)
                .extras.getString(android.app.Notification.EXTRA_TITLE));

        Host.click(map, R.id.btn_accept);
        // The server refuses to accept this offer, so a toast is shown and the screen stays on the
        // offer card without opening the booking card.
        Host.await(() -> "The booking can't be moved to ACCEPTED".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, map.findViewById(R.id.card_booking_offer).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.card_booking).getVisibility());
    }

    @Test
    public void cancellationsReachOnlyTheBookingTheyNameAndUnlockTheDrawer() {
        MapActivity map = onlineWithOffer();
        // A message naming entry 999 does not touch the current offer, entry 501. A type "3"
        // message naming 501 only shows the update toast.
        push("booking_offer_broadcast_type", "4", "booking_entry_number", "999");
        assertEquals(View.VISIBLE, map.findViewById(R.id.card_booking_offer).getVisibility());
        push("booking_offer_broadcast_type", "3", "booking_entry_number", "501");
        assertEquals(Constants.BOOKING_OFFER_UPDATE, ShadowToast.getTextOfLatestToast());

        // Type "1" for 501 shows the cancelled toast, hides the card, unlocks the drawer and
        // resets the stored booking entry to 0.
        push("booking_offer_broadcast_type", "1", "booking_entry_number", "501");
        assertEquals(Constants.BOOKING_OFFER_CANCELLED, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, map.findViewById(R.id.card_booking_offer).getVisibility());
        assertTrue(!drawerLocked(map));
        assertEquals(0, new DriverShiftStatusStorage(host.app).readFirst().getCurrentBookingEntryNumber());
    }
}
