package com.lanmeRel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanmeRel.view.InitializeActivity;
import com.lanmeRel.view.OperatorSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSendsANewDeviceToOperatorSettingsWhichShowsTheTerminal() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("356938035643809");
        shadowOf(tm).setLine1Number("07700900123");

        InitializeActivity launcher = Robolectric.buildActivity(InitializeActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OperatorSettingsActivity.class.getName(), next.getComponent().getClassName());

        OperatorSettingsActivity settings = Robolectric.buildActivity(OperatorSettingsActivity.class, next).setup().get();
        assertEquals("356938035643809", ((TextView) settings.findViewById(R.id.text_terminal_imei)).getText().toString());
        assertEquals("07700900123", ((TextView) settings.findViewById(R.id.text_phone_number)).getText().toString());
    }
}
