/*
 * Sends one menu selection value on the card step's menu channel, logging it first.
 */
package com.alnolix.acc.workflow

import android.util.Log

internal class MenuResultSender(
	private val result: Int,
	private val card: StepGetCard,
) {
	suspend fun send() {
		Log.d(StepGetCard.TAG, "channel outputMenuResult result = $result")
		card.channelMenu.send(result)
	}
}
