/*
 * Takes a cash payment directly through CheckoutViewModel, without driving the screen. The test
 * does its own setup instead of using the checkout test base: it starts BackendStandIn, grants
 * permissions, clears the printer and makes Robolectric report the device's brand and model. Koin
 * is stopped after each test so the next one starts a fresh graph. The checkout is created exactly
 * as the register does (MakeSale), then a payment with change is added and the view model's state
 * is read back.
 */
package com.jalvovia.sale.pos.feature.checkout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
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

/** Take a cash payment with change (and the cash-express amounts offered). */
@RunWith(AndroidJUnit4::class)
class CashPaymentJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Brand and model are set before ringUp starts the app, since Build values are read from there
     * on.
     */
    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    /**
     * stopKoin is required: each test's application start registers Koin again, and that would
     * fail if the previous context were still running.
     */
    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** The register's cart (1 × Agua at 2.95, 3 × Galleta at 1.416) opened in checkout as the register opens it. */
    private fun checkoutOfARungUpCart(): CheckoutViewModel {
        val registry = ringUp(app)
        // Taken from the global Koin context, so it is the same instance the app's graph would
        // hand to the checkout screen.
        val checkout = GlobalContext.get().get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        // A non-blank id with loading false means the checkout exists on the view model; asserting
        // earlier could see the blank initial state.
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        return checkout
    }

    @Test
    fun takeACashPaymentWithChange() {
        val checkout = checkoutOfARungUpCart()
        val vm = checkout.state.value.checkout
        // 2.95 + 3 × 1.416 = 7.198, kept as 7.20, within the 0.001 tolerance.
        assertEquals(7.20, vm.total, 0.001)
        // The cash-express buttons offer the exact amount and the next bills up.
        assertEquals(7.20, checkout.state.value.cashExpress.exact, 0.001)
        // For 7.20 the offered bills are the next one up, 10, and then 20.
        assertEquals(10.0 to 20.0, checkout.state.value.cashExpress.let { it.next to it.max })
        // received 20.0 and change 20.0 − 7.20 = 12.80 are computed here, as the cash screen would
        // pass them; amount stays the total, not the amount received.
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = vm.id, currency = vm.currency, paymentMethod = PaymentMethodEnum.Cash,
            amount = vm.total, received = 20.0, change = 20.0 - vm.total))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        assertEquals(7.20, checkout.state.value.checkout.paid, 0.001)
        // The change modal carries the change already formatted with the currency symbol and two
        // decimals.
        assertEquals("S/ 12.80", (checkout.state.value.modalType as CheckoutVS.ModalType.CashChange).change)
    }
}
