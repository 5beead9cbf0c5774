/*
 * Runs as a started, unbound Android service that works through a queue of pending card reversals
 * on an IO coroutine. Each pass purges old entries, loads the queue and, when there is internet,
 * sends a reverse for every entry, then waits 30 seconds and repeats. An entry is removed after a
 * successful reverse or a Conflict failure with code 1. onStartCommand starts the loop, jobReverse
 * keeps a second loop from starting, and onDestroy cancels it.
 */
package com.jalvovia.pay.android.library.core.features.card.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueDeleteByIdInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueDeleteOldInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueListInteractor

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

class CardReverseQueueService : Service() {

	private val connectionUtil: ConnectionUtil by inject()

	private val cardReverseInteractor: CardReverseInteractor by inject()
	private val cardReverseQueueDeleteByIdInteractor: CardReverseQueueDeleteByIdInteractor by inject()
	private val cardReverseQueueDeleteOldInteractor: CardReverseQueueDeleteOldInteractor by inject()
	private val cardReverseQueueListInteractor: CardReverseQueueListInteractor by inject()

	/**
	 * A non-null value stops sendReverse from launching another loop; only onDestroy sets it back
	 * to null.
	 */
	private var jobReverse: Job? = null

	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		Timber.tag("cardreverseq").d("onStartCommand(intent, flags: $flags, startId: $startId)")
		sendReverse()
		// START_STICKY asks the system to recreate the service after it is killed, which calls
		// onStartCommand again and so restarts the loop.
		return START_STICKY
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancelling makes isActive false and interrupts a pending delay, which ends the loop.
		jobReverse?.cancel()
		jobReverse = null
		Timber.tag("cardreverseq").d("onDestroy()")
	}

	/**
	 * Starts the reverse queue loop unless it is already running. The service stops itself
	 * once the queue is empty or the old entries cannot be purged.
	 */
	private fun sendReverse() {
		Timber.tag("cardreverseq").d("sendReverse -> isActive: ${jobReverse?.isActive}")
		if (jobReverse.isNull()) {
			jobReverse = CoroutineScope(Dispatchers.IO).launch {
				whileCoroutineScopeIsActive@ while (isActive) {
					try {
						// If the purge throws, the service stops instead of retrying on the next
						// pass.
						cardReverseQueueDeleteOldInteractor.execute(Interactor.None)
					} catch (exception: Exception) {
						exception.printStackTrace()
						stopSelf()
						return@launch
					}

					// A failed list read becomes an empty list, so the check below stops the
					// service.
					val cardReverseQueues = try {
						cardReverseQueueListInteractor.execute(Interactor.None)
					} catch (exception: Exception) {
						exception.printStackTrace()
						listOf()
					}
					Timber.tag("cardreverseq").d("sendReverse -> cardReverseQueues: ${cardReverseQueues.size}")
					if (cardReverseQueues.isEmpty() || !isActive) {
						stopSelf()
						return@launch
					}

					Timber.tag("cardreverseq").d("sendReverse -> internet: ${connectionUtil.internet}")
					if (connectionUtil.internet) {
						for (cardReverseQueue in cardReverseQueues) {
							// After cancellation, the remaining entries are skipped without being
							// sent.
							if (!isActive) continue
							try {
								cardReverseInteractor.execute(
									CardReverseInteractor.Params(
										idTransaction = cardReverseQueue.idTransaction,
										acquirerType = cardReverseQueue.acquirerType
									)
								)
								// Reversed successfully: drop the entry from the queue
								cardReverseQueueDeleteByIdInteractor.execute(
									CardReverseQueueDeleteByIdInteractor.Params(id = cardReverseQueue.id)
								)
							} catch (failure: Exception) {
								failure.printStackTrace()
								// Any failure other than Conflict code 1 leaves the entry queued,
								// so it is retried on the next pass 30 seconds later.
								when (failure) {
									is Failure.Conflict -> {
										when (failure.code) {
											1 -> {
												try {
													// A failed delete here is swallowed, so the entry
													// stays queued and is sent again next pass.
													cardReverseQueueDeleteByIdInteractor.execute(
														CardReverseQueueDeleteByIdInteractor.Params(id = cardReverseQueue.id)
													)
												} catch (ignoredException: Exception) {
												}
											}
											else -> {

											}
										}
									}
									else -> {

									}
								}
							}
						}
						delay(30.toDuration(DurationUnit.SECONDS))
					} else {
						Timber.tag("cardreverseq").d("sendReverse -> delay")
						// With no connection nothing is sent; the next pass purges again and
						// rechecks the queue and the connection.
						delay(30.toDuration(DurationUnit.SECONDS))
					}
				}
			}
		}
	}
}
