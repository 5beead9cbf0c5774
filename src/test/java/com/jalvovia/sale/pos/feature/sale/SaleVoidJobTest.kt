/*
 * Drives the whole-sale void end to end. A cash sale is made through the base class, and the
 * backend's "cpe" table is polled until the sale's ticket appears. The sale is then loaded into
 * SaleViewModel, and its loaded state is passed to the void screen, launched for a result. That
 * screen is stepped through by its visible texts, and the outcome is checked three ways: on the
 * activity result, on the stored checkout record and on the credit-note rows. The `screen` field
 * is set in onActivity before the first tap, because both `shows` and `tap` read it.
 */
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
import android.app.Activity
import androidx.test.core.app.ActivityScenario
import com.jalvovia.sale.pos.feature.sale.presentation.activities.SaleVoidActivity
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.tapText

/** Void a whole sale, its payment and its ticket by a credit note, on the void screen ("Anular venta" on a sale). */
@RunWith(AndroidJUnit4::class)
class SaleVoidJobTest : SaleJobTestBase() {
    /** The void screen a test opened. */
    private lateinit var screen: SaleVoidActivity

    /**
     * Reads the texts the void screen currently renders, so it can only run after `screen` has
     * been set.
     */
    private fun shows(text: String) = text in screenTexts(screen)

    private fun tap(text: String) {
        // Waits for the text before tapping, so a step never fires while the screen is still
        // settling; the assertion message is the text itself, naming the step that never appeared.
        assertTrue(text, settleUntil { shows(text) })
        tapText(screen, text, last = true)
    }

    @Test
    fun voidASaleItsCashPaymentAndItsTicketByACreditNote() {
        val id = signInAndSellInCash()
        // A lambda rather than a list, so every call re-reads the table and sees rows the void
        // adds later.
        val cpes = { BackendStandIn.store.table<CpeRecord>("cpe").all() }
        assertTrue("ticket", settleUntil { cpes().isNotEmpty() })
        // single() fails unless the sale produced exactly one ticket, which the credit-note check
        // at the end ties back to.
        val ticket = cpes().single()
        val sale = get<SaleViewModel>()
        sale.getById(id)
        // Waits for the id to match and for loading to end, so the screen is handed the loaded
        // sale and not a default state.
        assertTrue("loaded", settleUntil { sale.state.value.sale.id == id && !sale.state.value.loading })

        // Launched for a result so that scenario.result can be read once the flow is finished.
        val scenario = ActivityScenario.launchActivityForResult<SaleVoidActivity>(SaleVoidActivity.newInstance(app, sale.state.value.sale))
        scenario.onActivity { screen = it }
        tap("Pedido cancelado")
        tap("Continuar")
        // This notice marks the whole-sale path, where every payment of the sale is voided.
        assertTrue("all payments", settleUntil { shows("Se anularán todos los pagos de la venta.") })
        tap("Anular")
        tap("Finalizar")
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)

        val stored = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!
        // Pairs the two flags so one assertion checks both: the checkout is voided, and its only
        // payment is marked annulled.
        assertEquals(true to true, stored.voided to stored.payments.single().bool("isAnulled"))
        // Keeps the rows whose invoice type is "NC" and maps each one to its parentId. The
        // expected one-element list means exactly one credit note was issued, and it points at the
        // original ticket.
        assertEquals(listOf(ticket.id), cpes().filter { it.json.str("invoiceTypeId") == "NC" }.map { it.json.str("parentId") })
    }
}
