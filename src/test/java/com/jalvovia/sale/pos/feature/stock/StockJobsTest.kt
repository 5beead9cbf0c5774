/*
 * Seeds a stock-tracked product with 5.0 in stock before signing in, lists it through
 * StocksViewModel, then raises and lowers its stock. Each change is checked on the listed stock
 * and on the count of successful backend calls.
 */
package com.jalvovia.sale.pos.feature.stock

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.StocksViewModel
import com.jalvovia.stub.backend.BackendStandIn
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

/** The stock screen lists a tracked product's stock, and an increase / a decrease change it by that amount. */
@RunWith(AndroidJUnit4::class)
class StockJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun increaseAndDecreaseStock() {
        // Seeded before sign-in, so the product already exists when the stock list loads.
        val product = BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Arroz 1kg", 4.5, stock = 5.0, stockTracking = true)
        signIn(app)
        val stocks = GlobalContext.get().get<StocksViewModel>()
        stocks.list(clean = true)
        assertTrue("listed", settleUntil { stocks.state.value.stocks.any { it.idProduct == product.id } })
        // A local function, so every call reads the current list entry instead of a stale one.
        fun shown() = stocks.state.value.stocks.first { it.idProduct == product.id }
        assertEquals(5.0, shown().stock, 0.0)

        // An increase takes an increment concept and leaves the reduce concept null; 5.0 + 3.0
        // gives 8.0.
        stocks.updateStock(shown(), StockMovementTypeEnum.In, 3.0, StockMovementIncrementConceptTypeEnum.PurchaseWithoutDocument, null, "compra", null, null, null)
        // firstOrNull keeps the wait polling instead of throwing if the entry is briefly missing.
        assertTrue("increased to 8", settleUntil { stocks.state.value.stocks.firstOrNull { it.idProduct == product.id }?.stock == 8.0 })

        // A decrease swaps the roles: the increment concept is null and a reduce concept is given;
        // 8.0 − 2.0 gives 6.0.
        stocks.updateStock(shown(), StockMovementTypeEnum.Out, 2.0, null, StockMovementReduceConceptTypeEnum.ProductExpired, null, null, null, null)
        assertTrue("decreased to 6", settleUntil { stocks.state.value.stocks.firstOrNull { it.idProduct == product.id }?.stock == 6.0 })
        // "crease-single" is shared by both endpoint paths, so this counts the increase and the
        // decrease together.
        assertEquals(2, BackendStandIn.store.calls.count { it.path.contains("crease-single") && it.status == 200 })
    }
}
