/*
 * Dialog that lets the user pick one of three sync intervals and saves the choice under
 * SETTINGS_SYNCHRONIZE_INTERVAL in the default shared preferences. The current choice lives in
 * syncInterval. When the dialog is recreated, syncInterval comes from the saved instance state,
 * and otherwise from preferences, falling back to DEFAULT. Radio changes only update the field. OK
 * saves it and closes the dialog, while Cancel closes it without saving.
 */
package com.lanmeRel.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.lanmeRel.R;
import com.lanmeRel.model.SyncIntervalType;
import com.lanmeRel.util.Constants;

public class SyncIntervalDialogPreference extends DialogFragment {
	/**
	 * This initial value is what getResumedSyncValue falls back to when preferences hold no saved
	 * interval.
	 */
	private int syncInterval = SyncIntervalType.DEFAULT.Value;
	
	private static final String SYNCHRONIZATION_INTERVAL = "synchronization_interval";
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View v = LayoutInflater.from(getActivity()).inflate(R.layout.preference_dialog_sync_interval, null);
		RadioGroup rgSyncInterval = v.findViewById(R.id.radiogroup_sync_interval);
		Button btnOkay = v.findViewById(R.id.btn_okay);
		Button btnCancel = v.findViewById(R.id.btn_cancel);
		// The value is restored before the listener is attached and a radio is checked, so the
		// check below reflects it.
		syncInterval = getResumedSyncValue(savedInstanceState);

		// The listener is attached before the initial check, so check() fires it; it sets
		// syncInterval to the value it already holds.
		rgSyncInterval.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radio_default: {
						syncInterval = SyncIntervalType.DEFAULT.Value;
						break;
					}
					case R.id.radio_twenty_four: {
						syncInterval = SyncIntervalType.TWENTY_FOUR.Value;
						break;
					}
					case R.id.radio_forty_eight: {
						syncInterval = SyncIntervalType.FORTY_EIGHT.Value;
						break;
					}
				}
			}
		});

		//Select the last selected synchronization value
		if(syncInterval == SyncIntervalType.DEFAULT.Value){
			// A value matching none of the three types checks no radio, and syncInterval keeps
			// that value unless the user picks one.
			rgSyncInterval.check(R.id.radio_default);
		}
		else if(syncInterval == SyncIntervalType.TWENTY_FOUR.Value){
			rgSyncInterval.check(R.id.radio_twenty_four);
		}
		else if(syncInterval == SyncIntervalType.FORTY_EIGHT.Value)
		{
			rgSyncInterval.check(R.id.radio_forty_eight);
		}

		btnOkay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
				// apply() writes asynchronously; the dialog is dismissed without waiting for the
				// write.
				sharedPref.edit().putInt(Constants.SETTINGS_SYNCHRONIZE_INTERVAL, syncInterval).apply();
				dismiss();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		Dialog dialog = new Dialog(getActivity());
		dialog.setTitle(getString(R.string.sync_interval));
		dialog.setContentView(v);
		// Touching outside the dialog and pressing back are both disabled, so only OK or Cancel
		// can close it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		// Saves the unsaved selection so a recreated dialog shows the choice the user made, not
		// the stored preference.
		state.putInt(SYNCHRONIZATION_INTERVAL, syncInterval);
	}

	private int getResumedSyncValue(Bundle savedInstanceState){
		int resumedValue;

		// The saved instance state wins over preferences, so a choice not yet confirmed with OK
		// survives recreation.
		if(savedInstanceState != null && savedInstanceState.containsKey(SYNCHRONIZATION_INTERVAL)) {
			resumedValue = savedInstanceState.getInt(SYNCHRONIZATION_INTERVAL);
		}else {
			SharedPreferences settingsPref = PreferenceManager.getDefaultSharedPreferences(getContext());
			// The fallback is the field's current value, DEFAULT from the initializer when the
			// dialog is first created.
			resumedValue  = settingsPref.getInt(Constants.SETTINGS_SYNCHRONIZE_INTERVAL,  syncInterval);
		}

		return resumedValue;
	}
}
