/*
 * Forwards each SdeMacKey operation to a remote ISdeMacKey binder, converting only the key status
 * and the init arguments between local and parcelable types. The class keeps no state besides the
 * binder, so nothing about the sequence of init, the append calls and computeMac is held or
 * checked here. Whatever the binder returns from each call is handed straight back to the caller.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.MacAlgorithm
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.p2pe.SdeMacKey
import com.alnolix.ingp.secure.api.ISdeMacKey
import com.alnolix.ingp.secure.api.PMacAlgorithm
import com.alnolix.ingp.secure.api.PPaddingMode

/**
 * Message Authentication Code Key (MAC key) used to compute a MAC over the appended data.
 *
 * @property sdeMacKeyBinder Binder of the remote SDE MAC key
 */
internal class RemoteSdeMacKey(private val sdeMacKeyBinder: ISdeMacKey) : SdeMacKey {

    /**
     * Each access is a fresh binder call, and the parcelable status is unwrapped into the local
     * KeyStatus.
     */
    override val status: KeyStatus get() = sdeMacKeyBinder.keyStatus.keyStatus

    override fun appendChnFromTrack1Ms() = sdeMacKeyBinder.appendChnFromTrack1Ms()

    override fun appendChnIcc() = sdeMacKeyBinder.appendChnIcc()

    override fun appendChnManual() = sdeMacKeyBinder.appendChnManual()

    override fun appendCvv2Manual() = sdeMacKeyBinder.appendCvv2Manual()

    /**
     * The caller's bytes are passed to the binder unchanged.
     */
    override fun appendData(data: ByteArray) = sdeMacKeyBinder.appendData(data)

    /**
     * The appendTlv flag is forwarded as is, so its meaning depends on the remote key.
     */
    override fun appendEmvTag(tag: Long, appendTlv: Boolean) = sdeMacKeyBinder.appendEmvTag(tag, appendTlv)

    override fun appendExpiryDateFromTrack1Ms() = sdeMacKeyBinder.appendExpiryDateFromTrack1Ms()

    override fun appendExpiryDateFromTrack2Ms() = sdeMacKeyBinder.appendExpiryDateFromTrack2Ms()

    override fun appendExpiryDateIcc() = sdeMacKeyBinder.appendExpiryDateIcc()

    override fun appendExpiryDateManual() = sdeMacKeyBinder.appendExpiryDateManual()

    override fun appendPanFromTrack1Ms() = sdeMacKeyBinder.appendPanFromTrack1Ms()

    override fun appendPanFromTrack2Ms() = sdeMacKeyBinder.appendPanFromTrack2Ms()

    override fun appendPanIcc() = sdeMacKeyBinder.appendPanIcc()

    override fun appendPanManual() = sdeMacKeyBinder.appendPanManual()

    override fun appendPan() = sdeMacKeyBinder.appendPan()

    override fun appendTrack1Icc() = sdeMacKeyBinder.appendTrack1Icc()

    override fun appendTrack1Ms() = sdeMacKeyBinder.appendTrack1Ms()

    override fun appendTrack2Icc() = sdeMacKeyBinder.appendTrack2Icc()

    override fun appendTrack2Ms() = sdeMacKeyBinder.appendTrack2Ms()

    override fun appendTrack3Ms() = sdeMacKeyBinder.appendTrack3Ms()

    /**
     * The MAC result from the binder is returned without conversion.
     */
    override fun computeMac() = sdeMacKeyBinder.computeMac()

    /**
     * Algorithm and padding are wrapped in PMacAlgorithm and PPaddingMode because the binder
     * accepts only the parcelable forms.
     */
    override fun init(algorithm: MacAlgorithm, paddingMode: PaddingMode) =
        sdeMacKeyBinder.init(PMacAlgorithm(algorithm), PPaddingMode(paddingMode))

}
