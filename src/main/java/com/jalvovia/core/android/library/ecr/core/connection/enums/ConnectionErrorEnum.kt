/*
 * Reasons a connection attempt can fail, passed to onConnectError.
 */
package com.jalvovia.core.android.library.ecr.core.connection.enums

enum class ConnectionErrorEnum {
    BluetoothNotEnable,
    HostAddressIsInvalid,
    HostNotAvailableToListen,
    CantConnectToHost
}
