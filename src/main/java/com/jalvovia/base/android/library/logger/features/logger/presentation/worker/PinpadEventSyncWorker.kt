/*
 * Wraps the pinpad event sync interactor in a coroutine WorkManager job that runs on the IO
 * dispatcher. Each doWork call executes the interactor once with no input and logs the outcome
 * under the logger tag. It then reports success, or asks WorkManager to retry when an exception
 * escapes.
 */
package com.jalvovia.base.android.library.logger.features.logger.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncPinpadEventInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class PinpadEventSyncWorker(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    companion object {
        const val NAME = "PINPAD_EVENT_SYNC_WORKER"
    }

    private val syncPinpadEventInteractor: SyncPinpadEventInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {

            syncPinpadEventInteractor.execute(Interactor.None)
            Timber.tag("logger").d("pinpad sync worker success")
            Result.success()

        } catch (e: Exception) {

            Timber.tag("logger").d("pinpad sync worker exception")
            // Returning retry instead of failure keeps the job queued, and WorkManager reruns it
            // after its backoff delay.
            Result.retry()
        }
    }

}
