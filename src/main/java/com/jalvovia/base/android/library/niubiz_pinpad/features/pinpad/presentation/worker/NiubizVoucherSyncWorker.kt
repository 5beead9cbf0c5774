/*
 * Runs the voucher sync as background work. The worker gets its sync interactor from Koin and
 * calls it on the IO dispatcher. It then reports success or failure to WorkManager.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor.SyncNiubizVoucherInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NiubizVoucherSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    companion object {
        const val NAME = "NIUBIZ_VOUCHER_SYNC_WORKER"
    }

    private val syncNiubizVoucherInteractor: SyncNiubizVoucherInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Success is returned only after execute completes without throwing.
            syncNiubizVoucherInteractor.execute(Interactor.None)
            Result.success()
        } catch (e: Exception) {
            // Any Exception from the sync ends this run as a failure, which WorkManager does not
            // retry.
            Result.failure()
        }
    }
}
