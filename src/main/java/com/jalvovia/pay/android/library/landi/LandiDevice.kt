/*
 * Reads the terminal's serial number through UsdkManager and records it as the pay device id in
 * the given SharedPreferences. initSN returns at once and the work runs later on an IO coroutine,
 * so the stored id may be missing until that coroutine finishes.
 */
package com.jalvovia.pay.android.library.landi

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.interfaces.IDevice
import com.alnolix.acc.UsdkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class LandiDevice(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : IDevice {

    override fun initSN() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The cast throws if applicationContext is not an Application; the catch below
                // absorbs it.
                UsdkManager.initialize(context.applicationContext as Application)
                val serialNumber = UsdkManager.getDevice().serialNo
                Timber.tag("landi").d("initSN: ${serialNumber}")
                val editor = sharedPreferences.edit()
                SettingsPay.addPayDeviceId(editor, serialNumber)
                editor.apply()
            } catch (ex: Exception) {
                // Any failure is only printed, so nothing is stored and the caller is not told.
                ex.printStackTrace()
            }
        }
    }
}
