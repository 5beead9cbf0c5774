/*
 * Checks the periodic work the application queues at start for three log uploads and the voucher
 * upload. For each unique work name, it expects exactly one entry, enqueued with a
 * connected-network constraint and an hourly interval read from WorkManager's own database.
 */
package com.jalvovia.sale.pos.core.core

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.ExceptionSyncWorker
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.PinpadEventSyncWorker
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.WebServiceSyncWorker
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.worker.NiubizVoucherSyncWorker
import com.jalvovia.sale.pos.AriSalePosApplication
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** What the application's start schedules for the logs and Niubiz vouchers kept on the device. */
@RunWith(AndroidJUnit4::class)
class BackgroundUploadSchedulingTest {
    /**
     * The application Robolectric creates for the test; its start is what queues the work.
     */
    private val app: AriSalePosApplication = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startSchedulesTheLogAndVoucherUploadsHourlyWhileConnected() {
        // Runs whatever the start posted to the main thread before the work is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val workManager = WorkManager.getInstance(app)
        for (name in listOf(ExceptionSyncWorker.NAME, WebServiceSyncWorker.NAME, PinpadEventSyncWorker.NAME, NiubizVoucherSyncWorker.NAME)) {
            // single fails if the name has no work or more than one entry.
            val work = workManager.getWorkInfosForUniqueWork(name).get().single()
            // Room refuses the main thread; the schedule is read on another one.
            val spec = Executors.newSingleThreadExecutor().submit<WorkSpec> {
                // The WorkSpec holds the constraints and the interval that the assertions read.
                WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())
            }.get()
            // The work name is the assertion message, so a failure names the work.
            assertEquals(name, WorkInfo.State.ENQUEUED to NetworkType.CONNECTED, work.state to spec.constraints.requiredNetworkType)
            // 3_600_000 ms is 60 minutes.
            assertEquals(name, 3_600_000L, spec.intervalDuration)
        }
    }
}
