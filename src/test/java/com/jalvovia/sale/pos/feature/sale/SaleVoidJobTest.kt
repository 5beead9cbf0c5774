package com.jalvovia.sale.pos.feature.sale

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.bool
import com.jalvovia.stub.backend.str
import com.jalvovia.stub.backend.CpeRecord
import com.jalvovia.testing.settle
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.shows
import com.jalvovia.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.jalvovia.sale.pos.feature.sale.presentation.activities.SaleVoidActivity
import org.junit.Rule

/** J44 and J73: void a whole sale, its payment and its ticket by a credit note, on the void screen ("Anular venta" on a sale). */
@RunWith(AndroidJUnit4::class)
class SaleVoidJobTest : SaleJobTestBase() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun j44_j73_voidASaleItsCashPaymentAndItsTicketByACreditNote() {
        val id = signInAndSellInCash()
        val cpes = { BackendStandIn.store.table<CpeRecord>("cpe").all() }
        assertTrue("ticket", settleUntil { cpes().isNotEmpty() })
        val ticket = cpes().single()
        val sale = get<SaleViewModel>()
        sale.getById(id)
        assertTrue("loaded", settleUntil { sale.state.value.sale.id == id && !sale.state.value.loading })

        val screen = ActivityScenario.launchActivityForResult<SaleVoidActivity>(SaleVoidActivity.newInstance(app, sale.state.value.sale))
        compose.tap("Pedido cancelado")
        compose.tap("Continuar")
        assertTrue("all payments", compose.settle { compose.shows("Se anularán todos los pagos de la venta.") })
        compose.tap("Anular")
        compose.tap("Finalizar")
        assertEquals(Activity.RESULT_OK, screen.result.resultCode)

        val stored = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!
        assertEquals(true to true, stored.voided to stored.payments.single().bool("isAnulled"))
        assertEquals(listOf(ticket.id), cpes().filter { it.json.str("invoiceTypeId") == "NC" }.map { it.json.str("parentId") })
    }
}
