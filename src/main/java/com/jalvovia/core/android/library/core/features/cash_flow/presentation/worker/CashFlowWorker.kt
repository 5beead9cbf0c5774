/*
 * Runs as a WorkManager coroutine worker that, on the IO dispatcher, calls the cash flow
 * send-pending interactor once with no input. It reports success when that call returns and
 * failure when it throws. The interactor is lazily injected through Koin, so it is resolved on the
 * first doWork call.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowSendPendingInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashFlowWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val cashFlowSendPendingInteractor: CashFlowSendPendingInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        try {
            cashFlowSendPendingInteractor.execute(Interactor.None)
        } catch (_: Throwable) {
            // Returning failure rather than retry means WorkManager will not rerun this work
            // request by itself after an error.
            return@withContext Result.failure()
        }

        return@withContext try {
            Result.success()
        } catch (_: Throwable) {
            Result.failure()
        }
    }

    companion object {

        const val NAME = "CASH_FLOW_WORKER_SEND_PENDING"
    }
}
