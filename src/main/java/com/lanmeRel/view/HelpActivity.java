package com.lanmeRel.view;

import android.os.Bundle;

import com.lanmeRel.R;

/**
 * Hosts the help screen. All content comes from activity_help.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
