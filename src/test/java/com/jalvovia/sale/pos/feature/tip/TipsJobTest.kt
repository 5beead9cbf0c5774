package com.jalvovia.sale.pos.feature.tip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.checkout.CheckoutJobTestBase
import com.jalvovia.sale.pos.feature.checkout.awaitSaleSent
import com.jalvovia.sale.pos.feature.checkout.checkoutTheRegistersCart
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipReassignNewViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipsViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.confirmKeypad
import com.jalvovia.testing.settle
import com.jalvovia.testing.tap
import com.jalvovia.testing.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config

/** A tip typed at a phone's cash checkout, then seen among my pending tips and reassigned to a colleague. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class TipsJobTest : CheckoutJobTestBase() {
    @Test
    fun reassignATipToAColleague() {
        // The back office turns tips on for the company; Ana rings up the register's cart (7.20) and takes it in cash.
        BackendStandIn.defaultCompany().applyTip = true
        val sale = compose.checkoutTheRegistersCart(app).state.value.checkout
        val luis = BackendStandIn.seedUser("luis@example.com", "secreto456", firstName = "Luis", lastName = "Quispe", role = RoleEnum.Cashier)
        compose.tap("Ingresar")
        // A 5.00 tip typed on the sheet the tip card's "Agregar propina" row opens (the card's middle holds the % chips), then 12.20 received in coins.
        assertTrue(compose.settle { compose.shows("Agregar propina") })
        compose.onAllNodesWithText("Agregar propina").onLast().performTouchInput { click(topCenter + Offset(0f, 28f)) }
        "500".forEach { compose.tap(it.toString()) }
        compose.confirmKeypad()
        compose.tap("Cobrar (S/ 12.20)")
        listOf("5", "5", "2", "0.20").forEach { compose.tap(it) }
        compose.tap("Cobrar (S/ 12.20)")
        // The receipt screen completes the sale, which goes to the backend with its tip owed to Ana.
        val sent = compose.awaitSaleSent(sale.id)
        // The 12.20 received covers the 7.20 and the 5.00 tip exactly, so the cash payment records no change.
        val cash = sent.payments.single { it.str("paymentType") == "CASH" }
        assertEquals(listOf(7.20, 5.0, 12.20, 0.0), listOf("amount", "tip", "received", "change").map { Math.round(cash.dbl(it)!! * 100) / 100.0 })
        val koin = GlobalContext.get()
        val tips = koin.get<TipsViewModel>()
        // As TipsRoute opens: the summary, and at once the list's first page asked by its paging.
        tips.getSummary()
        tips.list()
        assertTrue("summary", compose.settle { tips.state.value.tips.isNotEmpty() && tips.state.value.tipSummary.tipsCount == 1 })
        assertEquals(1, tips.state.value.tipSummary.tipsCount)
        assertEquals(5.0, tips.state.value.tipSummary.pendingAmount, 0.001)

        val reassign = koin.get<TipReassignNewViewModel>()
        reassign.setParams(tips.state.value.tips.single())
        assertTrue("users", compose.settle { reassign.state.value.users.any { it.id == luis.id } })
        reassign.chooseUser(reassign.state.value.users.first { it.id == luis.id })
        reassign.reassign()
        assertTrue("reassigned", compose.settle { reassign.state.value.reasigned })
        assertEquals(listOf(200), BackendStandIn.store.calls.filter { it.path.endsWith("order-tips/reassign") }.map { it.status })
        tips.getSummary()
        assertTrue("summary after", compose.settle { !tips.state.value.loading && tips.state.value.tipSummary.tipsCount == 0 })
    }
}
