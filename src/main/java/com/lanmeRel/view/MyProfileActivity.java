package com.lanmeRel.view;

import android.os.Bundle;

import com.lanmeRel.R;

/**
 * Hosts the driver's profile screen. All content comes from activity_my_profile.
 */
public class MyProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
    }
}
