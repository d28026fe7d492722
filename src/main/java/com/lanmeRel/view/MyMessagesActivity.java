/*
 * Shows the messages layout after BaseActivity's injection step.
 */
package com.lanmeRel.view;

import android.os.Bundle;

import com.lanmeRel.R;

public class MyMessagesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_messages);
    }
}
