/*
 * Converts an Operator to and from a single database row. getValues copies twenty-one fields into
 * ContentValues and turns the two Date fields into millisecond longs. create reads the same
 * twenty-one keys from the cursor's current row into a new Operator and turns those longs back
 * into Dates. Because both methods spell the keys the same way, an operator saved with one is
 * restored with the other.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.Operator;

import java.util.Date;

public class OperatorMapper implements IMapper<Operator> {

    @Override
    public ContentValues getValues(final Operator item)
            throws IllegalArgumentException {

        // A null item throws IllegalArgumentException before any getter is called.
        if (item == null) {
            throw new IllegalArgumentException("The item was null");
        }

        ContentValues cv = new ContentValues();

        // App expiry and service expiry are stored through getTime, so either Date being null
        // throws NullPointerException. For example, a Date 1,500 ms after the epoch is stored as
        // 1500.
        cv.put("app_expiry_date", item.getAppExpiryDate().getTime());
        cv.put("app_installation_id",item.getAppInstallationId());
        cv.put("data_service_url",item.getDataServiceUrl());
        cv.put("location_service_url",item.getLocationServiceUrl());
        cv.put("operator_app_id",item.getOperatorAppId());
        cv.put("operator_app_token",item.getOperatorAppToken());
        cv.put("operator_branch_code",item.getOperatorBranchCode());
        cv.put("operator_branch_name",item.getOperatorBranchName());
        cv.put("operator_code",item.getOperatorCode());
        cv.put("operator_name",item.getOperatorName());
        cv.put("service_expiry",item.getServiceExpiry().getTime());
        cv.put("service_payment_option",item.getServicePaymentOption());
        cv.put("service_type",item.getServiceType());
        cv.put("tcp_server_ip",item.getTcpServerIp());
        // create reads tcp_server_port back with getString, so the port comes back as text.
        cv.put("tcp_server_port",item.getTcpServerPort());
        cv.put("terminal_id",item.getTerminalId());
        cv.put("terminal_operator_account_number",item.getTerminalOperatorAccountNumber());
        cv.put("terminal_serial_number",item.getTerminalSerialNumber());
        cv.put("terminal_service_payment_status",item.getTerminalServicePaymentStatus());
        cv.put("web_doc_url",item.getWebDocUrl());
        cv.put("stream_service_url",item.getStreamServiceURL());

        return cv;
    }

    @Override
    public Operator create(Cursor cursor)
            throws IllegalArgumentException {

        // A null cursor throws IllegalArgumentException. Only the current row is read, and the
        // cursor is neither moved nor closed.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor was null");
        }

        Operator operator = new Operator();

        // new Date over the stored long reverses the getTime call in getValues, so the same
        // instant is restored.
        operator.setAppExpiryDate(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("app_expiry_date"))));

        // Four columns are read with getInt: app_installation_id, terminal_id,
        // terminal_operator_account_number and terminal_service_payment_status. The two expiry
        // columns are read with getLong and the other fifteen with getString.
        // getColumnIndexOrThrow throws IllegalArgumentException for any column the query did not
        // select.
        operator.setAppInstallationId(cursor.getInt(cursor
                .getColumnIndexOrThrow("app_installation_id")));

        operator.setDataServiceUrl(cursor.getString(cursor
                .getColumnIndexOrThrow("data_service_url")));

        operator.setLocationServiceUrl(cursor.getString(cursor
                .getColumnIndexOrThrow("location_service_url")));

        operator.setOperatorAppId(cursor.getString(cursor
                .getColumnIndexOrThrow("operator_app_id")));

        operator.setOperatorAppToken(cursor.getString(cursor
                .getColumnIndexOrThrow("operator_app_token")));

        operator.setOperatorBranchCode(cursor.getString(cursor
                .getColumnIndexOrThrow("operator_branch_code")));

        operator.setOperatorBranchName(cursor.getString(cursor
                .getColumnIndexOrThrow("operator_branch_name")));

        operator.setOperatorCode(cursor.getString(cursor
                .getColumnIndexOrThrow("operator_code")));

        operator.setOperatorName(cursor.getString(cursor
                .getColumnIndexOrThrow("operator_name")));

        operator.setServiceExpiry(new Date(cursor.getLong(cursor
                .getColumnIndexOrThrow("service_expiry"))));

        operator.setServicePaymentOption(cursor.getString(cursor
                .getColumnIndexOrThrow("service_payment_option")));

        operator.setServiceType(cursor.getString(cursor
                .getColumnIndexOrThrow("service_type")));

        operator.setTcpServerIp(cursor.getString(cursor
                .getColumnIndexOrThrow("tcp_server_ip")));

        operator.setTcpServerPort(cursor.getString(cursor
                .getColumnIndexOrThrow("tcp_server_port")));

        operator.setTerminalId(cursor.getInt(cursor
                .getColumnIndexOrThrow("terminal_id")));

        operator.setTerminalOperatorAccountNumber(cursor.getInt(cursor
                .getColumnIndexOrThrow("terminal_operator_account_number")));

        operator.setTerminalSerialNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("terminal_serial_number")));

        operator.setTerminalServicePaymentStatus(cursor.getInt(cursor
                .getColumnIndexOrThrow("terminal_service_payment_status")));

        operator.setWebDocUrl(cursor.getString(cursor
                .getColumnIndexOrThrow("web_doc_url")));

        // The key stream_service_url must match the one used in getValues, or this lookup throws.
        operator.setStreamServiceURL(cursor.getString(cursor
                .getColumnIndexOrThrow("stream_service_url")));

        return operator;
    }
}
