package com.lanmeRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmeRel.view.InitializeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way a driver does, from its launcher activity, with the stub operator server
 * and a device that has an IMEI, a phone number and a position (Host), follows the screens it
 * opens and prints what the last one shows. With -Dto=setup it first registers the terminal and
 * sets up the driver, with -Dto=map it also logs in. Run by the README's start command; it is
 * not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Rule
    public Host host = new Host();

    @Test
    public void start() throws Exception {
        String to = System.getProperty("to", "start");
        Activity activity;
        if (to.equals("setup")) {
            activity = host.register();
        } else if (to.equals("map")) {
            activity = host.login();
        } else {
            activity = Host.start(InitializeActivity.class);
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        Host.await(() -> true);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " - " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
