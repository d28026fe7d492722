/*
 * Shows a non-cancelable progress dialog whose text comes from the fragment arguments on first
 * creation, from saved state after recreation, and can be replaced from any thread with
 * updateMessage.
 */
package com.lanmeRel.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private static String PROGRESS_MESSAGE = "progress_message";
    private String message;
    private ProgressDialog progressDialog;

    /**
     * The message goes into the arguments bundle so the framework can restore it if it recreates
     * the fragment.
     */
    public static ProgressDialogFragment getProgressDialogInstance(String message) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PROGRESS_MESSAGE, message);
        progressDialogFragment.setArguments(arguments);
        return progressDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state is checked first because updateMessage may have replaced the text that the
        // arguments still hold.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString(PROGRESS_MESSAGE);
        } else if (getArguments() != null) {
            message = getArguments().getString(PROGRESS_MESSAGE);
        }

        progressDialog = new ProgressDialog(getActivity());
        // Together with setCancelable(false), this stops both outside taps and the back button
        // from dismissing the dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current text, which can differ from the original argument after updateMessage.
        outState.putString(PROGRESS_MESSAGE, message);
    }

    public void updateMessage(final String msg) {
        message = msg;
        // Requires the fragment to be attached and onCreateDialog to have run. The runnable reads
        // the field when it runs, so after rapid calls the latest message is shown.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setMessage(message);
            }
        });
    }
}
