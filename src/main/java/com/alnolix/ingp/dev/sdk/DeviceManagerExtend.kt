package com.alnolix.ingp.dev.sdk

/**
 * The extended device manager of the device service, under the SDK's own package.
 */
typealias DeviceManagerExtend = com.brirara.apiservice.extension.devicemanager.DeviceManagerExtend
