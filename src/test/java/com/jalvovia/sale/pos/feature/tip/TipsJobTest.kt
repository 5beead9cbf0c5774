package com.jalvovia.sale.pos.feature.tip

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipReassignNewViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipsViewModel
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.sunmi.peripheral.printer.StandInPrinter
import org.robolectric.shadows.ShadowBuild

/** J78: see my pending tips and reassign one to a colleague. */
@RunWith(AndroidJUnit4::class)
class TipsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun reassignATipToAColleague() {
        // The back office turns tips on for the company; Ana rings up the register's cart and is paid in cash with a 5.00 tip.
        BackendStandIn.defaultCompany().applyTip = true
        val registry = ringUp(app)
        val luis = BackendStandIn.seedUser("luis@example.com", "secreto456", firstName = "Luis", lastName = "Quispe", role = RoleEnum.Cashier)
        val koin = GlobalContext.get()
        val checkout = koin.get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        assertTrue("tips offered", checkout.state.value.canApplyTip)
        val sale = checkout.state.value.checkout
        // As the cash screens pay it: the amount, the tip on top, 20.00 received.
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = sale.id, currency = sale.currency, paymentMethod = PaymentMethodEnum.Cash,
            amount = sale.total, received = 20.0, change = 20.0 - sale.total, tip = 5.0))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        // The receipt screen completes the sale, which goes to the backend with its tip owed to Ana.
        checkout.complete()
        assertTrue("sent", settleUntil { BackendStandIn.store.table<CheckoutRecord>("checkout")[sale.id] != null })
        val tips = koin.get<TipsViewModel>()
        // As TipsRoute opens: the summary, and at once the list's first page asked by its paging.
        tips.getSummary()
        tips.list()
        assertTrue("summary", settleUntil { tips.state.value.tips.isNotEmpty() && tips.state.value.tipSummary.tipsCount == 1 })
        assertEquals(1, tips.state.value.tipSummary.tipsCount)
        assertEquals(5.0, tips.state.value.tipSummary.pendingAmount, 0.001)

        val reassign = koin.get<TipReassignNewViewModel>()
        reassign.setParams(tips.state.value.tips.single())
        assertTrue("users", settleUntil { reassign.state.value.users.any { it.id == luis.id } })
        reassign.chooseUser(reassign.state.value.users.first { it.id == luis.id })
        reassign.reassign()
        assertTrue("reassigned", settleUntil { reassign.state.value.reasigned })
        assertEquals(listOf(200), BackendStandIn.store.calls.filter { it.path.endsWith("order-tips/reassign") }.map { it.status })
        tips.getSummary()
        assertTrue("summary after", settleUntil { !tips.state.value.loading && tips.state.value.tipSummary.tipsCount == 0 })
    }
}
