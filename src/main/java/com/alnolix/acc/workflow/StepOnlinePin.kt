/*
 * Each execute call launches one background job that asks securePayment for the PIN and turns the
 * answer into a single listener call. A null block inside a returned PIN becomes an empty string,
 * and the KSN is passed through unchanged.
 */
package com.alnolix.acc.workflow

import android.util.Log
import com.alnolix.acc.SecurePayment
import com.alnolix.acc.workflow.model.OnlinePinModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Takes the online PIN of a swiped card on the secure keyboard. The outcome goes to
 * [IStepOnlinePin.onOutputResult]: 0 with the encrypted PIN block, -2 when cancelled or timed
 * out, -1 on failure.
 */
class StepOnlinePin(
    private val securePayment: SecurePayment,
    private val listener: IStepOnlinePin
) {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope for later ones, and results
     * arrive on an IO thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun execute(model: OnlinePinModel) {
        scope.launch {
            try {
                val pin = securePayment.enterOnlinePin(model.keyId, model.keyAlgorithm, model.pan, model.timeout)
                // A null answer is the only path to the cancel code.
                if (pin == null) {
                    listener.onOutputResult(StepGetCard.RESULT_CANCEL, null)
                } else {
                    listener.onOutputResult(StepGetCard.RESULT_OK, OnlinePinResult(pin.pinBlock ?: "", pin.ksn))
                }
            } catch (e: Exception) {
                // Cancellation of the coroutine also lands here, since CancellationException is an
                // Exception.
                Log.e(TAG, "onlinePin: $e")
                listener.onOutputResult(StepGetCard.RESULT_ERROR, null)
            }
        }
    }

    companion object {
        const val TAG = "StepOnlinePin"
    }
}
