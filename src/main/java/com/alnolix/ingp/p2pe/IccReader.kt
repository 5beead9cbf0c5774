package com.alnolix.ingp.p2pe

import android.os.RemoteException

/**
 * Interface with WPOS3 to take the card in FW5
 */
interface IccReader {
    /**
     * Returns status of the card reader
     */
    @Throws(RemoteException::class)
    fun getPowerDown():Int

    /**
     * Init module of the card reader
     * @param voltage - type of voltage
     * @param mode - mode of the card reader
     * @return Error code
     */
    @Throws(RemoteException::class)
    fun initModule(voltage: Int, mode: Int): Int

    /**
     * Check the presence of a card in the slot
     * returns boolean whether card is present or not
     */
    @Throws(RemoteException::class)
    fun isCardIn(): Boolean

    /**
     * Card power up for WPos3. Returns result of the power up
     * @param protocol integer for card access (bits are used)
     */
    @Throws(RemoteException::class)
    fun powerUp(protocol: Int): PowerUpResult
}
