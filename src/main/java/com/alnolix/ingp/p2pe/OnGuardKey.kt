package com.alnolix.ingp.p2pe

import android.os.RemoteException
import com.alnolix.ingp.dev.security.BlockMode
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode

/**
 * getStatus is the only member not declared to throw RemoteException; every other call can fail
 * with it and must be handled. getStandardBlock and getEmvTagsBlock share the same defaults (CBC,
 * ISO9797_1_M1 padding, null icv, HEX format), so changing one default and not the other makes the
 * two blocks differ for the same caller settings. getEmvTagsBlock takes no separator.
 * getFPEEncBlock takes sensitiveDataMode as a plain Int, so any Int compiles; the default comes
 * from SensitiveDataMode.MSR_SWIPE.mode. nbBin defaults to 6 and both flags to false.
 */
interface OnGuardKey {
    /**
     * getStatus
     * This function returns the current status of the key (see @KeyStatus).
     *
     * @return the status of the key
     */
    fun getStatus(): KeyStatus

    /**
     * getKSN
     * This function delivers the KSN without its most right 5 hex digits. The KSN is relevant to deliver to the host so that the host can decrypt the encrypted data.
     *
     * @return the KSN as byteArray
     */
    @Throws(RemoteException::class)
    fun getKSN(): ByteArray

    /**
     * getStandardBlock
     * This function encrypts using the current key either a single sensitive data field (e.g. PAN)
     * or a list of sensitive data fields, depending on the @StandardMessageFormat handed over:
     *  * ANSI X9.24 / XCBC MAC with one sensitive data field , or
     *  * a structure with four-bytes Tag , two-bytes length and value.
     *
     * @param contents the sensitive data items to encrypt
     * @param separator to isolate the sensitive data
     * @param blockMode blocks CBC if not specified
     * @param paddingMode the padding mode used (ISO9797_1_M1|M3 type B  or M2|M4 type A)
     * @param icv the initial IC Vector to be used for CBC
     * @param messageFormat the format of the message
     * @return the result structure SdeDataEncryptionResult (@see SdeDataEncryptionResult)
     */
    @Throws(RemoteException::class)
    fun getStandardBlock(
            contents: List<SensitiveDataItem>,
            separator: String = ":",
            blockMode: BlockMode = BlockMode.CBC,
            paddingMode: PaddingMode = PaddingMode.ISO9797_1_M1,
            icv: ByteArray? = null,
            messageFormat: StandardMessageFormat = StandardMessageFormat.HEX
    ): SdeDataEncryptionResult

    /**
     * nextKey
     * This function calculates the right 5 hex digits necessary to activate a new key.
     *
     * @return the set of 5 right hex digits necessary to activate the next key
     */
    @Throws(RemoteException::class)
    fun nextKey(): ByteArray

    /**
     * getEmvTagsBlock
     * This function encrypts the EMV tags handed over.
     *
     * @param contents the EMV tags to encrypt
     * @return the result structure SdeDataEncryptionResult (@see SdeDataEncryptionResult)
     */
    @Throws(RemoteException::class)
    fun getEmvTagsBlock(
            contents: List<Long>,
            blockMode: BlockMode = BlockMode.CBC,
            paddingMode: PaddingMode = PaddingMode.ISO9797_1_M1,
            icv: ByteArray? = null,
            messageFormat: StandardMessageFormat = StandardMessageFormat.HEX
    ): SdeDataEncryptionResult

    /**
     * getFPEEncBlock
     * This function extracts sensitive data stored in the memory originating from magnetic stripe track 1 and track 2 or from a QR Code or bar code digitation.
     * It analyzes them according to the @SensitiveDataMode specified and returns either an encrypted PAN or encrypted full name (CHN) and possibly an encrypted expiration date.
     *
     * @param sensitiveDataMode may be NA, MSR_SWIPE (for track 1 and track 2), QRCODE (for a digitation from a QR Code or bar code).
     * @param nbBin to indicate the number of the bank identification numbers considered.
     * @param extensiveFlag indicates if should return additional contactless EMV data (expiration date, CVV)
     * @param encPanEnd indicates if only encrypted the PAN until end
     * @return a structure containing the result of the function call
     */
    @Throws(RemoteException::class)
    fun getFPEEncBlock(
            sensitiveDataMode: Int = SensitiveDataMode.MSR_SWIPE.mode,
            nbBin: Int = 6,
            extensiveFlag: Boolean = false,
            encPanEnd: Boolean = false
    ): FpeDataResult?

}
