/*
 * Callbacks a connection raises on connect success or failure, lost link, disconnect and each
 * block of received bytes.
 */
package com.jalvovia.core.android.library.ecr.core.connection

import com.jalvovia.core.android.library.ecr.core.connection.enums.ConnectionErrorEnum

interface EcrListener {

    fun onConnectSuccess()

    fun onConnectionLost()

    fun onConnectError(error: ConnectionErrorEnum)

    fun onDisconnect()

    fun onRead(buffer: ByteArray)

}
