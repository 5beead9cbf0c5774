package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.RfReader
import com.alnolix.ingp.secure.api.IRFReaderWrapper

/**
 * Being a data class, two proxies over the same binder compare equal.
 */
data class RemoteRfReader(private val rfReaderBinder: IRFReaderWrapper) : RfReader {

    override fun isExist(): Boolean {
        return rfReaderBinder.isExist
    }

    override fun getCloseDevice(): Int {
        // Closes the device through the binder and returns its Int result unchanged.
        return rfReaderBinder.closeDevice()
    }

    override fun getDeactivate(): Int {
        return rfReaderBinder.deactivate()
    }

    override fun halt() {
        rfReaderBinder.halt()
    }

}
