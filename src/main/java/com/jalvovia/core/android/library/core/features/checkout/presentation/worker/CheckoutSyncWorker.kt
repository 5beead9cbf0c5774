/*
 * Runs the checkout sync as a WorkManager background job. The worker resolves
 * CheckoutSyncInteractor from Koin and executes it once on the IO dispatcher with no input. If
 * that call throws, the work is reported as failed; if it returns normally, it is reported as
 * succeeded.
 */
package com.jalvovia.core.android.library.core.features.checkout.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSyncInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckoutSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    companion object {
        const val NAME = "CHECKOUT_SYNC_WORKER"
    }

    /**
     * Resolved lazily from Koin on first access, so the interactor must be registered before
     * doWork runs.
     */
    private val checkoutSyncInteractor: CheckoutSyncInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            checkoutSyncInteractor.execute(Interactor.None)
        } catch (e: Exception) {
            // failure() rather than retry(), so WorkManager does not reschedule this run.
            return@withContext Result.failure()
        }

        try {
            return@withContext Result.success()
        } catch (ignored: Exception) {
        }

        return@withContext Result.failure()
    }
}
