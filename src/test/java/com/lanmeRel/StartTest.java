/*
 * Runs the launcher activity under Robolectric and follows it to the operator settings screen. It
 * then checks that the screen's terminal IMEI and phone number fields show the device values that
 * Host supplies.
 */
package com.lanmeRel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.OperatorSettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher: a new device goes to the operator settings, which show it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public Host host = new Host();

    @Test
    public void launcherSendsANewDeviceToOperatorSettingsWhichShowsTheTerminal() {
        OperatorSettingsActivity settings = Host.next(Host.start(InitializeActivity.class), OperatorSettingsActivity.class);
        assertEquals(Host.IMEI, ((TextView) settings.findViewById(R.id.text_terminal_imei)).getText().toString());
        assertEquals(Host.PHONE, ((TextView) settings.findViewById(R.id.text_phone_number)).getText().toString());
    }
}
