/*
 * Reads the first stored operator record and copies its names, account number, payment option and
 * payment status into the account screen's text views, with its two expiry times shown as
 * hour:minute day/month/year. If no operator is stored, building the view fails with an
 * IllegalStateException instead of showing an empty screen.
 */
package com.lanmeRel.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmeRel.R;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.model.Operator;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

/**
 * Shows the stored operator account of this terminal.
 */
public class MyAccountFragment extends BaseFragment {

    /**
     * Used in onCreateView, so it must be filled in before the view is created.
     */
    @Inject
    OperatorStorage operatorStorage;

    @Override
    @SuppressLint("SimpleDateFormat")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);

        // Only the first stored operator record is read and shown.
        Operator operator = operatorStorage.readFirst();
        if (operator == null) {
            throw new IllegalStateException("The operator is null");
        }

        // The pattern uses a 24-hour clock: hours, then minutes, then day/month/year. Numeric
        // fields go through String.valueOf because TextView.setText(int) would treat the number as
        // a string resource id.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        ((TextView) view.findViewById(R.id.text_company_name)).setText(operator.getOperatorName());
        ((TextView) view.findViewById(R.id.text_branch_name)).setText(operator.getOperatorBranchName());
        ((TextView) view.findViewById(R.id.text_operator_account_number))
                .setText(String.valueOf(operator.getTerminalOperatorAccountNumber()));
        ((TextView) view.findViewById(R.id.text_payment_option)).setText(operator.getServicePaymentOption());
        ((TextView) view.findViewById(R.id.text_pay_status))
                .setText(String.valueOf(operator.getTerminalServicePaymentStatus()));
        ((TextView) view.findViewById(R.id.text_subscription_expiry_date))
                .setText(dateFormat.format(operator.getAppExpiryDate()));
        ((TextView) view.findViewById(R.id.text_terminal_service_expiry_date))
                .setText(dateFormat.format(operator.getServiceExpiry()));
        return view;
    }
}
