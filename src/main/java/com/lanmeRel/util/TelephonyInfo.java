/*
 * Holds device IDs read once, when getInstance is called, so later changes are not seen. The
 * second slot is queried only when the phone count is above one. isDualSIM is simply whether that
 * second ID came back non-null.
 */
package com.lanmeRel.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's SIM slots: whether it has two, and the IMEI of each.
 */
public class TelephonyInfo {

    private String imeiSIM1;
    private String imeiSIM2;

    public static TelephonyInfo getInstance(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyInfo telephonyInfo = new TelephonyInfo();
        telephonyInfo.imeiSIM1 = telephonyManager.getDeviceId(0);
        if (telephonyManager.getPhoneCount() > 1) {
            telephonyInfo.imeiSIM2 = telephonyManager.getDeviceId(1);
        }
        return telephonyInfo;
    }

    public boolean isDualSIM() {
        return imeiSIM2 != null;
    }

    public String getImeiSIM1() {
        return imeiSIM1;
    }

    public String getImeiSIM2() {
        return imeiSIM2;
    }
}
