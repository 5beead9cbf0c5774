package com.brirara.apiservice.extension.devicemanager

import android.content.Context

/**
 * Stand-in for the extended device manager of the device service
 * (com.brirara.apiservice.extension.devicemanager). No member is called by the code.
 */
class DeviceManagerExtend(private val context: Context)
