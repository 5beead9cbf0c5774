package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.int
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J40 (deferred path): a sale left on credit for 30 days is completed unpaid. */
@RunWith(AndroidJUnit4::class)
class CheckoutCreditJobTest : SaleJobTestBase() {
    @Test
    fun j40_aSaleOnDeferredCreditIsStoredUnpaid() {
        signInAndOpenCheckout()
        checkout.addCredit(CreditTypeEnum.Deferred, 30, 0)
        assertTrue("credit", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        val id = completeSale()

        val sale = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!
        assertEquals(listOf(2, 30), listOf(sale.data.int("wayToPay"), sale.data.int("creditDays")))
        assertEquals(3 to 0, sale.paymentState to sale.payments.size)
    }
}
