/*
 * Exposes a remote RF reader as RfReader; as a data class, equality compares the wrapped delegate.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.RfReader
import com.alnolix.ingp.secure.api.IRFReaderWrapper

data class RemoteRfReader(private val rfReaderBinder: IRFReaderWrapper) : RfReader {

    override val isExist: Boolean get() {
        return rfReaderBinder.isExist
    }

    /**
     * Each read of this property calls closeDevice on the delegate and returns its code.
     */
    override val closeDevice: Int get() {
        return rfReaderBinder.closeDevice()
    }

    override val deactivate: Int get() {
        return rfReaderBinder.deactivate()
    }

    override fun halt() {
        rfReaderBinder.halt()
    }

}
