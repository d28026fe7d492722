/*
 * Static helpers that report device facts: SIM and IMEI details through TelephonyInfo, the
 * manufacturer and model from Build, the platform API level as a name and as a number, identifiers
 * from TelephonyManager, and whether a given service class is running.
 */
package com.lanmeRel.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Utility {

    /**
     * The three SIM methods each ask TelephonyInfo.getInstance(context) for one value and add no
     * logic of their own.
     */
    public static boolean isDualSim(Context context) {
        return TelephonyInfo.getInstance(context).isDualSIM();
    }

    public static String getImei1(Context context) {
        return TelephonyInfo.getInstance(context).getImeiSIM1();
    }

    public static String getImei2(Context context) {
        return TelephonyInfo.getInstance(context).getImeiSIM2();
    }

    public static String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Only four API levels have names here, the Ice Cream Sandwich and Jelly Bean releases. Any
     * other level, such as 19, falls through to "unknown".
     */
    public static String getDeviceOperatingSystem() {
        String version;

        switch (Build.VERSION.SDK_INT){
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
                version = "ICE_CREAM_SANDWICH";
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                version = "ICE_CREAM_SANDWICH_MR1";
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
                version = "JELLY_BEAN";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                version = "JELLY_BEAN_MR1";
                break;
            default:
                version = "unknown";
                break;
        }

        return version;
    }

    /**
     * The int API level is widened to double, so level 16 comes back as 16.0.
     */
    public static double getDeviceOperatingSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    public static String getPhoneNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getLine1Number();
    }

    /**
     * Matches by fully qualified class name against each running service's component class. It
     * logs and returns on the first match, or logs "not running" after the whole list;
     * Integer.MAX_VALUE puts no cap on the list size.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("ServiceInfo:", serviceClass.getSimpleName() + " is running");
                return true;
            }
        }
        Log.i("ServiceInfo: ", serviceClass.getSimpleName() + " is not running");
        return false;
    }
}
