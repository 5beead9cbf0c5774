package com.jalvovia.sale.pos.feature.quick_sale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.QuickSaleViewModel
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.stub.backend.BackendStandIn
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

/** J33: a quick sale of typed amounts, sold as the company's generic product and opened in checkout. */
@RunWith(AndroidJUnit4::class)
class QuickSaleJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun sellTypedAmountsAsTheGenericProduct() {
        signIn(app)
        val generic = BackendStandIn.defaultCompany().genericProductId
        val koin = GlobalContext.get()
        val quick = koin.get<QuickSaleViewModel>()
        assertTrue("generic", settleUntil { quick.state.value.generic.id == generic })
        val s = quick.state.value
        // As the screen's keypad does: the typed amount is the sale price, the price is that amount without the generic's taxes.
        val net = { amount: Double -> TaxUtil.removeTaxes(amount, s.generic.taxOperationType, s.generic.taxes, s.applyConsumptionSurcharge, s.consumptionSurchargePercent) }
        quick.addOrUpdateItem(QuickSaleXProductVM(id = "i1", idProduct = s.generic.id, name = "Item 1", currency = s.currency, taxOperationType = s.generic.taxOperationType, taxes = s.generic.taxes, price = net(10.0), salePrice = 10.0))
        quick.updateCounter()
        quick.addOrUpdateItem(QuickSaleXProductVM(id = "i2", idProduct = s.generic.id, name = "Item 2", currency = s.currency, taxOperationType = s.generic.taxOperationType, taxes = s.generic.taxes, price = net(4.5), salePrice = 4.5))
        quick.updateItemDescription("i2", "Pan")
        assertTrue(quick.state.value.canCollect)
        quick.createShoppingCart()
        assertTrue("cart", settleUntil { quick.state.value.idShoppingCart.isNotBlank() })

        val id = quick.state.value.idShoppingCart
        val cart = runBlocking { koin.get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(id))!! }
        assertTrue(cart.quickSale)
        assertEquals(listOf("Item 1" to net(10.0), "Pan" to net(4.5)), cart.products.map { it.product.name to it.product.price })
        assertTrue(cart.products.all { it.product.id == generic && it.quantity == 1.0 })

        val checkout = koin.get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(id, CheckoutFromEnum.QuickSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        assertEquals(14.5, checkout.state.value.checkout.total, 0.001)
    }
}
