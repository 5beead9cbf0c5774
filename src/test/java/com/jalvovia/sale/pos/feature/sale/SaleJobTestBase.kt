/*
 * Base class for the sales tests: each test starts BackendStandIn on a Sunmi T2mini build, and the
 * helpers take a signed-in terminal from an empty cart to a completed cash sale.
 * signInAndOpenCheckout fills the checkout field that completeSale later uses. The calls must
 * therefore go signInAndOpenCheckout, then a payment, then completeSale, and signInAndSellInCash
 * runs all three. Every step waits on view-model state or on the backend's stored records before
 * going on.
 */
package com.jalvovia.sale.pos.feature.sale

import android.app.Application
import org.robolectric.shadows.ShadowBuild
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.registry_sale.launchMain
import com.jalvovia.sale.pos.feature.registry_sale.openCashRegister
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.tapText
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * The signed-in terminal the sales jobs start from (the app's own Application and Koin graph), with a
 * sale rung up and paid in cash through the app's CheckoutViewModel. One job per test class: each
 * class runs in its own JVM, as sign-ins do not repeat within one.
 */
abstract class SaleJobTestBase {
    /**
     * A getter, so every use returns the current test's Application.
     */
    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Resolves the requested type from the Koin graph the app started; being inline and reified,
     * callers name only the type.
     */
    protected inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun setUp() {
        BackendStandIn.start(); grantPermissions(app)
        // A Sunmi terminal, whose built-in printer is the printer stand-in.
        ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2mini")
        StandInPrinter.clear()
    }

    /**
     * Koin is stopped so the next Application can start its graph again, and BackendStandIn is
     * reset so nothing seeded or recorded carries over.
     */
    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** The checkout screen's view model of the last sale, on its receipt. */
    protected lateinit var checkout: CheckoutViewModel

    /**
     * Signs in, opens the till from the register's drawer and rings up [quantity] of a product priced [price]
     * (IGV on top) on its keypad, then opens the register's cart in [checkout].
     */
    protected fun signInAndOpenCheckout(price: Double = 10.0, quantity: Double = 2.0) {
        BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Arroz", price)
        signIn(app)
        val main = launchMain()
        openCashRegister(main)
        val registry = screenViewModel<RegistrySaleViewModel>(main)!!
        // Both the cart id and the Arroz key must be ready before the tap below.
        assertTrue("keypad", settleUntil { registry.state.value.shoppingCart.id.isNotBlank() && "Arroz" in screenTexts(main) })
        tapText(main, "Arroz")
        assertTrue(settleUntil { registry.state.value.shoppingCart.count == 1 })
        // The argument is added to the line's quantity: with the default 2.0 this passes 1.0, and
        // 1 + 1 = 2.
        registry.updateQuantityShoppingCartItem(registry.state.value.shoppingCartXProducts.single().id, quantity - 1)
        assertTrue(settleUntil { registry.state.value.shoppingCartXProducts.single().quantity == quantity })
        // Taken from Koin rather than from a screen, then pointed at the register's cart with
        // MakeSale as the origin.
        checkout = get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
    }

    /** Completes the sale on [checkout] as its receipt screen does; returns the sale's id once the backend has it. */
    protected fun completeSale(): String {
        checkout.complete()
        // A non-blank CPE id marks the sale as completed in the view model. The backend record may
        // still be missing, so it is waited for separately below.
        assertTrue("completed", settleUntil { checkout.state.value.cpe.id.isNotBlank() })
        val id = checkout.state.value.checkout.id
        // The returned id is the checkout id, and it is returned only once the backend's checkout
        // table holds a record under it.
        assertTrue("sent", settleUntil { BackendStandIn.store.table<CheckoutRecord>("checkout")[id] != null })
        return id
    }

    /** Signs in and sells 2 × 10.00 + IGV (23.60) in cash through the app's CheckoutViewModel; returns the sale's id. */
    protected fun signInAndSellInCash(): String {
        signInAndOpenCheckout()
        val total = checkout.state.value.checkout.total
        // Both arguments are the checkout total, which is 23.60 with the defaults.
        checkout.addPaymentCashExpress(total, total)
        // completeSale is called only once the checkout reports itself complete and no longer
        // loading.
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        return completeSale()
    }
}
