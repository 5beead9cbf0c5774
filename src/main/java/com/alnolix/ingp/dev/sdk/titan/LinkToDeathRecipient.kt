/*
 * Does nothing on process death except log under the system service's tag and hand reconnection to
 * the connection's rebind.
 */
package com.alnolix.ingp.dev.sdk.titan

import android.os.IBinder
import android.util.Log

/**
 * Rebinds the system function service when its process dies.
 */
class LinkToDeathRecipient(
    private val connection: TitanServiceConnection
) : IBinder.DeathRecipient {
    override fun binderDied() {
        Log.d(TitanSystemService.TAG, "System function service is dead. Reconnecting...")
        connection.rebind()
    }
}
