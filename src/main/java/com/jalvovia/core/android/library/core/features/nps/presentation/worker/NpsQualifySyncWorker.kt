/*
 * Runs the NPS qualify sync as a WorkManager coroutine job. The worker gets the sync interactor
 * from Koin, calls it on the IO dispatcher and turns the outcome into a WorkManager result.
 */
package com.jalvovia.core.android.library.core.features.nps.presentation.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.nps.domain.interactor.NpsQualifySyncInteractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NpsQualifySyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens inside doWork.
     */
    private val npsQualifySyncInteractor: NpsQualifySyncInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            npsQualifySyncInteractor.execute(Interactor.None)
            Result.success()
        } catch (e: Exception) {
            // Every caught exception gives failure rather than retry, so WorkManager does not
            // rerun this work request by itself.
            Result.failure()
        }
    }

    companion object {
        const val NAME: String = "NPS_QUALIFY_SYNC_WORKER"
    }
}
