/*
 * Forwards MAC work to a remote delegate, wrapping the algorithm and padding in their P-types.
 * Data goes over chunk by chunk through appendData, and the result comes back from computeMac; the
 * proxy keeps no buffer, so any accumulation happens in the delegate.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.MacAlgorithm
import com.alnolix.ingp.dev.security.MacKey
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.secure.api.IMacKey
import com.alnolix.ingp.secure.api.PMacAlgorithm
import com.alnolix.ingp.secure.api.PPaddingMode

class RemoteMacKey(private val macKeyBinder: IMacKey) : MacKey {
    override val status: KeyStatus get() {
        return macKeyBinder.keyStatus.keyStatus
    }

    override fun appendData(data: ByteArray) {
        macKeyBinder.appendData(data)
    }

    override fun computeMac(): ByteArray {
        return macKeyBinder.computeMac()
    }

    override fun init(algorithm: MacAlgorithm, paddingMode: PaddingMode) {
        macKeyBinder.init(PMacAlgorithm(algorithm), PPaddingMode(paddingMode))
    }


}
