package com.alnolix.ingp.p2pe

import android.os.RemoteException

/**
 * Protect P2PE payload using STD70 standard
 */
public interface Std70Hash {
    /**
     * Initialize internal state to support P2PE payload hash calculation.
     *
     * @param seedIndex A seed index that acts as an identifier for the seed
     * @param merchant The merchant name
     * @param blockX Reserved block
     * @param blockY Reserved block
     * @param seedBlock Reserved block
     */
    @Throws(RemoteException::class)
    public fun init(
        seedIndex: Int,
        merchant: String? = null,
        blockX: ByteArray = ByteArray(8),
        blockY: ByteArray = ByteArray(8),
        seedBlock: ByteArray? = null,
    ): HashInitializationStatus

    /**
     * Set logon parameter.
     *
     * @param logonParameter the logon parameter
     */
    @Throws(RemoteException::class)
    public fun setLogonParameter(logonParameter: String)

    /**
     * Set auth parameter.
     *
     * @param authParameter the auth parameter
     */
    @Throws(RemoteException::class)
    public fun setAuthParameter(authParameter: ByteArray)

    /**
     * Append data.
     *
     * @param data buffer to be included in the hash calculation.
     */
    @Throws(RemoteException::class)
    public fun appendData(data: ByteArray)

    /**
     * Append EMV tag information.
     *
     * @param appendTlv flag indicating if tag is appended in TLV format.
     */
    @Throws(RemoteException::class)
    public fun appendEmvTag(tag: Long, appendTlv: Boolean = true)

    /**
     * Calculate P2PE payload hash.
     *
     * @param mode the hash mode
     * @return the hash result, holding the hash value or an error
     */
    @Throws(RemoteException::class)
    public fun calculateHash(mode: HashMode): Std70HashResult

    /**
     * Update the seed block, for optionally supporting a seed rotation scheme.
     *
     * @return true if successful
     */
    @Throws(RemoteException::class)
    public fun updateSeedBlock(): Boolean

    /**
     * Append the primary account number.
     */
    @Throws(RemoteException::class)
    public fun appendPan()

    // Manual entry
    /**
     * Append the primary account number entered manually.
     */
    @Throws(RemoteException::class)
    public fun appendPanManual()

    /**
     * Append the cardholder name retrieved by manual entry.
     */
    @Throws(RemoteException::class)
    public fun appendChnManual()

    /**
     * Append the cVV2 entered manually.
     */
    @Throws(RemoteException::class)
    public fun appendCvv2Manual()

    /**
     * Append the expiry date entered manually.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateManual()

    // MagStripe
    /**
     * Append the Magstripe primary account number retrieved by track1 or track2.
     */
    @Throws(RemoteException::class)
    public fun appendPanFromTrack1Ms()

    @Throws(RemoteException::class)
    public fun appendPanFromTrack2Ms()

    /**
     * Append the cardholder name retrieved by magstripe track1.
     */
    @Throws(RemoteException::class)
    public fun appendChnFromTrack1Ms()

    /**
     * Append the expiry date retrieved by magstripe track1 or track 2.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateFromTrack1Ms()

    /**
     * Track 2 counterpart of appendExpiryDateFromTrack1Ms, whose KDoc covers both tracks. It takes
     * no arguments, so the caller never passes the expiry date itself. As with the other append
     * calls, a RemoteException can be thrown here.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateFromTrack2Ms()

    /**
     * Append the entire magstripe track1 data.
     */
    @Throws(RemoteException::class)
    public fun appendTrack1Ms()

    /**
     * Append the entire magstripe track2 data.
     */
    @Throws(RemoteException::class)
    public fun appendTrack2Ms()

    /**
     * Append the entire magstripe track3 data.
     */
    @Throws(RemoteException::class)
    public fun appendTrack3Ms()

    // ICC
    /**
     * Append the primary account number tag EMV tag ('5A').
     */
    @Throws(RemoteException::class)
    public fun appendPanIcc()

    /**
     * Append the cardholder name tag EMV tag ('5F20').
     */
    @Throws(RemoteException::class)
    public fun appendChnIcc()

    /**
     * Append the expiry date tag.
     */
    @Throws(RemoteException::class)
    public fun appendExpiryDateIcc()

    /**
     * Append the track1 equivalent EMV tag (EMV tag 56).
     */
    @Throws(RemoteException::class)
    public fun appendTrack1Icc()

    /**
     * Append the track2 equivalent EMV tag (EMV tag 57).
     */
    @Throws(RemoteException::class)
    public fun appendTrack2Icc()
}
