package com.jalvovia.sale.pos.feature.checkout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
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

/** J34: complete a sale from the register: the e-receipt is made, printed and sent with the sale. */
@RunWith(AndroidJUnit4::class)
class CheckoutJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** The register's cart (1 × Agua at 2.95, 3 × Galleta at 1.416) opened in checkout as the register opens it. */
    private fun checkoutOfARungUpCart(): CheckoutViewModel {
        val registry = ringUp(app)
        val checkout = GlobalContext.get().get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        return checkout
    }

    @Test
    fun completeASalePrintItsReceiptAndSendIt() {
        val checkout = checkoutOfARungUpCart()
        val vm = checkout.state.value.checkout
        checkout.addPaymentCashExpress(vm.total, 10.0)
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        checkout.complete()
        assertTrue("receipt", settleUntil { checkout.state.value.cpe.id.isNotBlank() && !checkout.state.value.loading })
        assertEquals(7.20, checkout.state.value.cpe.total, 0.001)
        assertTrue("printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        val printed = StandInPrinter.jobs.flatten().map { it.replace(Regex(" +"), " ") }
        for (line in listOf("Agua 625 ml S/ 2.95", "Galleta soda S/ 4.25", "Total S/ 7.20", "Efectivo S/ 10.00")) {
            assertTrue("$line in $printed", line in printed)
        }
        assertTrue("sent", settleUntil { BackendStandIn.store.table<CheckoutRecord>("checkout")[vm.id] != null })
        assertTrue("cpe sent", settleUntil { BackendStandIn.store.calls.any { it.method == "POST" && it.path == "cpe-service/api/cpe" && it.status == 200 } })
    }
}
