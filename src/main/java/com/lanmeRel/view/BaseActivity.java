/*
 * Base activity that, right after the framework's onCreate, asks the application object to inject
 * this activity's fields.
 */
package com.lanmeRel.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.lanmeRel.lanmeRelApplication;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failed cast or injection is only logged, so the activity still starts and its injected
        // fields may stay null.
        try {
            lanmeRelApplication app = (lanmeRelApplication) getApplication();
            app.inject(this);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error Injecting fields to activity", e);
        }
    }
}
