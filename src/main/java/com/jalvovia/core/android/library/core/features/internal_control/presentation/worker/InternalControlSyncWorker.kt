/*
 * Runs the internal control sync as a background WorkManager job, moving the work onto the IO
 * dispatcher and turning any exception into a failed result. The interactor is injected lazily
 * through Koin, so it must be defined in the Koin graph before doWork first uses it.
 */
package com.jalvovia.core.android.library.core.features.internal_control.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.internal_control.domain.interactor.InternalControlSyncInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InternalControlSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val internalControlSyncInteractor : InternalControlSyncInteractor by inject()


    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // If execute throws, the success result below is skipped and the outer catch
                // returns failure; no retry is requested.
                internalControlSyncInteractor.execute(Interactor.None)
                try {
                    Result.success()
                }
                catch (e: Exception){
                    Result.failure()
                }
            } catch (e: Exception) {
                Result.failure()
            }

        }

    }

    companion object {
        /**
         * Constant string tied to this worker class.
         */
        const val NAME = "INTERNAL_CONTROL_SYNC_WORKER"
    }

}
