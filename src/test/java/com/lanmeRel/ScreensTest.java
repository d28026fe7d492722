/*
 * Tests the trips, profile, vehicle, documents, account, messages, help and settings screens,
 * mostly after Host.login or Host.register has filled the database from the stub server. Screens
 * that fetch data are checked after Host.await sees a toast, a started activity, a filled text or
 * a loaded image; stored records are read from views through shown. The documents test plays the
 * page's file chooser against results made up with the shadow activity, and the settings test
 * opens its dialog fragment through syncIntervalDialog, which idles the looper so the fragment is
 * committed.
 */
package com.lanmeRel;

import static com.lanmeRel.BookingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.fcm.FireBaseMessagingService;
import com.lanmeRel.model.Trip;
import com.lanmeRel.service.LocationSenderBroadcastReceiver;
import com.lanmeRel.view.HelpActivity;
import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.MyAccountActivity;
import com.lanmeRel.view.MyDocumentsActivity;
import com.lanmeRel.view.MyMessagesActivity;
import com.lanmeRel.view.MyProfileActivity;
import com.lanmeRel.view.MyVehicleActivity;
import com.lanmeRel.view.SettingsActivity;
import com.lanmeRel.view.TripDetailsActivity;
import com.lanmeRel.view.TripListActivity;
import com.lanmeRel.view.TripsCompletedActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J11 trips, J12 profile, J13 vehicle, J14 documents, J15 account, J16 messages, J17 help, J18 settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public Host host = new Host();

    /**
     * Searches from the window's decor view, the root of the whole window, so views inside
     * fragments are found too.
     */
    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void eachPeriodListsItsTripsAndARowOpensItsDetails() {
        host.login();
        TripsCompletedActivity trips = Host.start(TripsCompletedActivity.class);
        // The sample data has no trips for today, so the screen answers with a toast and no list.
        Host.click(trips, R.id.card_today);
        // The expected string goes first, so a missing toast compares false instead of throwing.
        Host.await(() -> trips.getString(R.string.there_were_no_trips).equals(ShadowToast.getTextOfLatestToast()));
        // No list screen was started for the empty period.
        assertEquals(null, shadowOf(trips).getNextStartedActivity());

        Host.click(trips, R.id.card_last_seven_days);
        Host.await(() -> shadowOf(trips).peekNextStartedActivity() != null);
        TripListActivity list = Host.next(trips, TripListActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.list_trips);
        // One trip falls in the last seven days.
        assertEquals(1, rows.getAdapter().getCount());

        Host.click(trips, R.id.card_last_thirty_days);
        Host.await(() -> shadowOf(trips).peekNextStartedActivity() != null);
        TripListActivity month = Host.next(trips, TripListActivity.class);
        ListView monthRows = (ListView) month.findViewById(R.id.list_trips);
        // Two trips fall in the last thirty days, one more than in seven.
        assertEquals(2, monthRows.getAdapter().getCount());
        // Lays out the adapter's rows as children, without which getChildAt(0) would be null.
        shadowOf(monthRows).populateItems();
        monthRows.getChildAt(0).performClick();
        // Clicking a row starts TripDetailsActivity for that trip.
        TripDetailsActivity details = Host.next(month, TripDetailsActivity.class);
        // The details come from the server, so wait until the from field is filled.
        Host.await(() -> shown(details, R.id.text_from).length() > 0);
        assertEquals("Leeds Station", shown(details, R.id.text_from));
        // Invoice 18.75 and cash payment 18.75 are checked together with net pay 0.0 as the screen
        // shows them.
        assertEquals("18.75", shown(details, R.id.text_invoice_amount));
        assertEquals("18.75", shown(details, R.id.text_cash_payment));
        assertEquals("0.0", shown(details, R.id.text_net_pay));
    }

    @Test
    public void detailsTheServerHasNotAreReportedAndTheScreenCloses() {
        host.login();
        Trip unknown = new Trip();
        // A booking entry number the stub server has no details for.
        unknown.setBookingEntryNumber(12345);
        Intent intent = new Intent(host.app, TripDetailsActivity.class).putExtra(TripListActivity.TRIP, unknown);
        TripDetailsActivity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        // The screen finishes itself after failing to get the details.
        Host.await(details::isFinishing);
        assertEquals(details.getString(R.string.error_getting_trip_details), ShadowToast.getTextOfLatestToast());

        // Closed before the answer comes, the screen takes its progress dialog with it.
        Robolectric.buildActivity(TripDetailsActivity.class, intent).create().destroy();
        // The latest dialog is this instance's progress dialog, which must not outlive the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileVehicleAndAccountShowTheStoredRecordsAndPhotos() {
        host.register();
        MyProfileActivity profile = Host.start(MyProfileActivity.class);
        // Profile values come from the rows stored by register().
        assertEquals("CARTE801015S99AB", shown(profile, R.id.text_driving_license_number));
        assertEquals("QQ123456C", shown(profile, R.id.text_national_tax_number));
        // The photo loads asynchronously; a BitmapDrawable means it has arrived.
        Host.await(() -> ((ImageView) profile.findViewById(R.id.img_profile)).getDrawable() instanceof BitmapDrawable);

        MyVehicleActivity vehicle = Host.start(MyVehicleActivity.class);
        assertEquals("VPH-0907", shown(vehicle, R.id.text_vehicle_tph_license_no));
        Host.await(() -> ((ImageView) vehicle.findViewById(R.id.img_vehicle)).getDrawable() instanceof BitmapDrawable);

        MyAccountActivity account = Host.start(MyAccountActivity.class);
        assertEquals("North Cabs", shown(account, R.id.text_company_name));
        assertEquals("40512", shown(account, R.id.text_operator_account_number));
        assertEquals("Monthly", shown(account, R.id.text_payment_option));
    }

    @Test
    public void theDocumentsPageGetsTheFileChosenInTheChooser() {
        host.register();
        MyDocumentsActivity documents = Host.start(MyDocumentsActivity.class);
        WebView page = (WebView) documents.findViewById(R.id.fragment_my_documents);
        // The page address is the documents base followed by the device id, here Host.IMEI.
        assertEquals("http://127.0.0.1:8077/Documents/" + Host.IMEI, shadowOf(page).getLastLoadedUrl());

        List<Uri> chosen = new ArrayList<>();
        // Records the first chosen Uri, or null when the page gets no file.
        ValueCallback<Uri[]> answer = value -> chosen.add(value == null ? null : value[0]);
        // Acts as the page asking for a file.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answer, null);
        // The chooser intent is kept and reused below to deliver each result.
        Intent chooser = shadowOf(documents).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // An OK result with no data answers with a Uri whose path ends in .jpg.
        shadowOf(documents).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertEquals(1, chosen.size());
        assertTrue(chosen.get(0).getPath().endsWith(".jpg"));

        // An item picked from the gallery comes back as the result's Uri.
        Uri picked = Uri.parse("content://media/external/images/42");
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answer, null);
        // An OK result carrying data answers with that Uri as it is.
        shadowOf(documents).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, chosen.get(1));

        // A chooser cancelled, or one that cannot open, answers the page with no file.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answer, null);
        // A cancelled result answers with null.
        shadowOf(documents).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        // With activity checking on, an intent no activity resolves cannot be started, so the next
        // chooser cannot open.
        shadowOf(host.app).checkActivities(true);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answer, null);
        // Both the cancelled and the unopened chooser added null, as entries 2 and 3.
        assertEquals(Arrays.asList(null, null), chosen.subList(2, chosen.size()));
    }

    @Test
    public void messagesListThePushedNotificationsOrSayThereAreNone() {
        MyMessagesActivity none = Host.start(MyMessagesActivity.class);
        // Before any message arrives, the empty-list text is visible.
        assertEquals(View.VISIBLE, none.findViewById(R.id.text_no_messages).getVisibility());

        // Notification title and body go in the gcm.notification extras the messaging service
        // reads.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Road closed")
                .putExtra("gcm.notification.body", "Park Row is closed until 6pm");
        Robolectric.buildService(FireBaseMessagingService.class, message).create().startCommand(0, 1);
        MyMessagesActivity messages = Host.start(MyMessagesActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.list_messages);
        // A list item is the title and body joined by a newline.
        assertEquals("Road closed\nPark Row is closed until 6pm", list.getAdapter().getItem(0));
        assertEquals(View.GONE, messages.findViewById(R.id.text_no_messages).getVisibility());
    }

    @Test
    public void helpShowsTheHelpText() {
        HelpActivity help = Host.start(HelpActivity.class);
        assertEquals(help.getString(R.string.help_text), shown(help, R.id.text_help));
    }

    @Test
    public void settingsSaveTheSyncIntervalAndLogTheDriverOut() {
        host.login();
        SettingsActivity settings = Host.start(SettingsActivity.class);
        // The name comes from the driver stored at login.
        assertEquals("Logged in as Sam Carter", shown(settings, R.id.text_logged_in_user));

        Dialog dialog = syncIntervalDialog(settings);
        // With no saved interval the default button is checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_default)).isChecked());
        dialog.findViewById(R.id.radio_twenty_four).performClick();
        dialog.findViewById(R.id.btn_okay).performClick();
        // Choosing twenty-four and OK stores 24 under settings_synchronize_interval.
        assertEquals(24, PreferenceManager.getDefaultSharedPreferences(host.app).getInt("settings_synchronize_interval", 0));

        Dialog again = syncIntervalDialog(settings);
        // Reopened, the dialog shows the stored value.
        assertTrue(((RadioButton) again.findViewById(R.id.radio_twenty_four)).isChecked());
        again.findViewById(R.id.radio_default).performClick();
        again.findViewById(R.id.btn_okay).performClick();
        // The default option stores 0; the fallback 24 makes a missing key fail.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(host.app).getInt("settings_synchronize_interval", 24));

        // Logout goes through the server, so await the started activity before taking it.
        Host.click(settings, R.id.btn_logout);
        Host.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Host.next(settings, InitializeActivity.class);
        // The fallback true makes a missing key fail, not only a true one.
        assertFalse(host.app.getSharedPreferences("DRIVER_APP", Context.MODE_PRIVATE).getBoolean("logged_in", true));
        // The shift row stays but its login status becomes 0.
        assertEquals(0, new DriverShiftStatusStorage(host.app).readFirst().getLoginStatus());
        List<ShadowAlarmManager.ScheduledAlarm> sending = host.alarmsFor(LocationSenderBroadcastReceiver.class);
        // The latest location-sender alarm must be set more than 20 seconds from now.
        assertTrue(sending.get(sending.size() - 1).triggerAtTime - System.currentTimeMillis() > 20000);
    }

    private static Dialog syncIntervalDialog(SettingsActivity settings) {
        // The click shows the dialog fragment, but its transaction runs on the main looper.
        Host.click(settings, R.id.btn_sync_interval);
        // Idling commits the fragment, so findFragmentByTag finds it under sync_interval_dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ((android.app.DialogFragment) settings.getFragmentManager().findFragmentByTag("sync_interval_dialog")).getDialog();
    }
}
