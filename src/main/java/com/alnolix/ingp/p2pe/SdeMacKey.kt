package com.alnolix.ingp.p2pe

import android.os.RemoteException
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.MacAlgorithm
import com.alnolix.ingp.dev.security.PaddingMode

/**
 * A key used for creating encrypted MACs that can be used for protecting the integrity of data that require confidentiality.
 */
public interface SdeMacKey {

    /**
     * Initialize this key for computing a MAC,
     * that will be calculated on the sensitive data that will be appended to it.
     *
     * @param algorithm The algorithm that will be used for calculating the MAC.
     * See [MacAlgorithm] for details.
     * @param paddingMode Padding mode for the algorithm.
     */
    @Throws(RemoteException::class)
    public fun init(
        algorithm: MacAlgorithm = MacAlgorithm.CBC_MAC,
        paddingMode: PaddingMode = PaddingMode.ISO9797_1_M1,
    )

    /**
     * Append generic data to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendData(data: ByteArray)

    /**
     * Computes the MAC over the appended data.
     */
    @Throws(RemoteException::class)
    public fun computeMac(): ByteArray

    /**
     * Append PAN to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendPan()

    /**
     * Append Expiry Date to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateManual()

    /**
     * Append CVV2 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendCvv2Manual()

    /**
     * Append Cardholder Name as it appears on ICC card to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendChnIcc()

    /**
     * Append Cardholder Name as it appears on MS card to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendChnFromTrack1Ms()

    /**
     * Append Cardholder Name manual entry to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendChnManual()

    /**
     * Append PAN from ICC card to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendPanIcc()

    /**
     * Append Expiration Date from ICC card to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateIcc()

    /**
     * Append PAN extracted from MS track 1 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendPanFromTrack1Ms()

    /**
     * Append Expiration Date extracted from MS track 1 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateFromTrack1Ms()

    /**
     * Append PAN extracted from MS track 2 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendPanFromTrack2Ms()

    /**
     * Append Expiration Date extracted from MS track 2 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateFromTrack2Ms()

    /**
     * Append MS Track1 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendTrack1Ms()

    /**
     * Append MS Track2 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendTrack2Ms()

    /**
     * Append MS Track3 to the MAC that is calculated.
     */
    @Throws(RemoteException::class)
    public fun appendTrack3Ms()

    /**
     * Append track1 data from the ICC Card
     */
    @Throws(RemoteException::class)
    public fun appendTrack1Icc()

    /**
     * Append track2 data from the ICC Card
     */
    @Throws(RemoteException::class)
    public fun appendTrack2Icc()

    /**
     * Append the given emv tag to the MAC that is calculated between the current application selection.
     *
     * @param tag the tag (e.g. 0x9F02).
     * @param appendTlv optionally append the TLV value, true by default.
     */
    @Throws(RemoteException::class)
    public fun appendEmvTag(tag: Long, appendTlv: Boolean = true)

    /** Append the manually entered PAN to the MAC. */
    @Throws(RemoteException::class)
    public fun appendPanManual()

    /** Returns the status of this key. [KeyStatus] for details. */
    @get:Throws(RemoteException::class)
    public val status: KeyStatus
}
