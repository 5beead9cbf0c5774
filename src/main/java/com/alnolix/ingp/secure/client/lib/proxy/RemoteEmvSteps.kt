/*
 * Adapts the EmvSteps interface onto an IEmvSteps binder. Each call converts its arguments to the
 * binder's P-prefixed parcel types (PAmount, PTagValue, PAid, PPinVerifyResult), forwards them,
 * and maps the returned parcel back to the library's result type. Several numbers cross the binder
 * as text, so inputs are sent with toString and some outputs are parsed back with toIntOrNull.
 * Where a call catches errors, a RemoteException becomes a result carrying EmvError.SYSTEM_ERROR
 * and an IllegalStateException one carrying EmvError.STATE_ERROR, each logged through LogUtils.
 * The class keeps no state besides the binder, and every property reads it again on each access.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import android.os.RemoteException

import com.alnolix.ingp.emv.ActionAnalysisResult
import com.alnolix.ingp.emv.CompletionResult
import com.alnolix.ingp.emv.CvmResult
import com.alnolix.ingp.emv.DetectionResult
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.emv.EmvSteps
import com.alnolix.ingp.emv.FinalSelectResult
import com.alnolix.ingp.emv.PinEntryStatus
import com.alnolix.ingp.emv.RiskManagementResult
import com.alnolix.ingp.emv.SelectionResult
import com.alnolix.ingp.emv.StartTransactionResult
import com.alnolix.ingp.emv.TapForScriptsResult
import com.alnolix.ingp.emv.UpdateTransactionDataResult
import com.alnolix.ingp.secure.api.IEmvSteps
import com.alnolix.ingp.secure.api.PAid
import com.alnolix.ingp.secure.api.PAmount
import com.alnolix.ingp.secure.api.PFinalSelectResult
import com.alnolix.ingp.secure.api.PPinEntryStatus
import com.alnolix.ingp.secure.api.PPinVerifyResult
import com.alnolix.ingp.secure.api.PTagValue
import com.alnolix.ingp.secure.client.lib.common.LogUtils
import com.alnolix.ingp.types.Amount
import com.alnolix.ingp.types.toHexString
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.ber.TagValues
import com.alnolix.ingp.types.emv.PinVerifyResult
import com.alnolix.ingp.types.emv.PosEntryMode
import com.alnolix.ingp.types.emv.Track2EquivalentData
import com.alnolix.ingp.types.iso7812.Pan
import com.alnolix.ingp.types.iso7816.Aid

/**
 * This class forwards all EmvSteps functions to binder and parses return values when necessary
 */
internal class RemoteEmvSteps(private val emvStepsBinder: IEmvSteps) : EmvSteps {

    /**
     * Copies each TagValue's tag and raw value bytes into a PTagValue so the list can cross the
     * binder; an empty list is forwarded as an empty list.
     */
    override fun addTagsToKernel(tags: List<TagValue>) {
        val pTagValues = tags.map { PTagValue(tag = it.tag, value = it.valueBytes) }
        emvStepsBinder.addTagsToKernel(pTagValues)
    }

    override suspend fun cardholderVerification(
        cvmAccepted: Boolean?,
        pinEntryStatus: PinEntryStatus?,
        offlinePinVerifyResult: PinVerifyResult?,
        cdcvmDetectionTimeout: Int?,
    ): CvmResult {
        // The offline PIN outcome is split into its two status words and its APDU return before
        // crossing the binder; a null result stays null.
        val pPinVerifyResult = offlinePinVerifyResult?.let {
            PPinVerifyResult(it.sw1, it.sw2, it.apduRet)
        }

        // A null cvmAccepted is sent as false, and the timeout is sent as decimal text, so 30
        // becomes "30" and null stays null; the reply's cvmResult field may itself be null.
        val cvmResult = emvStepsBinder.cardholderVerification(
            cvmAccepted ?: false, pinEntryStatus?.let { PPinEntryStatus(it) }, pPinVerifyResult,
            cdcvmDetectionTimeout?.toString(),
        ).cvmResult

        // The caller never gets null here: a missing CvmResult is replaced by a SYSTEM_ERROR
        // result and the gap is logged.
        return cvmResult ?: CvmResult(
            error = EmvError.SYSTEM_ERROR,
        ).also {
            LogUtils.e("[NullPointException] CvmResult is null")
        }
    }

    override suspend fun completion(
        onlineAuthorizationResult: String,
        issuerAuthenticationData: ByteArray?,
        issuerScriptsBefore: ByteArray?,
        issuerScriptsAfter: ByteArray?,
        partialApprovedAmount: Amount?,
    ): CompletionResult {
        // The partial amount keeps its value, decimal shift and currency code; no amount means
        // null is sent.
        val pPartialApprovedAmount = partialApprovedAmount?.let { PAmount(it.value, it.decimalShift, it.currencyCode) }
        return try {
            // Byte array inputs travel as hex text via toHexString, while the authorization result
            // string is passed unchanged.
            val pCompletionResult = emvStepsBinder.completion(
                onlineAuthorizationResult,
                issuerAuthenticationData?.toHexString(),
                issuerScriptsBefore?.toHexString(),
                issuerScriptsAfter?.toHexString(),
                pPartialApprovedAmount,
            )

            // Fields are passed by position, so their order must match CompletionResult's
            // constructor: card decision, cryptogram, script result, then error.
            CompletionResult(
                pCompletionResult.cardDecision,
                pCompletionResult.applicationCryptogram,
                pCompletionResult.scriptResult,
                pCompletionResult.emvError,
            )
        } catch (e: RemoteException) {
            LogUtils.e("completion [RemoteException] $e")
            CompletionResult(error = EmvError.SYSTEM_ERROR)
        } catch (e: IllegalStateException) {
            LogUtils.e("completion [IllegalStateException] $e")
            CompletionResult(error = EmvError.STATE_ERROR)
        }
    }

    override suspend fun finalSelect(aid: Aid): FinalSelectResult {
        val pAid = PAid(aid.value)
        return try {
            // The reply is renamed field by field through toFinalSelectionResult at the end of
            // this file.
            emvStepsBinder.finalSelect(pAid).toFinalSelectionResult()
        } catch (e: RemoteException) {
            LogUtils.e("finalSelect [RemoteException] $e")
            FinalSelectResult(error = EmvError.SYSTEM_ERROR)
        } catch (e: IllegalStateException) {
            LogUtils.e("finalSelect [IllegalStateException] $e")
            FinalSelectResult(error = EmvError.STATE_ERROR)
        }
    }

    override val applicationCryptogram: ByteArray?
        get() = emvStepsBinder.applicationCryptogram

    /**
     * The binder supplies the currency code as text; text that is not a valid integer reads as
     * null rather than throwing.
     */
    override val applicationCurrencyCode: Int?
        get() = emvStepsBinder.applicationCurrencyCode?.toIntOrNull()

    override val applicationExpirationDate: String?
        get() = emvStepsBinder.applicationExpirationDate

    override val applicationLabelName: String?
        get() = emvStepsBinder.applicationLabelName

    override val applicationPreferredName: String?
        get() = emvStepsBinder.applicationPreferredName

    /**
     * Only the inner ActionAnalysisResult of the parcel is exposed; a null parcel gives null.
     */
    override val cardActionAnalysisResult: ActionAnalysisResult?
        get() = emvStepsBinder.cardActionAnalysisResult?.actionAnalysisResult

    override val cardholderName: String?
        get() = emvStepsBinder.cardholderName

    /**
     * Parsed from text like applicationCurrencyCode, so unparsable text also yields null.
     */
    override val cid: Int?
        get() = emvStepsBinder.cid?.toIntOrNull()

    override val cvmList: ByteArray?
        get() = emvStepsBinder.cvmList

    override val cvmResults: ByteArray?
        get() = emvStepsBinder.cvmResults

    override val issuerCountryCode: String?
        get() = emvStepsBinder.issuerCountryCode

    /**
     * A PAN is built only when both the parcel and its value are present.
     */
    override val pan: Pan?
        get() = emvStepsBinder.pan?.value?.let { Pan(it) }

    override val panExpiryDate: String?
        get() = emvStepsBinder.panExpiryDate

    override val panSequenceNumber: Byte?
        get() = emvStepsBinder.panSequenceNumber?.toByte()

    override val pinTryCounter: Byte?
        get() = emvStepsBinder.pinTryCounter?.toByte()

    /**
     * Unlike most properties this one is not nullable, so the binder's parcel is unwrapped without
     * a null check.
     */
    override val posEntryMode: PosEntryMode
        get() = emvStepsBinder.posEntryMode.posEntryMode

    /**
     * The Aid is rebuilt from the parcel's input field; a null parcel gives null.
     */
    override val selectedAid: Aid?
        get() = emvStepsBinder.selectedAid?.let { Aid(it.input) }

    override val serviceCode: String?
        get() = emvStepsBinder.serviceCode

    override fun getTagFromKernel(tag: Long): ByteArray? {
        return emvStepsBinder.getTagFromKernel(tag)
    }

    override fun getTagsFromKernel(tags: List<Long>): TagValues {
        // Tags are sent as decimal strings of their Long values, e.g. 0x9F02 goes as "40706".
        // Entries whose value came back null are dropped, so the TagValues returned can be shorter
        // than the request, and the !! that follows cannot fail after that filter.
        val tagValues = emvStepsBinder.getTagsFromKernel(tags.map { it.toString() })
            .filter { it.value != null }
            .map { TagValue(tag = it.tag, valueBytes = it.value!!) }
        return TagValues(tagValues)
    }

    override val terminalActionAnalysisResult: ActionAnalysisResult?
        get() = emvStepsBinder.terminalActionAnalysisResult?.actionAnalysisResult

    override val track2EquivalentData: Track2EquivalentData?
        get() {
            // Each property read makes a fresh binder call; the parcel is checked before any field
            // is used.
            val track2EquivalentData = emvStepsBinder.track2EquivalentData
            track2EquivalentData?.let {
                // All four parts are required: if the parcel is present but any of the PAN value,
                // discretionary data, expiration date or service code is null, a warning is logged
                // and null is returned, which looks the same to callers as having no parcel at
                // all.
                if ((it.pan == null || it.pan?.value == null) || it.discretionaryData == null ||
                    it.expirationDate == null || it.serviceCode == null
                ) {
                    LogUtils.w("[NullPointException] Pan or ExpirationDate or ServiceCode or DiscretionaryData is null")
                    return null
                }
                // Every field was checked just above, so these !! assertions hold.
                return Track2EquivalentData(
                    pan = Pan(it.pan?.value!!),
                    expirationDate = it.expirationDate!!,
                    serviceCode = it.serviceCode!!,
                    discretionaryData = it.discretionaryData!!,
                )
            }
            // Reached only when the binder returned no track 2 parcel.
            return null
        }

    override val transactionDate: String?
        get() = emvStepsBinder.transactionDate

    override val transactionTime: String?
        get() = emvStepsBinder.transactionTime

    override val tsi: ByteArray?
        get() = emvStepsBinder.tsi

    override val tvr: ByteArray?
        get() = emvStepsBinder.tvr

    override suspend fun riskManagement(): RiskManagementResult {
        val riskManagementResult = emvStepsBinder.riskManagement()
        // Card decision, cryptogram and error are copied from the parcel; a null parcel becomes a
        // SYSTEM_ERROR result and is logged.
        return riskManagementResult?.let {
            RiskManagementResult(
                cardDecision = it.cardDecision,
                applicationCryptogram = it.applicationCryptogram,
                error = it.emvError,
            )
        } ?: RiskManagementResult(error = EmvError.SYSTEM_ERROR).also {
            LogUtils.e("[NullPointException] RiskManagementResult is null")
        }
    }

    override suspend fun startSelection(): SelectionResult {
        return try {
            // Only the parcel's inner selectionResult is returned to the caller.
            emvStepsBinder.startSelection().selectionResult
        } catch (e: RemoteException) {
            LogUtils.e("startSelection [RemoteException] $e")
            SelectionResult(error = EmvError.SYSTEM_ERROR)
        } catch (e: IllegalStateException) {
            LogUtils.e("startSelection [IllegalStateException] $e")
            SelectionResult(error = EmvError.STATE_ERROR)
        }
    }

    override suspend fun startTransaction(
        amount: Amount,
        transactionType: String,
        date: String,
        time: String,
        sequenceCounter: Int,
        otherAmount: Amount?,
        additionalData: List<TagValue>?,
        aidForReselect: Aid?,
    ): StartTransactionResult {
        return try {
            // Both amounts are flattened to PAmount with value, decimal shift and currency code;
            // optional arguments are sent as null when absent.
            emvStepsBinder.startTransaction(
                PAmount(amount.value, amount.decimalShift, amount.currencyCode),
                transactionType,
                date,
                time,
                sequenceCounter,
                otherAmount?.let { PAmount(it.value, it.decimalShift, it.currencyCode) },
                additionalData?.map { PTagValue(tag = it.tag, value = it.valueBytes) },
                aidForReselect?.let { PAid(it.value) },
            ).run {
                // Inside run, error, text, kernelStatus and candidateAidList refer to the fields
                // of the parcel the binder returned.
                StartTransactionResult(
                    error = error,
                    text = text,
                    kernelStatus = kernelStatus,
                    candidateAidList = candidateAidList,
                )
            }
        } catch (e: RemoteException) {
            LogUtils.e("startTransaction [RemoteException] $e")
            StartTransactionResult(error = EmvError.SYSTEM_ERROR)
        } catch (e: IllegalStateException) {
            LogUtils.e("startTransaction [IllegalStateException] $e")
            StartTransactionResult(error = EmvError.STATE_ERROR)
        }
    }

    override suspend fun stopTransaction() {
        // Failures are only logged; since nothing is returned, the caller cannot see that stopping
        // failed.
        try {
            emvStepsBinder.stopTransaction()
        } catch (e: RemoteException) {
            LogUtils.e("stopTransaction [RemoteException] $e")
        } catch (e: IllegalStateException) {
            LogUtils.e("stopTransaction [IllegalStateException] $e")
        }
    }

    override suspend fun tapForScripts(detectionTimeout: Int?): TapForScriptsResult {
        // The timeout is sent as decimal text, and null is sent as null; script result and error
        // are copied from the reply.
        val tapForScriptsResult = emvStepsBinder.tapForScripts(detectionTimeout?.toString())
        return TapForScriptsResult(tapForScriptsResult.scriptResult, tapForScriptsResult.emvError)
    }

    override suspend fun updateTransactionData(
        amount: Amount,
        otherAmount: Amount?,
        additionalData: List<TagValue>?,
    ): UpdateTransactionDataResult {
        // The parcel's inner result may be null; the code then returns a result whose three fields
        // are all null rather than an error.
        val updateTransactionDataResult = emvStepsBinder.updateTransactionData(
            amount.let { PAmount(it.value, it.decimalShift, it.currencyCode) },
            otherAmount?.let { PAmount(it.value, it.decimalShift, it.currencyCode) },
            additionalData?.map {
                PTagValue(it.tag, it.valueBytes)
            },
        ).updateTransactionDataResult

        return UpdateTransactionDataResult(
            firstCvm = updateTransactionDataResult?.firstCvm,
            error = updateTransactionDataResult?.error,
            kernelStatus = updateTransactionDataResult?.kernelStatus,
        )
    }

    override suspend fun waitCard(
        iccInterface: Boolean,
        clessInteface: Boolean,
        swipeInterface: Boolean,
        timeoutMs: Int,
    ): DetectionResult {
        // Interface flags and the millisecond timeout are forwarded unchanged, and the reply's
        // five fields are copied one to one.
        val pDetectionResult = emvStepsBinder.waitCard(
            iccInterface,
            clessInteface,
            swipeInterface,
            timeoutMs,
        )

        return DetectionResult(
            cardDetectedOn = pDetectionResult.cardDetectedOn,
            magStripeData = pDetectionResult.magStripeData,
            clessCardType = pDetectionResult.clessCardType,
            error = pDetectionResult.error,
            errorMessage = pDetectionResult.errorMessage,
        )
    }
}

/**
 * Renames the parcel's fields to the library's: aid becomes selectedAid and emvError becomes
 * error, while kernel id and candidate list keep their names.
 */
private fun PFinalSelectResult.toFinalSelectionResult(): FinalSelectResult {
    return FinalSelectResult(
        kernelId = kernelId,
        selectedAid = aid,
        candidateAidList = candidateAidList,
        error = emvError,
    )
}
