/*
 * Runs in a background coroutine. A loop answers the kernel's cardholder verification one method
 * at a time, starting from securePayment.firstCvm and following each result's nextCvm. The
 * signature flag, PIN block and KSN are kept across rounds. It then runs risk management and reads
 * the requested tags as hex. Each path ends in a listener call: cancel when PIN entry returns
 * null, error when a kernel step reports one or anything throws, otherwise OK.
 */
package com.alnolix.acc.workflow

import android.util.Log
import com.alnolix.acc.SecurePayment
import com.alnolix.acc.workflow.model.GoOnChipModel
import com.alnolix.ingp.emv.CvmAction
import com.alnolix.ingp.emv.CvmResult
import com.alnolix.ingp.emv.PinEntryStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Finishes the chip processing of the card read by [StepGetCard]: performs the cardholder
 * verification the card asks for (online PIN on the secure keyboard, signature), runs the risk
 * management for the card's decision and collects the EMV tags for the host. The outcome goes to
 * [IStepGoOnChip.onOutputResult].
 */
class StepGoOnChip(
    private val securePayment: SecurePayment,
    private val listener: IStepGoOnChip
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later execute calls, and
     * the listener is called from an IO thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun execute(model: GoOnChipModel) {
        scope.launch {
            try {
                val emvSteps = securePayment.emvSteps
                var signature = 0
                var pinBlock = ""
                var pinKsn: String? = null
                var cvm = securePayment.firstCvm
                var rounds = 0
                // The cap is tested only while a real method is pending. With MAX_CVM_ROUNDS at 4,
                // rounds passes the test as 0, 1, 2 and 3. The fifth test sees 4 and stops, and
                // processing goes on to risk management without an error.
                while (cvm != null && cvm != CvmAction.NO_CVM && rounds++ < MAX_CVM_ROUNDS) {
                    // Every method, including OFFLINE_PIN and CONSUMER_DEVICE in the else branch,
                    // is answered as verified, and only ONLINE_PIN also reports PIN_ENTERED.
                    val cvmResult: CvmResult = when (cvm) {
                        CvmAction.ONLINE_PIN -> {
                            val pan = emvSteps.pan?.value ?: ""
                            val pin = securePayment.enterOnlinePin(model.keyId, model.keyAlgorithm, pan, model.timeout)
                            // Cancel is sent before the kernel hears anything about this round.
                            if (pin == null) {
                                listener.onOutputResult(StepGetCard.RESULT_CANCEL, null)
                                return@launch
                            }
                            // A later ONLINE_PIN round overwrites the block and KSN of an earlier
                            // one.
                            pinBlock = pin.pinBlock ?: ""
                            pinKsn = pin.ksn
                            emvSteps.cardholderVerification(true, PinEntryStatus.PIN_ENTERED)
                        }
                        CvmAction.SIGNATURE -> {
                            signature = 1
                            emvSteps.cardholderVerification(true)
                        }
                        else -> emvSteps.cardholderVerification(true)
                    }
                    Log.d(TAG, "EmvStep cardholderVerification result = $cvmResult")
                    // A kernel error ends the step with no result, and any PIN block already taken
                    // is dropped.
                    if (cvmResult.error != null) {
                        listener.onOutputResult(StepGetCard.RESULT_ERROR, null)
                        return@launch
                    }
                    // A null nextCvm ends the loop the same way NO_CVM does.
                    cvm = cvmResult.nextCvm
                }

                securePayment.showProcessing()
                val risk = emvSteps.riskManagement()
                Log.d(TAG, "EmvStep riskManagement result = $risk")
                if (risk.error != null) {
                    listener.onOutputResult(StepGetCard.RESULT_ERROR, null)
                    return@launch
                }
                // Each tag is parsed as base 16, so "9F26" becomes 40742. A tag that is not hex
                // throws and is reported as an error by the catch below, and a null kernel answer
                // gives an empty field.
                val bit55 = emvSteps.getTagsFromKernel(model.tags.map { it.toLong(16) })?.bytesAsHex ?: ""
                listener.onOutputResult(
                    StepGetCard.RESULT_OK,
                    GoOnChipResult(risk.cardDecision, signature, pinBlock, pinKsn, bit55)
                )
            } catch (e: Exception) {
                // CancellationException is an Exception, so a cancelled coroutine also reports an
                // error.
                Log.e(TAG, "goOnChip: $e")
                listener.onOutputResult(StepGetCard.RESULT_ERROR, null)
            }
        }
    }

    companion object {
        const val TAG = "StepGoOnChip"

        /** A card asks for at most a few methods in a row; more means the kernel is looping. */
        private const val MAX_CVM_ROUNDS = 4
    }
}
