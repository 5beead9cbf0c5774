/*
 * Reads the device serial number, picking its source by Android version and by the uppercased
 * Build.BRAND. On Android 11 and later, SUNMI devices read system properties by reflection, IMIN
 * or ROCKCHIP devices ask SystemPropManager.getSn first, and any other brand gets "unknown".
 * Android 8 to 10 uses Build.getSerial except on LANDI devices, and older versions read
 * Build.SERIAL. Caught exceptions are printed and leave the default.
 */
package com.jalvovia.base.android.library.base.core.utils

import android.annotation.SuppressLint
import android.os.Build

import com.imin.library.SystemPropManager

import java.util.Locale

object Device {

    val serialNumber: String
        @SuppressLint("MissingPermission")
        get() {
            // Default result whenever no branch replaces it.
            var serial = "unknown"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val brand = Build.BRAND.uppercase(Locale.ROOT)
                when {
                    brand.contains(DeviceBrand.Sunmi) -> {
                        try {
                            // SystemProperties is a hidden API, so its static get(String) is
                            // reached by reflection; invoke ignores the receiver for a static
                            // method.
                            val c = Class.forName("android.os.SystemProperties")
                            val get = c.getMethod("get", String::class.java)
                            get.invoke(c, "ro.sunmi.serial")?.toString()?.let { sunmiSerial ->
                                serial = if (sunmiSerial.isBlank()) {
                                    get.invoke(c, "ro.serialno")?.toString() ?: "unknown"
                                } else {
                                    sunmiSerial
                                }
                            }
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    brand.contains("IMIN") || brand.contains("ROCKCHIP") -> {
                        // An empty result falls back to ro.serialno, then ro.boot.serialno; this
                        // branch catches no reflection errors, so they reach the caller.
                        var sn: String = SystemPropManager.getSn()
                        if (sn.isEmpty()) {
                            val c = Class.forName("android.os.SystemProperties")
                            val get = c.getMethod("get", String::class.java)
                            get.invoke(c, "ro.serialno")?.toString()?.let { systemSerial ->
                                serial = if (systemSerial.isBlank()) {
                                    get.invoke(c, "ro.boot.serialno")?.toString() ?: "unknown"
                                } else {
                                    systemSerial
                                }
                            }
                            // Carries the property result into sn so the next assignment keeps it.
                            sn = serial
                        }
                        serial = sn
                    }
                    else -> {
                        return serial
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!Build.BRAND.uppercase(Locale.ROOT).contains(DeviceBrand.Landi)) {
                    try {
                        // Needs READ_PHONE_STATE; without it the SecurityException is printed and
                        // the default stays.
                        serial = Build.getSerial()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                serial = Build.SERIAL
            }
            return serial
        }

    const val TOUCH_INTERVAL = 500
}
