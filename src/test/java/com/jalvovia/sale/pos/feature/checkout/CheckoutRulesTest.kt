/*
 * Drives CheckoutViewModel directly, with no screen, through a discounted sale paid in two parts.
 * The register's cart is rung up, a global discount is applied, and its checkout is opened from
 * MakeSale. Each step waits on the view model's state until its id is set and loading has ended,
 * and only then reads numbers. Koin is stopped and BackendStandIn reset after each test, so the
 * next one starts from an empty store.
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

/** The checkout rules as CheckoutViewModel computes them: global discount in the total, split payments, cash-express amounts and change. */
@RunWith(AndroidJUnit4::class)
class CheckoutRulesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun discountSplitPaymentsCashExpressAndChange() {
        val registry = ringUp(app)
        registry.updateShoppingCartGlobalDiscount(10.0, true)
        assertTrue("discount", settleUntil { registry.state.value.shoppingCart.rawDiscount == 10.0 })
        val checkout = GlobalContext.get().get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        val vm = checkout.state.value.checkout
        // 10 % off 7.20 with IGV.
        assertEquals(6.48, vm.total, 0.001)

        // A transfer pays part: the sale stays open, the paid amount and the cash still due follow.
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = vm.id, currency = vm.currency, paymentMethod = PaymentMethodEnum.BankTransaction, amount = 3.0))
        assertTrue("first payment", settleUntil { checkout.state.value.checkout.payments.size == 1 && !checkout.state.value.loading })
        val partly = checkout.state.value
        assertEquals(false, partly.checkout.complete)
        assertEquals(3.0, partly.checkout.paid, 0.001)
        assertEquals(CheckoutVS.SnackbarType.NewPayment, partly.snackbarType)
        // Due after the transfer: the 6.48 (7.20 × 0.9) less 3.00 leaves 3.48; the next note up is
        // 5 and the largest offered is 10.
        assertEquals(3.48, partly.cashExpress.exact, 0.001)
        assertEquals(5.0 to 10.0, partly.cashExpress.let { it.next to it.max })

        // Cash pays the rest from a 5 note: the sale completes and the change is shown.
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = vm.id, currency = vm.currency, paymentMethod = PaymentMethodEnum.Cash, amount = 3.48, received = 5.0, change = 1.52))
        // The cash pays the remaining 3.48, so paid reaches 3.00 + 3.48 = 6.48 and complete turns
        // true; the change, 5.00 − 3.48 = 1.52, is passed in by the test itself.
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        assertEquals(6.48, checkout.state.value.checkout.paid, 0.001)
        // The cast fails the test if the modal shown is not the cash-change one.
        assertEquals("S/ 1.52", (checkout.state.value.modalType as CheckoutVS.ModalType.CashChange).change)
    }
}
