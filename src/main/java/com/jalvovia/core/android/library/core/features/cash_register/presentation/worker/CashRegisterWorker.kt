/*
 * Runs the pending cash register upload as a WorkManager coroutine job on the IO dispatcher, with
 * the interactor taken from Koin. Any throwable from the interactor makes the job report failure.
 * WorkManager does not retry failed work, so it waits for the next time the work is enqueued.
 * Otherwise the job reports success.
 */
package com.jalvovia.core.android.library.core.features.cash_register.presentation.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterSendPendingInteractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashRegisterWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {
    /**
     * Resolved lazily on first access, which happens inside the try in doWork. A missing Koin
     * binding therefore ends as Result.failure().
     */
    private val cashRegisterSendPendingInteractor: CashRegisterSendPendingInteractor by inject()

    companion object {
        // A constant name for this work. Nothing in this class reads it.
        const val NAME: String = "CASH_REGISTER_WORKER_SEND_PENDING"
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                cashRegisterSendPendingInteractor.execute(Interactor.None)
            } catch (throwable: Throwable) {
                return@withContext Result.failure()
            }

            try {
                Result.success()
            } catch (throwable: Throwable) {
                Result.failure()
            }
        }
    }
}
