/*
 * Tests terminal registration, driver setup and push token sending against the Host rule's stub
 * server, and checks that two records survive a write to and read from a Parcel. Each test starts
 * from InitializeActivity or a service and awaits the server's answer through a visible button, a
 * dialog, a toast or a stored row, then reads the storage classes' first row. Changing the shadow
 * telephony inside a test overrides what Host.before set, which drives the unknown-terminal and
 * missing-number cases.
 */
package com.lanmeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;
import com.lanmeRel.fcm.FireBaseInstanceIDService;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.VehicleProfile;
import com.lanmeRel.view.DriverSetupActivity;
import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.OperatorSettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2 terminal registration, J3 driver setup, J22 push token refresh; the records parcelled between screens. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Rule
    public Host host = new Host();

    /**
     * Casts the view to TextView, so an id of another view type throws; the text is compared as a
     * plain String.
     */
    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void registeringTheTerminalStoresAndShowsItsOperatorThenSetsUpTheDriver() {
        OperatorSettingsActivity operatorSettings = Host.next(Host.start(InitializeActivity.class), OperatorSettingsActivity.class);
        // The terminal row exists before registration, written on the first launch from the device
        // id.
        assertEquals(Host.IMEI, new TerminalStorage(host.app).readFirst().getTerminalImei());

        Host.menu(operatorSettings, R.id.menu_operator_register);
        Host.await(() -> operatorSettings.findViewById(R.id.btn_next_screen).getVisibility() == View.VISIBLE);
        assertEquals("TS-0017", text(operatorSettings, R.id.text_terminal_serial_number));
        assertEquals("1", text(operatorSettings, R.id.text_pay_status));
        // The stored operator points its data service at the loopback address given in the sample
        // data.
        assertEquals("http://127.0.0.1:8077/DriverDataService.svc/", new OperatorStorage(host.app).readFirst().getDataServiceUrl());

        Host.click(operatorSettings, R.id.btn_next_screen);
        DriverSetupActivity driverSetup = Host.next(operatorSettings, DriverSetupActivity.class);
        // The serial reaches the driver setup screen through the intent that Host.next passes on.
        assertEquals("TS-0017", text(driverSetup, R.id.text_serial_number));
        Host.menu(driverSetup, R.id.menu_operator_register);
        Host.await(() -> driverSetup.findViewById(R.id.btn_next_screen).getVisibility() == View.VISIBLE);
        assertEquals("Sam Carter", text(driverSetup, R.id.text_driver_name));
        assertEquals("NC17 CAB", text(driverSetup, R.id.text_assigned_vehicle_registration_no));
        // Driver, driver profile and vehicle profile each get a row from the one driver answer.
        assertEquals(42, new DriverStorage(host.app).readFirst().getDriverId());
        assertEquals("QQ123456C", new DriverProfileStorage(host.app).readFirst().getNationalTaxNumber());
        assertEquals(7, new VehicleProfileStorage(host.app).readFirst().getVehicleId());

        Host.click(driverSetup, R.id.btn_next_screen);
        // Returning to InitializeActivity with a set-up driver leads to the push token being sent;
        // await because that happens over the network.
        Host.next(driverSetup, InitializeActivity.class);
        Host.await(() -> !host.server.getPushRegistrations().isEmpty());
        // The sent DeviceRegistrationID must be the token FirebaseInstanceId gives this device.
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                host.server.getPushRegistrations().get(0).get("DeviceRegistrationID").getAsString());
    }

    @Test
    public void anUnknownTerminalIsAlertedAndNotStored() {
        TelephonyManager telephony = (TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE);
        // Replaces the device id Host.before set, so the server is asked about a terminal it does
        // not know.
        shadowOf(telephony).setDeviceId("000000000000000");
        OperatorSettingsActivity operatorSettings = Host.next(Host.start(InitializeActivity.class), OperatorSettingsActivity.class);

        Host.menu(operatorSettings, R.id.menu_operator_register);
        // The refusal shows as an alert dialog; await until it is on screen.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .contains(host.app.getString(R.string.error_unknown_terminal)));
        assertNull(new OperatorStorage(host.app).readFirst());
        // The next button stays GONE, so driver setup cannot be reached.
        assertEquals(View.GONE, operatorSettings.findViewById(R.id.btn_next_screen).getVisibility());

        // Refused, the operator is not kept: registering again asks the server again.
        int toasts = ShadowToast.shownToastCount();
        Host.menu(operatorSettings, R.id.menu_operator_register);
        Host.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(host.app.getString(R.string.error_retrieving_operator_settings), ShadowToast.getTextOfLatestToast());

        // Without an operator the driver setup has no one to ask.
        DriverSetupActivity driverSetup = Host.start(DriverSetupActivity.class);
        Host.menu(driverSetup, R.id.menu_operator_register);
        // No await: this toast is shown at once, without a server call.
        assertEquals(host.app.getString(R.string.invalid_terminal_information), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOperatorAndVehicleKeepTheirValuesWhenParcelled() {
        host.register();
        Operator operator = new OperatorStorage(host.app).readFirst();
        // The stream service URL read back from the parcel must match the stored one.
        assertEquals("http://127.0.0.1:8077/StreamService.svc/", parcelled(operator, Operator.CREATOR).getStreamServiceURL());

        // A profile may come without an expiry date.
        VehicleProfile vehicle = new VehicleProfileStorage(host.app).readFirst();
        // A null expiry must be written and read back without shifting the fields after it.
        vehicle.setVehicleMotExpiry(null);
        VehicleProfile copy = parcelled(vehicle, VehicleProfile.CREATOR);
        assertNull(copy.getVehicleMotExpiry());
        // The field read after the null one still matches, so reads stay aligned with writes.
        assertEquals(vehicle.getVehicleHireAgreementExpiry(), copy.getVehicleHireAgreementExpiry());
    }

    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        // Flags of 0 write the plain record.
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before reading, or the
        // read would start past the data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void aDeviceWithoutAPhoneNumberAsksForIt() {
        TelephonyManager telephony = (TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE);
        // A null line number makes the launcher ask for the number instead of storing a terminal.
        shadowOf(telephony).setLine1Number(null);
        Host.next(Host.start(InitializeActivity.class), OperatorSettingsActivity.class);
        // The latest dialog is the phone number prompt shown by the launcher.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is stored until the prompt is answered.
        assertNull(new TerminalStorage(host.app).readFirst());

        ((EditText) shadowOf(dialog).getView()).setText("07700900999");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Await the row rather than reading it at once after the click.
        Host.await(() -> new TerminalStorage(host.app).readFirst() != null);
        assertEquals("07700900999", new TerminalStorage(host.app).readFirst().getPhoneNumber());
    }

    @Test
    public void aRefreshedPushTokenIsSentOnlyOnceTheDriverIsSetUp() throws Exception {
        // The token refresh action the service handles.
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        // Flags 0 and start id 1; each start of the service gets its own id, hence 2 later.
        Robolectric.buildService(FireBaseInstanceIDService.class, refresh).create().startCommand(0, 1);
        // Absence cannot be awaited, so a fixed pause gives any send time to happen before
        // checking none did.
        Thread.sleep(300);
        assertTrue(host.server.getPushRegistrations().isEmpty());

        host.register();
        Robolectric.buildService(FireBaseInstanceIDService.class, refresh).create().startCommand(0, 2);
        Host.await(() -> !host.server.getPushRegistrations().isEmpty());
        // DriverID 42 is the driver set up by register().
        assertEquals(42, host.server.getPushRegistrations().get(0).get("DriverID").getAsInt());
    }
}
