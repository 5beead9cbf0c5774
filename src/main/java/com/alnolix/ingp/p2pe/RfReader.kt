package com.alnolix.ingp.p2pe

import android.os.RemoteException

/**
 * An object to manage interaction with an RF card.
 */
public interface RfReader {
    /**
     * Halt the RF card.
     *
     * turning off the RF field if not used any more.
     */
    @Throws(RemoteException::class)
    public fun halt()

    /**
     * Query the status of the RF card.
     *
     * @return Returns true if the RF card is activated, and false if not.
     */
    @get:Throws(RemoteException::class)
    public val isExist: Boolean

    /**
     * Deactivate the RF card.
     *
     * Conform to Android's behavior.
     */
    @get:Throws(RemoteException::class)
    public val deactivate: Int

    /**
     * Power off the OPN chip.
     *
     * Conform to Android's behavior.
     */
    @get:Throws(RemoteException::class)
    public val closeDevice: Int
}
