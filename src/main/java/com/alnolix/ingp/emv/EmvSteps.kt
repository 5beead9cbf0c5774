/*
 * Declares a stepwise EMV transaction contract. It has suspend steps for card detection, starting
 * the transaction, application selection, cardholder verification, risk management, tapping for
 * scripts, data updates and completion. It also has nullable read-only accessors for card and
 * transaction data, and raw tag reads and writes for data the typed steps do not cover. Most steps
 * return a dedicated result value. SelectionResult, FinalSelectResult and RiskManagementResult
 * report failure through a nullable error field beside their data.
 */
package com.alnolix.ingp.emv

import android.os.RemoteException
import com.alnolix.ingp.types.Amount
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.ber.TagValues
import com.alnolix.ingp.types.emv.PinVerifyResult
import com.alnolix.ingp.types.emv.PosEntryMode
import com.alnolix.ingp.types.emv.Track2EquivalentData
import com.alnolix.ingp.types.iso7812.Pan
import com.alnolix.ingp.types.iso7816.Aid

/**
 * Two-character EMV authorisation response codes; as plain Strings they fit the
 * onlineAuthorizationResult parameter of completion.
 */
const val AUTH_RESULT_OFFLINE_APPROVED: String = "Y1"
const val AUTH_RESULT_OFFLINE_DECLINED: String = "Z1"
const val AUTH_RESULT_UNABLE_TO_GO_ONLINE_OFFLINE_APPROVED: String = "Y3"
const val AUTH_RESULT_UNABLE_TO_GO_ONLINE_OFFLINE_DECLINED: String = "Z3"
const val AUTH_RESULT_ONLINE_APPROVED: String = "00"
const val AUTH_RESULT_ONLINE_PARTIAL_APPROVED: String = "10"

interface EmvSteps {

    /**
     * All accessors except pan and track2EquivalentData declare RemoteException on the getter, so
     * Java callers can catch it.
     */
    @get:Throws(RemoteException::class) val selectedAid: Aid?
    @get:Throws(RemoteException::class) val applicationPreferredName: String?
    @get:Throws(RemoteException::class) val applicationLabelName: String?
    @get:Throws(RemoteException::class) val cardActionAnalysisResult: ActionAnalysisResult?
    @get:Throws(RemoteException::class) val terminalActionAnalysisResult: ActionAnalysisResult?
    @get:Throws(RemoteException::class) val applicationCryptogram: ByteArray?

    val pan: Pan?
    @get:Throws(RemoteException::class) val panSequenceNumber: Byte?
    @get:Throws(RemoteException::class) val panExpiryDate : String?
    @get:Throws(RemoteException::class) val cardholderName : String?
    val track2EquivalentData: Track2EquivalentData?
    @get:Throws(RemoteException::class) val pinTryCounter: Byte?

    @get:Throws(RemoteException::class) val tsi: ByteArray?
    @get:Throws(RemoteException::class) val tvr: ByteArray?
    @get:Throws(RemoteException::class) val cvmList: ByteArray?
    @get:Throws(RemoteException::class) val cvmResults: ByteArray?
    @get:Throws(RemoteException::class) val cid: Int?

    @get:Throws(RemoteException::class) val transactionDate: String?
    @get:Throws(RemoteException::class) val transactionTime: String?
    @get:Throws(RemoteException::class) val applicationCurrencyCode: Int?
    @get:Throws(RemoteException::class) val issuerCountryCode: String?
    @get:Throws(RemoteException::class) val serviceCode: String?
    @get:Throws(RemoteException::class) val posEntryMode: PosEntryMode?

    @get:Throws(RemoteException::class) val applicationExpirationDate: String?

    @Throws(RemoteException::class)
    suspend fun waitCard(iccInterface: Boolean = true, clessInteface: Boolean = true, swipeInterface: Boolean = true, timeoutMs: Int = 30000): DetectionResult

    suspend fun startTransaction(amount: Amount, transactionType: String, date: String, time: String, sequenceCounter: Int, otherAmount: Amount? = null, additionalData: List<TagValue>? = null, aidForReselect: Aid? = null) : StartTransactionResult

    suspend fun startSelection() : SelectionResult

    suspend fun finalSelect(aid: Aid): FinalSelectResult

    /**
     * Only cvmAccepted has a non-null default (true); the PIN entry status, offline PIN result and
     * CDCVM timeout stay null unless given.
     */
    suspend fun cardholderVerification(cvmAccepted: Boolean? = true, pinEntryStatus: PinEntryStatus? = null, offlinePinVerifyResult: PinVerifyResult? = null, cdcvmDetectionTimeout: Int? = null): CvmResult

    suspend fun riskManagement(): RiskManagementResult

    @Throws(RemoteException::class)
    suspend fun tapForScripts(detectionTimeout: Int? = null): TapForScriptsResult

    @Throws(RemoteException::class)
    suspend fun updateTransactionData(amount: Amount, otherAmount: Amount? = null, additionalData: List<TagValue>? = null) : UpdateTransactionDataResult

    /**
     * onlineAuthorizationResult takes one of the AUTH_RESULT codes above, for example "10" for a
     * partial online approval, where partialApprovedAmount can carry the approved part; issuer
     * data and both script arguments default to null.
     */
    suspend fun completion(
        onlineAuthorizationResult: String,
        issuerAuthenticationData: ByteArray? = null,
        issuerScriptsBefore: ByteArray? = null,
        issuerScriptsAfter: ByteArray? = null,
        partialApprovedAmount: Amount? = null): CompletionResult

    @Throws(RemoteException::class)
    fun addTagsToKernel(tags: List<TagValue>)
    /**
     * Tags are passed as Long, so multi-byte BER tags fit in one value; unlike getTagsFromKernel,
     * this single read declares no RemoteException.
     */
    fun getTagFromKernel(tag: Long): ByteArray?
    @Throws(RemoteException::class)
    fun getTagsFromKernel(tags: List<Long>): TagValues?

    suspend fun stopTransaction()
}
