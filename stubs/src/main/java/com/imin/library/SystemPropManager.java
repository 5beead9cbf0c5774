// Stand-in for the iMin device SDK's com.imin.library.SystemPropManager (vendor AAR, not served).
// Only the member the app calls (Device.serialNumber on IMIN/ROCKCHIP devices). Off such a device
// there is no vendor serial: getSn() answers "" and the caller falls back to ro.serialno.
package com.imin.library;

public class SystemPropManager {
    public static String getSn() {
        return "";
    }
}
