/*
 * Runs the CPE sync interactor as a WorkManager coroutine job on the IO dispatcher and turns its
 * outcome into a work result.
 */
package com.jalvovia.core.android.library.core.features.cpe.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSyncInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CpeSyncWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily on first use in doWork, so a CpeSyncInteractor binding must exist
     * by then.
     */
    private val cpeSyncInteractor: CpeSyncInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            cpeSyncInteractor.execute(Interactor.None)
            Result.success()
        } catch (exception: Exception) {
            Result.failure()
        }
    }

    companion object {
        const val NAME = "CPE_SYNC_WORKER"
    }

}
