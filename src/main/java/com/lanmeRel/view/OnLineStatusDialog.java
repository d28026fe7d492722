/*
 * A dialog fragment that lets a driver switch between online and offline. It also keeps the local
 * shift-status record and the session token in step with the server's reply. onCreate injects the
 * storages through the application. It then caches the first stored operator, terminal, driver and
 * driver profile, and builds a REST client at the operator's data-service URL. build() preselects
 * a radio button from the stored shift status and wires the buttons. Pressing the positive button
 * shows a progress dialog and sends an asynchronous status update. A successful reply saves the
 * returned token and writes the new online value locally. It then refreshes the target MapFragment
 * and dismisses the dialog. onCreate must run before any button is pressed, because the requests
 * depend on the cached records and the client.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.lanmeRelApplication;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.CommunicationService;
import com.lanmeRel.rest.login.LoginClient;
import com.lanmeRel.rest.login.factory.DriverStatusUpdateRequestFactory;
import com.lanmeRel.rest.login.request.DriverStatusUpdateRequestEntity;
import com.lanmeRel.rest.login.response.LoginResponse;
import com.lanmeRel.util.Constants;
import com.lanmeRel.util.SessionTokenHandler;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnLineStatusDialog extends SimpleDialogFragment
{
    private static final String TAG = OnLineStatusDialog.class.getSimpleName();

    /**
     * Both showProgressDialog and dismissProgressDialog look the progress dialog up by this tag,
     * so they always act on the same single instance.
     */
    private static final String PROGRESS_DIALOG_TAG = "progress_dialog_tag";
    private static final String ONLINE_STATUS_DIALOG_TAG = "online_status_dialog";

    /**
     * These fields are package-private so that the generated inject adapter can assign them. They
     * are filled by the application's inject call in onCreate.
     */
    @Inject
    DriverShiftStatusStorage driverShiftStatusStorage;

    @Inject
    DriverStorage driverStorage;

    @Inject
    OperatorStorage operatorStorage;

    @Inject
    TerminalStorage terminalStorage;

    @Inject
    DriverProfileStorage driverProfileStorage;

    @Inject
    SessionTokenHandler sessionTokenHandler;

    @Inject
    DriverStatusUpdateRequestFactory driverStatusUpdateRequestFactory;

    /**
     * Created in onCreate and bound to the operator's data-service URL. Both status requests send
     * through it.
     */
    private LoginClient loginRestClient;

    /**
     * Snapshots read once in onCreate and passed into every status-update request. Later changes
     * to storage are not reflected until the dialog is recreated.
     */
    private Terminal terminal;
    private Operator operator;
    private Driver driver;
    private DriverProfile driverProfile;

    public OnLineStatusDialog()
    {

    }

    /**
     * The target fragment matters: each success callback casts getTargetFragment() to MapFragment
     * and calls refreshStatus on it.
     */
    public static void show(AppCompatActivity activity, MapFragment targetFragment)
    {
        OnLineStatusDialog newFragment = new OnLineStatusDialog();
        newFragment.setTargetFragment(targetFragment, 102);
        newFragment.show(activity.getSupportFragmentManager(), ONLINE_STATUS_DIALOG_TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection must come before the storage reads below, because they use the injected
        // fields. An exception here is logged, not rethrown.
        try
        {
            ((lanmeRelApplication) getActivity().getApplication()).inject(OnLineStatusDialog.this);

        } catch (Exception e)
        {
            Log.e(TAG, "Error Injecting fields to activity", e);
        }

        this.operator = this.operatorStorage.readFirst();
        this.terminal = this.terminalStorage.readFirst();
        this.driver = this.driverStorage.readFirst();
        this.driverProfile = this.driverProfileStorage.readFirst();
        // The client's base URL comes from the operator read just above.
        this.loginRestClient = CommunicationService.createService(LoginClient.class, this.operator.getDataServiceUrl());
    }

    @Override
    @SuppressLint("InflateParams")
    public Builder build(Builder builder)
    {
        // build reads the status and driver fresh from storage rather than using the onCreate
        // snapshots. A missing driver stops the dialog from being built, with an
        // IllegalArgumentException.
        DriverShiftStatus driverShiftStatus = this.driverShiftStatusStorage.readFirst();
        Driver driver = this.driverStorage.readFirst();

        if (driver == null)
        {
            throw new IllegalArgumentException("The driver cannot  be null at this point");
        }

        // The layout is inflated with a null parent because the builder hosts the view. This is
        // why the InflateParams lint warning is suppressed.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_online_status, null);

        final RadioGroup radioGroup = view.findViewById(R.id.radio_group_online_status);

        builder.setView(view);

        // Child 0 of the group is treated as the online choice and child 1 as offline. With no
        // stored status, child 0 is checked and no title is set. A status of 1 checks child 0 and
        // uses the online icon; 0 checks child 1 and uses the offline icon. Any other value leaves
        // nothing checked and no title.
        if (driverShiftStatus == null)
        {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
            radioButton.setChecked(true);
        } else
        {
            if (driverShiftStatus.getOnlineStatus() == 1)
            {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
                radioButton.setChecked(true);
                builder.setTitle(R.string.set_status, R.drawable.online);
            } else if (driverShiftStatus.getOnlineStatus() == 0)
            {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(1);
                radioButton.setChecked(true);
                builder.setTitle(R.string.set_status, R.drawable.offline);
            }
        }

        // Both helpers add to the same builder and return it, so the chaining order does not
        // matter.
        return setNegativeButton(setPositiveButton(builder, radioGroup));
    }

    /**
     * The choice depends only on the checked id. R.id.radio_online sends the online request; any
     * other id, including no selection (-1), sends the offline request. The dialog stays open here
     * and closes only in a success callback.
     */
    private Builder setPositiveButton(Builder builder, final RadioGroup radioGroup)
    {
        builder.setPositiveButton(R.string.set_status, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_online)
                {
                    showProgressDialog(OnLineStatusDialog.this.getString(R.string.requesting_driver_online));
                    OnLineStatusDialog.this.requestDriverStatusOnline();
                } else
                {
                    showProgressDialog(OnLineStatusDialog.this.getString(R.string.requesting_driver_offline));
                    OnLineStatusDialog.this.requestDriverStatusOffline();
                }
            }
        });

        return builder;
    }

    /**
     * Cancel sends no request and leaves both storage and the session token untouched.
     */
    private Builder setNegativeButton(Builder builder)
    {
        builder.setNegativeButton(R.string.cancel, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OnLineStatusDialog.this.dismiss();
            }
        });

        return builder;
    }

    /**
     * If a progress dialog with the tag already exists, only its message is replaced before it is
     * shown again, so repeated clicks reuse one fragment.
     */
    private void showProgressDialog(String message)
    {
        ProgressDialogFragment progressDialogFragment =
                (ProgressDialogFragment) getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);

        if (progressDialogFragment == null)
        {
            progressDialogFragment = ProgressDialogFragment.getProgressDialogInstance(message);
        } else
        {
            progressDialogFragment.updateMessage(message);
        }

        progressDialogFragment.show(getFragmentManager(), PROGRESS_DIALOG_TAG);
    }

    /**
     * The request body always carries online, login and shift status all set to 1. The current
     * session token is read at call time.
     */
    private void requestDriverStatusOnline()
    {
        final DriverShiftStatus driverShiftStatus = new DriverShiftStatus();
        driverShiftStatus.setOnlineStatus(1);
        driverShiftStatus.setLoginStatus(1);
        driverShiftStatus.setShiftStatus(1);

        DriverStatusUpdateRequestEntity driverStatusUpdateRequestEntity =
                this.driverStatusUpdateRequestFactory.createStatusUpdateRequest(this.terminal, this.operator,
                        this.sessionTokenHandler.getSessionToken(),
                        this.driver, this.driverProfile, driverShiftStatus);

        // enqueue runs the call asynchronously, so the click handler returns at once and the
        // result arrives through the callback.
        Call<LoginResponse> call = this.loginRestClient.requestDriverStatusUpdate(driverStatusUpdateRequestEntity);
        call.enqueue(new Callback<LoginResponse>()
        {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response)
            {
                // Closing the progress dialog first means every response of the online request
                // closes it, whatever the outcome.
                OnLineStatusDialog.this.dismissProgressDialog();

                if (response.isSuccessful())
                {
                    LoginResponse loginResponse = response.body();

                    // The token from the reply replaces the stored one before the local status is
                    // written.
                    if (loginResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS)
                    {
                        OnLineStatusDialog.this.sessionTokenHandler.saveSessionToken(loginResponse.getSessionToken());
                        // A stored record is reused and only its online value is changed, so its
                        // login and shift values survive. The request object, with 1/1/1, is saved
                        // only when nothing is stored.
                        DriverShiftStatus shiftStatus = OnLineStatusDialog.this.driverShiftStatusStorage.readFirst();
                        if (shiftStatus == null)
                        {
                            // None is stored yet, so the status that was asked for is stored.
                            shiftStatus = driverShiftStatus;
                        }
                        shiftStatus.setOnlineStatus(1);
                        OnLineStatusDialog.this.saveDriverShift(shiftStatus);

                        // getActivity() is called when the reply arrives, so the dialog has to
                        // still be attached at that point for the refresh to run.
                        OnLineStatusDialog.this.getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ((MapFragment) OnLineStatusDialog.this.getTargetFragment()).refreshStatus();
                                OnLineStatusDialog.this.dismiss();
                            }
                        });

                        Log.i(TAG, "Driver status was changed to online successfully");
                    } else if (loginResponse.getAppResponseCode() == Constants.RESPONSE_VALIDATION_FAIL)
                    {
                        Log.e(TAG, "The server response code was " + loginResponse.getAppResponseCode());

                        OnLineStatusDialog.this.showAlertDialog(loginResponse.getAppResponseMessage());
                    } else
                    {
                        Log.e(TAG, "The response code was not successful");
                    }
                } else
                {
                    Log.e(TAG, "The server response was not successful");
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t)
            {
                Log.e(TAG, "There was an error requesting to set driver status online", t);
                OnLineStatusDialog.this.dismissProgressDialog();
            }
        });
    }

    /**
     * This mirrors the online request with an online value of 0. The difference is that the
     * progress dialog is closed inside each branch rather than first, and a validation failure
     * shows no alert.
     */
    private void requestDriverStatusOffline()
    {
        final DriverShiftStatus driverShiftStatus = new DriverShiftStatus();
        driverShiftStatus.setOnlineStatus(0);
        driverShiftStatus.setLoginStatus(1);
        driverShiftStatus.setShiftStatus(1);

        DriverStatusUpdateRequestEntity driverStatusUpdateRequestEntity =
                this.driverStatusUpdateRequestFactory.createStatusUpdateRequest(this.terminal, this.operator, this.sessionTokenHandler.getSessionToken(),
                        this.driver, this.driverProfile, driverShiftStatus);

        Call<LoginResponse> call = this.loginRestClient.requestDriverStatusUpdate(driverStatusUpdateRequestEntity);
        call.enqueue(new Callback<LoginResponse>()
        {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response)
            {
                if (response.isSuccessful())
                {
                    LoginResponse loginResponse = response.body();

                    if (loginResponse.getAppResponseCode() == Constants.RESPONSE_SUCCESS)
                    {
                        OnLineStatusDialog.this.sessionTokenHandler.saveSessionToken(loginResponse.getSessionToken());

                        DriverShiftStatus shiftStatus = OnLineStatusDialog.this.driverShiftStatusStorage.readFirst();
                        if (shiftStatus == null)
                        {
                            shiftStatus = driverShiftStatus;
                        }
                        // Example: a stored record of online 1, login 1, shift 1 becomes 0, 1, 1
                        // after this save.
                        shiftStatus.setOnlineStatus(0);
                        OnLineStatusDialog.this.saveDriverShift(shiftStatus);

                        OnLineStatusDialog.this.getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ((MapFragment) OnLineStatusDialog.this.getTargetFragment()).refreshStatus();
                                OnLineStatusDialog.this.dismiss();
                                // After a code-100 reply the progress dialog closes together with
                                // the status dialog; otherwise it closes alone.
                                OnLineStatusDialog.this.dismissProgressDialog();
                            }
                        });

                        // This log line runs right after posting the Runnable, so it may appear
                        // before the refresh and dismiss actually happen.
                        Log.i(TAG, "Driver status was changed to offline successfully");
                    } else
                    {
                        Log.e(TAG, "The response code was not successful");
                        OnLineStatusDialog.this.dismissProgressDialog();
                    }
                } else
                {
                    Log.e(TAG, "The server response was not successful");
                    OnLineStatusDialog.this.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t)
            {
                Log.e(TAG, "There was an error requesting to set the drivers status offline", t);
                OnLineStatusDialog.this.dismissProgressDialog();
            }
        });
    }

    /**
     * The record is tagged with the first stored driver's id. It is then updated if storage
     * already holds it, otherwise inserted. Storage errors are only logged, so the callers go on
     * to refresh the map and close the dialog even when the write fails.
     */
    private void saveDriverShift(DriverShiftStatus driverShiftStatus)
    {
        Driver driver = OnLineStatusDialog.this.driverStorage.readFirst();
        driverShiftStatus.setDriverId(driver.getDriverId());

        try
        {
            if (this.driverShiftStatusStorage.contains(driverShiftStatus))
            {
                this.driverShiftStatusStorage.update(driverShiftStatus);
            } else
            {
                this.driverShiftStatusStorage.insert(driverShiftStatus);
            }
        } catch (ObjectCouldNotBeUpdatedException e)
        {
            Log.e(TAG, "There was an error while updating the driver shift status", e);
        } catch (ObjectNotInsertedException e)
        {
            Log.e(TAG, "There was an error while inserting the driver shift status", e);
        }
    }

    /**
     * The progress dialog is looked up through the activity's support fragment manager. Calling
     * this when no progress dialog is showing does nothing.
     */
    public void dismissProgressDialog()
    {
        ProgressDialogFragment progressDialogFragment =
                (ProgressDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);

        if (progressDialogFragment != null)
        {
            progressDialogFragment.dismiss();
        }
    }

    /**
     * The alert cannot be cancelled by the back button or an outside touch. Only its OK button
     * closes it, and the status dialog beneath it stays open.
     */
    private void showAlertDialog(String message)
    {
        AlertDialog.Builder alertMessage = new AlertDialog.Builder(getActivity());
        alertMessage.setTitle(getString(R.string.alert));
        alertMessage.setMessage(message);
        alertMessage.setPositiveButton(getString(R.string.okay), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertMessage.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
