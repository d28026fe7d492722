/*
 * Settings screen that shows the logged-in driver, opens the sync-interval dialog and logs the
 * driver out. Logout reads the first stored operator, terminal, profile and shift status, builds a
 * logout request and sends it asynchronously with Retrofit, showing a progress dialog for the
 * duration. Only an HTTP success whose app response code equals RESPONSE_SUCCESS resets and saves
 * the shift status, reschedules location sending at the logged-out interval, clears the LOGGED_IN
 * preference and opens InitializeActivity. Every other outcome just dismisses the dialog and logs
 * the error. The injected fields must be set before onCreate runs, because onCreate reads
 * driverStorage.
 */
package com.lanmeRel.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.login.LoginClient;
import com.lanmeRel.rest.login.factory.LogoutRequestFactory;
import com.lanmeRel.rest.login.request.LogoutRequestEntity;
import com.lanmeRel.rest.login.response.LoginResponse;
import com.lanmeRel.service.LocationSenderBroadcastReceiver;
import com.lanmeRel.service.Timer;
import com.lanmeRel.service.TimerFactory;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;

import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {
	
	private static final String TAG = SettingsActivity.class.getSimpleName();
	/**
	 * The same tag is used to show the progress dialog and to find it again when dismissing it.
	 */
	private static final String PROGRESS_DIALOG_TAG = "progress_dialog_tag_settings";
	private static final String SYNC_INTERVAL_DIALOG_TAG = "sync_interval_dialog";

	@Inject
	OperatorStorage operatorStorage;
	
	@Inject
	TerminalStorage terminalStorage;
	
	@Inject
	DriverProfileStorage driverProfileStorage;
	
	@Inject
	DriverShiftStatusStorage driverShiftStatusStorage;
	
	@Inject
	DriverStorage driverStorage;
	
	@Inject
	SessionTokenHandler sessionTokenHandler;
	
	@Inject
	LogoutRequestFactory logoutRequestFactory;
	
	@Inject
	TimerFactory timerFactory;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		final Button btnLogout = findViewById(R.id.btn_logout);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.settings);
		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		TextView txtLoggedInUser = findViewById(R.id.text_logged_in_user);
		
		// The driver is read once here for the label; the logout button reads it again at click
		// time.
		final Driver driver = driverStorage.readFirst();
		txtLoggedInUser.setText(getString(R.string.logged_in_as_user, driver.getDriverName()));

		findViewById(R.id.btn_sync_interval).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new SyncIntervalDialogPreference().show(getFragmentManager(), SYNC_INTERVAL_DIALOG_TAG);
			}
		});

		btnLogout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reading at click time passes whichever driver is stored when the button is
				// pressed, not the one read during onCreate.
				performLogout(driverStorage.readFirst());
			}
		});
	}
	
    public void performLogout(final Driver driver){
    	final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.getProgressDialogInstance(getString(R.string.loggin_out));
    	final Operator operator = operatorStorage.readFirst();
    	final Terminal terminal = terminalStorage.readFirst();
    	final DriverProfile driverProfile = driverProfileStorage.readFirst();
    	final DriverShiftStatus driverShiftStatus = driverShiftStatusStorage.readFirst();
    	// The REST client's base URL comes from the stored operator, so the logout goes to that
    	// operator's data service.
    	LoginClient loginRestClient = CommunicationService.createService(LoginClient.class, operator.getDataServiceUrl());

    	// The dialog is shown before the request is sent; every branch of the callback below
    	// dismisses it.
    	progressDialogFragment.show(getSupportFragmentManager(), PROGRESS_DIALOG_TAG);
    	
    	final LogoutRequestEntity logoutRequest = logoutRequestFactory.createLogoutRequest(
				terminal, 
				operator, 
				sessionTokenHandler.getSessionToken(), 
				driver,
				driverProfile, 
				driverShiftStatus);
    	
    	// The request bundles the terminal, operator, current session token, driver, profile and
    	// shift status into one logout entity.
    	final Call<LoginResponse> call = loginRestClient.requestLogout(logoutRequest);
    	
    	call.enqueue(new Callback<LoginResponse>() {
			@Override
			public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
				// isSuccessful covers only HTTP 2xx codes; the app-level response code inside the
				// body is checked separately.
				if(response.isSuccessful()){
					LoginResponse loginResponse = response.body();
					if(loginResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS){
						// Resets the stored shift record to logged out: login, online and shift
						// flags become 0 and the status becomes free, tied to this driver's id.
						driverShiftStatus.setDriverId(driver.getDriverId());
						driverShiftStatus.setLoginStatus(0);
						driverShiftStatus.setOnlineStatus(0);
						driverShiftStatus.setShiftStatus(0);
						driverShiftStatus.setDriverStatus(Constants.STATUS_FREE);
						
						try {
							// A failed update is only logged, and the logout flow goes on as if it
							// had succeeded.
							driverShiftStatusStorage.update(driverShiftStatus);
						} catch (ObjectCouldNotBeUpdatedException e) {
							Log.e(TAG, "There was an error while updating the driver shift status", e);
						}
						
						// The dialog is dismissed before InitializeActivity starts, while this
						// activity's fragment manager still holds it.
						dismissProgressDialog();
						
						// The location alarm is rescheduled at the logged-out interval before the
						// logged-in flag is cleared and the login screen is shown.
						scheduleLocationSendingWhenLoggedOut();
						saveLoggedOutStatus();
						showLogin();
					}
					else{
						dismissProgressDialog();
						Log.e(TAG, "Logout: Response code was not successful");
					}
				}else{
					dismissProgressDialog();
					Log.e(TAG, "Logout: Server call was not successful");

				}
			}
			
			@Override
			public void onFailure(Call<LoginResponse> call, Throwable t) {
				dismissProgressDialog();
				Log.e(TAG, "There was an error when sending the logout request", t);
			}
		});
    }
    
    private void saveLoggedOutStatus(){
		// The logged-in flag lives in the private preferences file, and apply() writes it
		// asynchronously.
		SharedPreferences savedValues = getSharedPreferences(Constants.PRIVATE_PREFERENCE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = savedValues.edit();
		editor.putBoolean(Constants.LOGGED_IN, false);
		editor.apply();
    }
    
    
    private void dismissProgressDialog(){
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
		    	// The dialog is looked up by tag instead of through a held reference; if it is
		    	// already gone, the null check makes this do nothing.
		    	ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
		    	
		    	if(progressDialogFragment != null){
		    		progressDialogFragment.dismiss();
		    	}
			}
		});
    }
    
    private void scheduleLocationSendingWhenLoggedOut(){		
		// The current time is used as the start time of the repeating schedule.
		Calendar cal =  Calendar.getInstance( );

		// The schedule starts now and repeats at the logged-out send interval.
		Timer timer = timerFactory.create(cal.getTimeInMillis(), Constants.LOCATION_SEND_INTERVAL_MILLISECONDS_LOGGED_OUT, getPendingIntentForLocationService());
		// The timer is stopped before the two start calls; Timer's own code decides what each
		// start call schedules.
		timer.stopTimer();
		timer.startTimerForKitKat();
		timer.startTimerForPreKitKat();
	}
    
	private void showLogin(){
		// Posted to the UI thread so the activity is started from the main thread, whichever
		// thread the callback runs on.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent initializeActivity = new Intent(SettingsActivity.this, InitializeActivity.class);
				// FLAG_ACTIVITY_NEW_TASK starts InitializeActivity in a new task.
				initializeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(initializeActivity);
			}
		});
	}
	
	private PendingIntent getPendingIntentForLocationService() {
		// An explicit intent aimed at LocationSenderBroadcastReceiver, so the alarm is delivered
		// to that receiver alone.
		final Intent locationIntent = new Intent(getApplicationContext(), LocationSenderBroadcastReceiver.class);
		// The request code plus the receiver intent identify this PendingIntent.
		// FLAG_CANCEL_CURRENT cancels any earlier one with the same identity before creating it,
		// so the code must stay the same wherever this alarm is cancelled.
		return PendingIntent.getBroadcast(getApplicationContext(), Constants.LOCATION_SENDER_SERVICE_ALARM_ID, locationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	}
}
