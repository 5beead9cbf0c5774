/*
 * Receives the final outcome of the online PIN entry step.
 */
package com.alnolix.acc.workflow

/**
 * Listener of [StepOnlinePin]: result 0 with the PIN block, -2 when the cardholder cancelled or
 * the entry timed out, -1 on failure.
 */
interface IStepOnlinePin {
    fun onOutputResult(result: Int, onlinePinResult: OnlinePinResult?)
}
