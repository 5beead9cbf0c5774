/*
 * Drives one card read on its own coroutine scope. execute launches the search and application
 * selection, which hands the AID to the listener and stops there; the listener's call to
 * executeContinueEmv launches the rest of the read through ContinueEmv. Kernel results that ask
 * for another interface or another tap restart the search through rebootTransaction, using the
 * saved config and a narrowed model. The listener's menu and flow answers come back through
 * channels on which the running coroutine suspends. Failures and cancels during the search end in
 * onOutputResult with a negative code, while a cancellation through stop reports nothing.
 */
package com.alnolix.acc.workflow

import android.util.Log
import com.alnolix.acc.SecurePayment
import com.alnolix.acc.UsdkManager
import com.alnolix.acc.workflow.model.GetCardModel
import com.alnolix.ingp.emv.CardApplication
import com.alnolix.ingp.emv.DetectionInterface
import com.alnolix.ingp.emv.EmvConfigValue
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.emv.EmvSteps
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.emv.buildTransactionData
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.PosEntryMode
import com.alnolix.ingp.types.iso7813.RawMagStripe
import com.alnolix.ingp.types.toHexString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Reads a card: waits for it on the chosen readers, selects its application and, once the
 * listener has handed the application's parameters ([executeContinueEmv]), reads its data. A
 * swiped card is read from its stripe. The outcome goes to [IStepGetCard.onOutputResult].
 */
class StepGetCard(
    internal val securePayment: SecurePayment,
    private val listener: IStepGetCard
) {
    /**
     * SupervisorJob keeps the scope usable after one launched coroutine fails, so stop and
     * rebootTransaction can still launch. Dispatchers.IO keeps the kernel calls off the main
     * thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The running part of the read (search and selection, or the continuation). */
    internal var job: Job? = null

    internal val emvSteps: EmvSteps get() = securePayment.emvSteps

    /** Tags handed to the kernel with the amount: the selected application's parameters. */
    internal var additionalData: MutableList<TagValue>? = null

    internal var isCtlsCard: Boolean = false

    internal var labelApplication: String? = null

    /**
     * A rendezvous channel: a send suspends until a receiver takes the value.
     */
    internal val channelEmvFlow = Channel<FlowResult>()

    /**
     * Carries the chosen menu index. searchAndSelect suspends on receive until an index arrives.
     */
    internal val channelMenu = Channel<Int>()

    /**
     * Saved so that rebootTransaction can restart the read. processStepResult narrows the readers
     * in lastModel before a restart.
     */
    private var lastConfig: EmvConfigValue? = null
    private var lastModel: GetCardModel? = null

    /**
     * Starts a read with the EMV parameters [emvConfig] for the transaction of [model].
     */
    fun execute(emvConfig: EmvConfigValue, model: GetCardModel) {
        // Saved before the launch, so a later restart reuses these values.
        lastConfig = emvConfig
        lastModel = model
        // Each call replaces job; the previous coroutine is not cancelled here.
        job = scope.launch { searchAndSelect(emvConfig, model) }
    }

    /**
     * Goes on with the read of the card found on [cardDetectedOn] by [execute], with the
     * transaction of [model] (its extra tags are handed to the kernel).
     */
    fun executeContinueEmv(model: GetCardModel, cardDetectedOn: DetectionInterface, kernelId: KernelId?) {
        // Updated so that a restart during the continuation reuses this model.
        lastModel = model
        // A null kernelId falls back to KernelId.EMV.
        job = scope.launch { ContinueEmv(model, this@StepGetCard, cardDetectedOn, kernelId ?: KernelId.EMV).execute() }
    }

    /**
     * Stops the read and the kernel transaction.
     */
    fun stop() {
        // Cancelling makes a suspended channel receive throw CancellationException, which
        // searchAndSelect rethrows without reporting.
        job?.cancel()
        job = null
        turnOffLed()
        // The kernel stop and endTransaction run in a new coroutine of the same scope, which the
        // cancel above does not touch. A failing stopTransaction is only logged, so endTransaction
        // still runs.
        scope.launch {
            try {
                emvSteps.stopTransaction()
            } catch (e: Exception) {
                Log.d(TAG, "stopTransaction: $e")
            }
            securePayment.endTransaction()
        }
    }

    private suspend fun searchAndSelect(emvConfig: EmvConfigValue, model: GetCardModel) {
        try {
            // The fields of a previous read are cleared first, because a restart reuses this
            // instance.
            isCtlsCard = false
            additionalData = null
            labelApplication = null
            securePayment.startTransaction(emvConfig)
            UsdkManager.led?.turnOn(1)
            Log.d(TAG, "EmvStep waitCard before")
            // The timeout is scaled by 1000, so a timeoutSearchCard of 30 is passed as 30000.
            val detection = emvSteps.waitCard(
                model.supportChip,
                model.supportCless,
                model.supportSwipe,
                model.timeoutSearchCard * 1000
            )
            Log.d(TAG, "EmvStep waitCard result = $detection")
            val cardDetectedOn = detection.cardDetectedOn
            // An error, or no detected interface, ends the read with RESULT_ERROR.
            if (detection.error != null || cardDetectedOn == null) {
                turnOffLed()
                sendOutput(RESULT_ERROR, null)
                return
            }
            // A swipe skips the EMV steps: the stripe is parsed here and the result is sent
            // directly.
            if (cardDetectedOn == DetectionInterface.SWIPE_READER) {
                turnOffLed()
                val stripe = detection.magStripeData
                val result = stripe?.let { magStripeResult(it) }
                if (result == null) sendOutput(RESULT_ERROR, null) else sendOutput(RESULT_OK, result)
                return
            }

            val start = emvSteps.startTransaction(
                model.amount,
                model.transactionType.value,
                model.date,
                model.time,
                model.sequenceCounter,
                model.otherAmount,
                buildTransactionData(TransactionServiceTypeSetter(model))
            )
            Log.d(TAG, "EmvStep startTransaction result = $start")
            // On an error, processStepResult has already reported or restarted the read, so the
            // coroutine just returns.
            if (processStepResult(start.error) == FlowResult.EMV_CANCEL) return

            val candidates = start.candidateAidList.orEmpty()
            // Only more than one candidate opens the menu. A single candidate is taken directly,
            // and no candidates leaves chosen null.
            val chosen: CardApplication? = if (candidates.size > 1) {
                listener.onShowMenuAppSelection(
                    candidates.map { it.preferredName ?: it.label ?: it.aid.toHexString() }.toTypedArray(),
                    IStepGetCard.MenuResult(this)
                )
                val index = channelMenu.receive()
                // An index outside the list cancels the read: with 3 candidates, an index of 3 or
                // -1 gives RESULT_CANCEL.
                candidates.getOrNull(index) ?: run {
                    sendOutput(RESULT_CANCEL, null)
                    return
                }
            } else {
                candidates.firstOrNull()
            }

            var kernelId: KernelId? = null
            var aid = chosen?.aid
            if (chosen != null) {
                val finalSelect = emvSteps.finalSelect(chosen.aid)
                Log.d(TAG, "EmvStep finalSelect result = $finalSelect")
                if (processStepResult(finalSelect.error) == FlowResult.EMV_CANCEL) return
                kernelId = finalSelect.kernelId
                // The kernel's selected AID replaces the candidate's AID when the kernel reports
                // one.
                aid = finalSelect.selectedAid ?: aid
            }
            // With no candidates, the AID comes from the kernel, and aidHex is empty when neither
            // source has one.
            aid = aid ?: emvSteps.selectedAid
            val aidHex = aid?.toHexString() ?: ""
            // The candidate's label takes precedence; otherwise the kernel's application label is
            // used.
            labelApplication = chosen?.label ?: emvSteps.applicationLabelName

            // The listener's tags are stored before onCardReadingResult, so they are in place when
            // the listener calls executeContinueEmv.
            additionalData = listener.onSetSpecificEmvParams(aidHex, kernelId, cardDetectedOn)
            listener.onCardReadingResult(RESULT_OK, cardDetectedOn, aidHex, kernelId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "getCard: $e")
            emvGeneralError()
        }
    }

    /**
     * Card data from a swiped stripe: track 2 gives PAN, expiry and service code, track 1 the
     * cardholder name. Null when track 2 is unreadable.
     */
    private fun magStripeResult(stripe: RawMagStripe): GetCardResult? {
        // Track 2 is trimmed of ';', '?' and spaces at both ends.
        val track2 = stripe.rawTrack2?.trim(';', '?', ' ') ?: return null
        // Either '=' or 'D' can separate the PAN from the rest of track 2.
        val separator = track2.indexOfFirst { it == '=' || it == 'D' }
        // Seven characters must follow the separator, four for the expiry and three for the
        // service code. For example, "1234567890123456=25121010000" has its separator at 16,
        // expiry "2512" and service code "101".
        if (separator < 0 || track2.length < separator + 8) return null
        val pan = track2.substring(0, separator)
        // The name is the text between the first and second '^' of track 1, or empty when it is
        // absent.
        val name = stripe.rawTrack1?.split('^')?.getOrNull(1)?.trim() ?: ""
        // Entry mode 2 is used; the masked PAN keeps only the last four digits, the PAN sequence
        // number is 0, the label is empty, and contactless is false.
        return GetCardResult(
            2,
            stripe.rawTrack1 ?: "",
            track2,
            stripe.rawTrack3 ?: "",
            pan,
            pan.takeLast(4),
            track2.substring(separator + 1, separator + 5),
            track2.substring(separator + 5, separator + 8),
            name,
            0,
            "",
            false
        )
    }

    /**
     * Reports what the kernel step result [error] asks for, and whether the read goes on.
     */
    internal fun processStepResult(error: EmvError?): FlowResult = when (error) {
        // No error lets the read go on.
        null -> FlowResult.EMV_CONTINUE
        // Contactless is turned off in the saved model, so the restart waits only on the chip and
        // stripe readers that were already enabled.
        EmvError.EMV_RESULT_FALLFORWARD_CLESS_TO_CONTACT_CARD -> {
            callbackOnEmvFlow(GetCardEmvErrors.EMV_INSERT_CARD)
            lastModel = lastModel?.copy(supportCless = false)
            rebootTransaction()
            FlowResult.EMV_CANCEL
        }
        // Only the swipe reader stays on for the restart.
        EmvError.EMV_RESULT_FALLBACK_TO_MAGSTRIPE -> {
            callbackOnEmvFlow(GetCardEmvErrors.EMV_SWIPE_CARD)
            lastModel = lastModel?.copy(supportChip = false, supportCless = false, supportSwipe = true)
            rebootTransaction()
            FlowResult.EMV_CANCEL
        }
        // The read restarts with the same model.
        EmvError.EMV_RESULT_CLESS_TRY_AGAIN -> {
            callbackOnEmvFlow(GetCardEmvErrors.EMV_CLESS_TAP_CARD_AGAIN)
            rebootTransaction()
            FlowResult.EMV_CANCEL
        }
        // A kernel cancel reports RESULT_CANCEL and does not restart.
        EmvError.CANCELLED -> {
            turnOffLed()
            sendOutput(RESULT_CANCEL, null)
            FlowResult.EMV_CANCEL
        }
        else -> {
            // Any other error ends the read with RESULT_ERROR.
            emvGeneralError()
            FlowResult.EMV_CANCEL
        }
    }

    /**
     * Ends the read with an error.
     */
    internal fun emvGeneralError() {
        turnOffLed()
        sendOutput(RESULT_ERROR, null)
    }

    internal fun turnOffLed() {
        try {
            // All four LEDs are switched off. A failure is only logged, so the outcome of the read
            // is still reported.
            UsdkManager.led?.let { led -> (1..4).forEach { led.turnOff(it) } }
        } catch (e: Exception) {
            Log.d(TAG, "turnOffLed: $e")
        }
    }

    internal fun callbackOnEmvFlow(event: GetCardEmvErrors) {
        // A new EmvFlowResult is created for each event, bound to this step.
        listener.onEmvFlow(event, IStepGetCard.EmvFlowResult(this))
    }

    /**
     * Starts the read again from the card search, with the last parameters.
     */
    internal fun rebootTransaction() {
        // Nothing restarts when execute has never run, since both saved values are needed.
        val config = lastConfig ?: return
        val model = lastModel ?: return
        scope.launch {
            try {
                // A failing stop is only logged, and the restart still runs.
                emvSteps.stopTransaction()
            } catch (e: Exception) {
                Log.d(TAG, "stopTransaction: $e")
            }
            // execute replaces job with the new search.
            execute(config, model)
        }
    }

    /**
     * Whether the card read on the contactless reader was processed as a contactless EMV card.
     */
    internal fun isContactlessCard(emvSteps: EmvSteps, kernelId: KernelId): Boolean? =
        when (emvSteps.posEntryMode) {
            PosEntryMode.CONTACTLESS_ICC, PosEntryMode.CONTACTLESS_MAGNETIC_STRIPE -> true
            // When the kernel reports no entry mode, any kernel other than KernelId.EMV counts as
            // contactless.
            null -> kernelId != KernelId.EMV
            else -> false
        }

    internal fun sendOutput(result: Int, getCardResult: GetCardResult?) {
        listener.onOutputResult(result, getCardResult)
    }

    companion object {
        const val TAG = "StepGetCard"

        const val RESULT_OK = 0
        const val RESULT_ERROR = -1
        const val RESULT_CANCEL = -2
    }
}
