/*
 * Sends one flow result on the card step's EMV flow channel, logging it first.
 */
package com.alnolix.acc.workflow

import android.util.Log

internal class EmvFlowResultSender(private val result: FlowResult, private val card: StepGetCard) {
	suspend fun send() {
		Log.d(StepGetCard.TAG, "channel channelEmvFlow result = $result")
		card.channelEmvFlow.send(result)
	}
}
