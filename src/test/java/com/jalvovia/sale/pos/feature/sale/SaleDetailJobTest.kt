package com.jalvovia.sale.pos.feature.sale

import android.accounts.AccountManager
import android.app.Application
import org.robolectric.shadows.ShadowBuild
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.sunmi.peripheral.printer.StandInPrinter
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.bool
import com.jalvovia.stub.backend.str
import com.jalvovia.stub.backend.CpeRecord
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleVoidNewViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import com.jalvovia.common.android.library.enums.ProcessStateEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.util.Date

/** Open a sale, reprint it, e-mail a copy and void one payment. */
@RunWith(AndroidJUnit4::class)
class SaleDetailJobTest : SaleJobTestBase() {
    @Test
    fun openASaleReprintItEmailACopyAndVoidItsPayment() {
        val id = signInAndSellInCash()
        val sale = get<SaleViewModel>()
        sale.getById(id)
        // Waits for both the matching id and loading to end, so the payment read next comes from
        // this sale, fully loaded.
        assertTrue("loaded", settleUntil { sale.state.value.sale.id == id && !sale.state.value.loading })
        val payment = sale.state.value.sale.payments.single()
        // 23.6 is 2 × 10.00 plus 18 % IGV, that is 2 × 11.80.
        assertEquals(23.6, payment.amount, 1e-9)

        // The reprint's line is the receipt's: 2 × 10.00 + IGV.
        val lines = { StandInPrinter.jobs.flatten().filter { "Arroz" in it || " X S/" in it }.map { it.replace(Regex(" +"), " ") } }
        // Runs of spaces are collapsed so column padding does not matter; the sale's receipt
        // already holds the two matching lines before the reprint.
        assertTrue("receipt", settleUntil { lines().size == 2 })
        sale.print()
        assertTrue("printed", settleUntil { lines().size == 4 })
        // The reprint adds the same two lines again, so the list is the pair twice.
        assertEquals(listOf("Arroz S/ 23.60", " 2 un X S/ 11.80").let { it + it }, lines())

        sale.sendCopyByEmail("cliente@example.com")
        assertTrue("e-mailed", settleUntil { BackendStandIn.store.outbox.any { it.to == "cliente@example.com" && it.code == id } })

        // Every state the payment passes through on the screen while the void runs and the sale reloads.
        val shown = mutableListOf<ProcessStateEnum>()
        // The collector runs on the main dispatcher and records the process state of every payment
        // in each emitted state, so states shown only briefly are kept too.
        val watch = CoroutineScope(Dispatchers.Main).launch { sale.state.collect { s -> shown += s.sale.payments.map { it.processState } } }
        sale.voidPayment(payment.id, PaymentVoidActionEnum.ManualReturn)
        // Reads the sole payment of the stored checkout; the !! and single() fail if the record or
        // exactly one payment is not there.
        val stored = { BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.payments.single() }
        assertTrue("voided", settleUntil { stored().bool("isAnulled") == true })
        assertTrue("snackbar", settleUntil { sale.state.value.snackbarType == SaleVS.SnackbarType.VoidPayment })
        // The screen must finish reloading and show the payment as voided, not only the backend.
        assertTrue("reloaded voided", settleUntil { !sale.state.value.loading && sale.state.value.sale.payments.single().isVoid })
        // Stopped before the assertion so the recorded list no longer grows.
        watch.cancel()
        // A void that went through is never shown as rejected (with its retry button).
        assertTrue(shown.toString(), ProcessStateEnum.Processing in shown && ProcessStateEnum.Rejected !in shown)
    }
}
