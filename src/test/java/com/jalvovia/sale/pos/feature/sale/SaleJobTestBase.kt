package com.jalvovia.sale.pos.feature.sale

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
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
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

/**
 * The signed-in terminal the sales jobs start from (the app's own Application and Koin graph), with a
 * sale rung up and paid in cash through the app's CheckoutViewModel. One job per test class: each
 * class runs in its own JVM, as sign-ins do not repeat within one.
 */
abstract class SaleJobTestBase {
    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    protected inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun setUp() {
        BackendStandIn.start(); grantPermissions(app)
        // A Sunmi terminal, whose built-in printer is the printer stand-in.
        ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2mini")
        StandInPrinter.clear()
    }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** The checkout screen's view model of the last sale, on its receipt. */
    protected lateinit var checkout: CheckoutViewModel

    /** Signs in, opens the till and opens in [checkout] a cart of [quantity] of a product priced [price] (IGV on top). */
    protected fun signInAndOpenCheckout(price: Double = 10.0, quantity: Double = 2.0) {
        val product = BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Arroz", price)
        signIn(app)
        // The till is opened first, as the register asks before a sale.
        val till = get<CashRegisterOpenViewModel>()
        assertTrue("till", settleUntil { till.state.value.moneyNational.isNotEmpty() })
        till.amountUpdate(0.0)
        till.open()
        assertTrue("till opened", settleUntil { till.state.value.opened })
        val cart = "cart-" + System.nanoTime()
        runBlocking {
            val seller = get<AccountRepository>().getAccount()
            val line = ShoppingCartXProductEntity("l1", cart, quantity, 0.0, true, "", "", null, null, get<ProductRepository>().getById(product.id))
            get<ShoppingCartRepository>().create(ShoppingCartEntity(cart, "", CurrencyEnum.Pen, Date(), Date(), seller, null, 0.0, false, false, null, listOf(line)))
        }
        checkout = get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(cart, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
    }

    /** Completes the sale on [checkout] as its receipt screen does; returns the sale's id once the backend has it. */
    protected fun completeSale(): String {
        checkout.complete()
        assertTrue("completed", settleUntil { checkout.state.value.cpe.id.isNotBlank() })
        val id = checkout.state.value.checkout.id
        assertTrue("sent", settleUntil { BackendStandIn.store.table<CheckoutRecord>("checkout")[id] != null })
        return id
    }

    /** Signs in and sells 2 × 10.00 + IGV (23.60) in cash through the app's CheckoutViewModel; returns the sale's id. */
    protected fun signInAndSellInCash(): String {
        signInAndOpenCheckout()
        val total = checkout.state.value.checkout.total
        checkout.addPaymentCashExpress(total, total)
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        return completeSale()
    }
}
