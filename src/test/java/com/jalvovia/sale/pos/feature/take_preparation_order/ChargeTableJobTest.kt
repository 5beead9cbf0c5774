package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** Charging a table — its order goes to checkout, is paid in cash and closed on the order server. */
@RunWith(AndroidJUnit4::class)
class ChargeTableJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aTablesOrderIsChargedInCash() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.seedProduct(company, "Ají de gallina", 28.0)
        BackendStandIn.seedProduct(company, "Limonada", 9.0)
        signedInRestaurant(app)
        val koin = GlobalContext.get()
        val open = koin.get<CashRegisterOpenViewModel>()
        // The amount is entered only after the national money list has loaded.
        assertTrue(settleUntil { open.state.value.moneyNational.isNotEmpty() })
        open.amountUpdate(100.0)
        open.open()
        // The register counts as open once the sheet moves to its Maladjustment bottom sheet.
        assertTrue("register open", settleUntil { open.state.value.bottomSheetType is CashRegisterOpenVS.BottomSheetType.Maladjustment })

        val id = openTable("t1", "Mesa 1", 2, 0)
        val order = takeOrder(id)
        keypadProducts(order, 2).forEach { order.createPreparationOrderXProduct(it) }
        // A count of 2 confirms both adds landed before firing.
        assertTrue(settleUntil { order.state.value.toFireCount == 2 })
        order.firePreparationOrder()
        // collectEnabled is the sign that the fired order may go to checkout.
        assertTrue("fired", settleUntil { order.state.value.collectEnabled })

        val checkout = koin.get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(id, CheckoutFromEnum.TakeOrder)
        // Waits for a checkout id together with loading finished.
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        val vm = checkout.state.value.checkout
        // The table's items at their prices with IGV (28 + 9 before tax), as "Cobrar" on the order shows them.
        assertEquals(order.state.value.getTotal(), vm.total, 0.005)
        // Worked: 28 + 9 = 37, and 37 × 1.18 = 43.66.
        assertEquals(43.66, vm.total, 0.001)
        // The amount is the whole total, and the change is 50 − 43.66 = 6.34.
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = vm.id, currency = vm.currency, paymentMethod = PaymentMethodEnum.Cash,
            amount = vm.total, received = 50.0, change = 50.0 - vm.total))
        // complete turns true once the payments cover the total, which is what lets the checkout
        // be completed.
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete })
        checkout.complete()
        // A non-blank cpe id with loading finished marks the end of completion.
        assertTrue("receipt", settleUntil { checkout.state.value.cpe.id.isNotBlank() && !checkout.state.value.loading })

        // The safe call keeps the wait polling while the record lacks the link, instead of
        // throwing.
        assertTrue("order closed", settleUntil { standInOrders[id]?.get("idCheckout") == vm.id })
        assertEquals("FINISHED", standInOrders[id]!!["idState"])
    }
}
