/*
 * Checks the sales list and its cash KPI through SalesViewModel after one cash sale made by the
 * base class. The list and the KPIs are requested separately, and each has its own loading flag,
 * so every wait checks both flags before reading state. A search with updateTerms then narrows
 * both the list and the KPIs. Switching the search mode to None restores them.
 */
package com.jalvovia.sale.pos.feature.sale

import android.accounts.AccountManager
import android.app.Application
import org.robolectric.shadows.ShadowBuild
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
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

/** Browse the sales list with its KPIs. */
@RunWith(AndroidJUnit4::class)
class SalesListJobTest : SaleJobTestBase() {
    @Test
    fun salesListShowsTheSaleAndTheCashKpi() {
        val id = signInAndSellInCash()
        val sales = get<SalesViewModel>()
        // The list and the KPIs are separate requests, and both must be started before the wait
        // below.
        sales.list(clean = true)
        sales.getKpis()
        assertTrue(settleUntil { !sales.state.value.loading && !sales.state.value.loadingKpis })
        // Pairs each id with its total so one assertion checks both. 23.6 is the cash sale's 20.00
        // net plus 18% (20.0 × 1.18), and it is the only sale.
        assertEquals(listOf(id to 23.6), sales.state.value.sales.map { it.id to it.total })
        // The 1e-9 tolerance absorbs floating-point error in the summed KPI.
        assertEquals(23.6, sales.state.value.kpis.cash, 1e-9)

        // A search that matches no sale empties the list and the KPIs; leaving it brings both back.
        sales.updateTerms("zzz")
        // The loading flags can already read false before the search request starts, so the wait
        // also requires the list to have emptied.
        assertTrue(settleUntil { !sales.state.value.loading && !sales.state.value.loadingKpis && sales.state.value.sales.isEmpty() })
        // The KPIs follow the search terms: no matching sale gives 0.0 cash.
        assertEquals(0.0, sales.state.value.kpis.cash, 1e-9)
        sales.updateSearchMode(SearchModeEnum.None)
        // For the same reason, this wait requires the list to be non-empty again, and not just the
        // flags to have dropped.
        assertTrue(settleUntil { !sales.state.value.loading && !sales.state.value.loadingKpis && sales.state.value.sales.isNotEmpty() })
        assertEquals(23.6, sales.state.value.kpis.cash, 1e-9)
    }
}
