package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderGlobalDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderGlobalDiscountVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A discount on the whole order, given by an administrator (approved at once). */
@RunWith(AndroidJUnit4::class)
class DiscountJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aGlobalDiscountIsTakenFromTheOrdersSubtotal() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.seedProduct(company, "Arroz chaufa", 25.0)
        BackendStandIn.seedCompanyDatabaseRows(company, "AuthorizeActionReason", mapOf("id" to "r2", "name" to "Cliente frecuente"))
        BackendStandIn.seedCompanyDatabaseRows(
            company, "AuthorizeActionReasonXTypeXTarget",
            mapOf("idAuthorizeActionReason" to "r2", "idAuthorizeActionType" to "discount", "idAuthorizeActionTarget" to "root", "requireComment" to 1),
        )
        signedInRestaurant(app)
        val id = openTable("t1", "Mesa 1", 1, 0)
        val order = takeOrder(id)
        order.createPreparationOrderXProduct(keypadProducts(order, 1).single())
        assertTrue(settleUntil { order.state.value.fireEnabled })
        order.firePreparationOrder()
        assertTrue("fired", settleUntil { order.state.value.fires.isNotEmpty() })

        val sheet = GlobalContext.get().get<TakePreparationOrderGlobalDiscountViewModel>()
        assertTrue("reasons", settleUntil { sheet.state.value.authorizeActionReasons.isNotEmpty() })
        // Seeds the sheet with the order id, the currency and the order's current percent flag and
        // discount.
        sheet.setParams(id, CurrencyEnum.Pen, order.state.value.percent, order.state.value.rawDiscount)
        sheet.changePercent(true)
        sheet.changeDiscount(20.0)
        // Spaces alone count as no comment, so actionEnabled stays false.
        sheet.changeAuthorizeActionReasonComment("   ")
        assertTrue("a reason that asks for a comment needs one", !sheet.state.value.actionEnabled)
        sheet.changeAuthorizeActionReasonComment("cliente frecuente")
        assertTrue(sheet.state.value.actionEnabled)
        sheet.createAuthorizeAction()
        // Reaching GlobalDiscount, with no wait for approval, shows the discount was applied at
        // once.
        assertTrue("approved", settleUntil { sheet.state.value.step == TakePreparationOrderGlobalDiscountVS.Step.GlobalDiscount })

        // refresh = true re-reads the order so the stored discount shows in its totals.
        order.getPreparationOrder(refresh = true)
        assertTrue("discounted", settleUntil { order.state.value.discount > 0.0 })
        // 20 % of the order's 25.00 + IGV.
        assertEquals(listOf(29.5, 5.9, 23.6), listOf(order.state.value.subTotal, order.state.value.discount, order.state.value.getTotal()).map { Math.round(it * 100) / 100.0 })
        val action = BackendStandIn.store.table<JsonMap>("preparationOrderXAuthorizeAction").all().single()
        // Reads the type, target and state of the single stored action, in that order.
        assertEquals(listOf("discount", "root", "approved"), listOf("actionType", "actionEntityTarget", "idState").map { action[it] })
    }
}
