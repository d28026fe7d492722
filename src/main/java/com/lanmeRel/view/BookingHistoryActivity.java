/*
 * An empty subclass of BaseActivity, so it gets only the base injection step.
 */
package com.lanmeRel.view;

public class BookingHistoryActivity extends BaseActivity {
}
