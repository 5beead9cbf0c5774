package com.alnolix.ingp.p2pe

import com.alnolix.ingp.dev.security.SecureElement
import com.alnolix.ingp.emv.CardDetection
import com.alnolix.ingp.emv.EmvSteps

/**
 * Main entry point to access p2pe services and objects.
 */
public interface SdeProvider {

    /**
     * To know if the Full Point to Point Encryption is enabled in the environment.
     */
    public fun isP2PEEnabled(): Boolean

    /**
     * To get storage area for SDE keysets.
     */
    public fun getSdeKeys(keyId: String): SdeKeyset

    /**
     * To get SDE PIN key for PED operations.
     */
    public fun getPinSessionKey(keyId: String): SdePinKey

    /**
     * To get SDE MAC key for computing MACs.
     */
    public fun getMacSessionKey(keyId: String): SdeMacKey

    /**
     * To get the OnGuard API.
     */
    public fun getUsdkOnGuardKey(keyId: String): OnGuardKey

    /**
     * Returns the service that manages magnetic stripe reader cards (MSR)
     * and that can be used to extract data from tracks 1,2,3..
     */
    public val cardDetection: CardDetection

    /**
     * Returns the service that manages a smart card (a.k.a. ICC or EMV card) reader
     */
    public val iccReader: IccReader

    /**
     * Returns the service that manages a radio frequency (RF) card reader
     */
    public val rfReader: RfReader

    /**
     * To access the API for the Secure Cryptographic Device (ESAM chip on board of
     * the terminal). This object shall be used in combination with the SDE API
     * [getPinSessionKey].
     */
    public val secureElement: SecureElement

    /**
     * Returns the interface of the service to perform EMV transactions
     */
    public val emvSteps: EmvSteps

    /**
     * Returns the object responsible for creating encrypted MACs of the sensitive data provided
     * by step 2 of the Chapter X.
     */
    public fun getChapterXKeys(keyId: String): ChapterXKeySet

    /**
     * Returns the object responsible for creating encrypted MACs
     * of the displayed message by the Std70 mechanism.
     */
    public val std70Hash: Std70Hash

    /**
     * Returns the object allowing the manual entry of cards
     */
    public val manualCardEntry: ManualEntry

    /**
     * Returns the prefix used for identifying a managed/extended IIN (used to send
     * additional tags to an EMV host)
     */
    public val extendedIinLabel: String

    /**
     * Returns the parameter for Sensitive Data Encryption method getSensitiveDataInfo.
     *
     * @param sensitiveDataMode sensitive data encryption mode
     * @see SDEJobType
     */
    public fun getSensitiveDataInfo(sensitiveDataMode: Int): SensitiveDataInfo

    /**
     * Ends the current transaction.
     */
    public fun endTransaction()
}
