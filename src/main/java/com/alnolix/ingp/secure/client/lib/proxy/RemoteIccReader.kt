/*
 * Implements IccReader by forwarding each call straight to an IIccReaderWrapper binder, wrapping
 * the protocol in a PIntValue for powerUp.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.IccReader
import com.alnolix.ingp.p2pe.PowerUpResult
import com.alnolix.ingp.secure.api.IIccReaderWrapper
import com.alnolix.ingp.secure.api.PIntValue

data class RemoteIccReader(private val iccReaderBinder: IIccReaderWrapper) : IccReader {

    override fun isCardIn(): Boolean =
        iccReaderBinder.isCardIn()

    override fun getPowerDown(): Int =
        iccReaderBinder.powerDown()

    override fun powerUp(protocol: Int): PowerUpResult {
        val powerUpResult = iccReaderBinder.powerUp(PIntValue(protocol))
        // A null error code from the binder is reported as -1.
        return PowerUpResult(powerUpResult.errorCode ?: -1, powerUpResult.output)
    }

    override fun initModule(voltage: Int, mode: Int): Int {
        return iccReaderBinder.initModule(voltage, mode)
    }
}
