package com.lanmeRel.view;

import android.os.Bundle;

import com.lanmeRel.R;

/**
 * Hosts the operator account screen. All content comes from activity_my_account.
 */
public class MyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
    }
}
