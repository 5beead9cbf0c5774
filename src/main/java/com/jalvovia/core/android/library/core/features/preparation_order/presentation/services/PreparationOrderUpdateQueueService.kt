/*
 * Drains a locally stored queue of preparation-order changes to the repository, running from a
 * started background service. Each start command launches one IO coroutine loop unless one is
 * already running. Each pass reads the whole queue and stops the service if the queue is empty.
 * Otherwise, if the device is online, it applies every entry according to its type and deletes the
 * entry once it has been applied. The loop then pauses for Int.thirty seconds and ends only on an
 * empty queue or when onDestroy cancels jobQueue.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity

import org.koin.android.ext.android.inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class PreparationOrderUpdateQueueService : Service() {

    /**
     * Holds the single drain loop; it stays null until the first start and is replaced only after
     * the loop has finished or been cancelled.
     */
    private var jobQueue: Job? = null

    private val preparationOrderQueueListInteractor by inject<PreparationOrderQueueListInteractor>()
    private val preparationOrderQueueDeleteByIdInteractor by inject<PreparationOrderQueueDeleteByIdInteractor>()
    private val preparationOrderRepository by inject<PreparationOrderRepository>()
    private val connectionUtil by inject<ConnectionUtil>()

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Every start, including a system restart under START_STICKY, calls sendQueue, which does
     * nothing while a loop is still active.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("psuQueue").d("onStartCommand(intent, flags: $flags, startId: $startId)")
        sendQueue()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancellation is cooperative, so the loop stops at its next suspension point or isActive
        // check.
        jobQueue?.cancel()
        Timber.tag("psuQueue").d("onDestroy()")
    }

    private fun sendQueue() {
        Timber.tag("psuQueue").d("sendQueue -> isActive: ${jobQueue?.isActive}")
        // This guard keeps a repeated start command from launching a parallel loop that would send
        // the same entries twice.
        if (jobQueue == null || jobQueue?.isActive == false)
            jobQueue = CoroutineScope(Dispatchers.IO).launch {
                while (isActive) {
                    val preparationOrderQueues = try {
                        preparationOrderQueueListInteractor.execute(Interactor.None)
                    } catch (ex: Exception) {
                        // A failed queue read counts as an empty queue, so it also stops the
                        // service.
                        ex.printStackTrace()
                        listOf()
                    }

                    Timber.tag("psuQueue").d("sendQueue -> preparationOrderQueues: ${preparationOrderQueues.size}")

                    if (preparationOrderQueues.isEmpty()) {
                        // Returning after stopSelf ends the coroutine so it does not keep looping
                        // for a stopped service.
                        stopSelf()
                        return@launch
                    }

                    Timber.tag("psuQueue").d("sendQueue -> internet: ${connectionUtil.internet}")
                    // Offline passes send nothing but still wait and re-check, so entries stay
                    // queued until connectivity returns.
                    if (connectionUtil.internet) {
                        preparationOrderQueues.forEach {
                            try {
                                when (it.preparationOrderQueueType) {
                                    PreparationOrderQueueTypeEnum.PreparationOrderFinish -> {
                                        // Only the Finished state is sent; the other five fields
                                        // of the update entity are null.
                                        preparationOrderRepository.updateState(
                                            PreparationOrderUpdateStateEntity(
                                                it.idPreparationOrder,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                StatePreparationOrderEnum.Finished
                                            )
                                        )
                                    }
                                    PreparationOrderQueueTypeEnum.PreparationOrderCheckout -> preparationOrderRepository.updateIdCheckout(
                                        id = it.idPreparationOrder,
                                        idCheckout = it.value
                                    )
                                    PreparationOrderQueueTypeEnum.PreparationOrderOrderNumber -> preparationOrderRepository.updateOrderNumber(
                                        id = it.idPreparationOrder,
                                        orderNumber = it.value
                                    )
                                }
                                // Sent entries are removed from the queue
                                preparationOrderQueueDeleteByIdInteractor.execute(
                                    PreparationOrderQueueDeleteByIdInteractor.Params(id = it.id)
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                // Example: for entries A, B and C, suppose B throws a generic
                                // exception and C throws Failure.NotFound. A and C are deleted,
                                // while B stays queued and is retried on the next pass.
                                when (ex) {
                                    is Failure.NotFound -> preparationOrderQueueDeleteByIdInteractor.execute(
                                        PreparationOrderQueueDeleteByIdInteractor.Params(id = it.id)
                                    )
                                }
                            }
                        }
                    } else {
                        Timber.tag("psuQueue").d("sendQueue -> delay")
                    }

                    delay(Int.thirty.toDuration(DurationUnit.SECONDS))
                }
            }
    }
}
