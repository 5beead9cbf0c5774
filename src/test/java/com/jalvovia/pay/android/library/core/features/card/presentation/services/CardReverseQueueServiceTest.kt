/*
 * Two tests of the card-reversal queue kept in the pay database. The first queues reversals for
 * two pending backend transactions and one the backend does not know, then starts
 * CardReverseQueueService with the intent AriPay produces. It checks that the two known
 * transactions end FAILED and leave the queue while the unknown one stays. The second moves the
 * default time zone so local time is 21:15, then checks that the purge removes an entry two days
 * old but keeps one just queued.
 */
package com.jalvovia.pay.android.library.core.features.card.presentation.services

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.core.core.database.AriPayDatabase
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto.CardReverseQueueDto
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueDeleteOldInteractor
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.signInLinkedDevice
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class CardReverseQueueServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    /**
     * A getter, so each use reads the DAO from the current Koin container.
     */
    private val queue get() = koin.get<AriPayDatabase>().getCardReverseQueueDao()
    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        BackendStandIn.start()
        startKoin { androidContext(app); modules(modules) }
    }

    @After
    fun tearDown() {
        // TimeZone.setDefault is global to the JVM, so the zone saved at construction is restored
        // before other tests run.
        TimeZone.setDefault(timeZone)
        stopKoin()
        BackendStandIn.reset()
    }

    private fun queueReversal(idTransaction: String) = runBlocking {
        koin.get<CardReverseQueueAddInteractor>().execute(CardReverseQueueAddInteractor.Params(idTransaction, AcquirerTypeEnum.IziPay))
    }

    @Test
    fun reversalsQueuedAfterFailedAuthorisationsAreRetriedAndLeaveTheQueueWhileAnUnknownOneWaits() {
        signInLinkedDevice(app)
        koin.get<ConnectionUtil>()
        // Two charges the gateway left pending, whose reversals failed while offline.
        val transactions = BackendStandIn.store.table<JsonMap>("payTransaction")
        listOf("tx-1", "tx-2").forEach { transactions[it] = linkedMapOf("transactionId" to it, "status" to "PENDING") }
        queueReversal("tx-1"); queueReversal("tx-2"); queueReversal("tx-unknown")

        networkUp(app)
        koin.get<AriPay>().startCardReverseQueueService()
        // Under Robolectric the start is only recorded; the intent is read back, its target
        // checked, and the service then built and started with it.
        val started = shadowOf(app).nextStartedService
        assertEquals(CardReverseQueueService::class.java.name, started.component?.className)
        Robolectric.buildService(CardReverseQueueService::class.java, started).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 20_000
        // Stops polling once at most one entry is left, the one the backend cannot reverse, or
        // after 20 seconds.
        while (runBlocking { queue.list().size } > 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(listOf("FAILED", "FAILED"), listOf("tx-1", "tx-2").map { transactions[it]!!["status"] })
        // The gateway does not know this one: it stays queued for the next pass.
        assertEquals(listOf("tx-unknown"), runBlocking { queue.list().map { it.idTransaction } })
    }

    @Test
    fun oldReversalsArePurgedAtTheLastTenPmCloseButOnesQueuedSinceStay() {
        // A quarter past nine in the evening, local time.
        val now = System.currentTimeMillis()
        val utcMinutes = (now / 60_000 % (24 * 60)).toInt()
        // Example: at 23:00 UTC utcMinutes is 1380, and 1275 − 1380 wraps to 1335, which is over
        // 14 hours and becomes −105. −105 / 60 gives −1 and |−105 % 60| gives 45, so the zone is
        // GMT-01:45, whose local time is 21:15.
        val offsetMinutes = ((21 * 60 + 15 - utcMinutes) % (24 * 60) + 24 * 60) % (24 * 60)
        // Offsets above 14 hours are taken as negative, keeping the result between about −10 and
        // +14 hours.
        val offset = if (offsetMinutes > 14 * 60) offsetMinutes - 24 * 60 else offsetMinutes
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:%02d".format(offset / 60, Math.abs(offset % 60))))

        queueReversal("tx-tonight")
        // Inserted through the DAO directly so its createdAt can be set 48 hours back.
        runBlocking { queue.insert(CardReverseQueueDto(idTransaction = "tx-two-days-ago", acquirerType = AcquirerTypeEnum.IziPay, createdAt = Date(now - 48 * 3_600_000L))) }
        runBlocking { koin.get<CardReverseQueueDeleteOldInteractor>().execute(Interactor.None) }
        // At 21:15 local time the last 22:00 was the previous evening, about 23 hours earlier: the
        // entry from 48 hours ago is older and is deleted, while the one queued now is newer and
        // stays.
        assertEquals(listOf("tx-tonight"), runBlocking { queue.list().map { it.idTransaction } })
    }
}
