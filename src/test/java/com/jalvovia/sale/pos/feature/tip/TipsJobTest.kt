package com.jalvovia.sale.pos.feature.tip

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipReassignNewViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipsViewModel
import com.jalvovia.stub.backend.CheckoutRecord

/** J78: see my pending tips and reassign one to a colleague. */
@RunWith(AndroidJUnit4::class)
class TipsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun reassignATipToAColleague() {
        val ana = signIn(app)
        val luis = BackendStandIn.seedUser("luis@example.com", "secreto456", firstName = "Luis", lastName = "Quispe", role = RoleEnum.Cashier)
        // a sale the backend holds, with a 5.00 tip owed to the signed-in seller
        BackendStandIn.store.table<CheckoutRecord>("checkout")["sale-1"] = CheckoutRecord(
            "sale-1", BackendStandIn.defaultCompany().id,
            linkedMapOf("data" to linkedMapOf<String, Any?>("tip" to 5.0, "currency" to "PEN"), "seller" to linkedMapOf<String, Any?>("userId" to ana.id),
                "orderSerial" to "B001", "orderNumber" to "1"),
        )
        val koin = GlobalContext.get()
        val tips = koin.get<TipsViewModel>()
        // As TipsRoute opens: the summary, and at once the list's first page asked by its paging.
        tips.getSummary()
        tips.list()
        assertTrue("summary", settleUntil { tips.state.value.tips.isNotEmpty() && tips.state.value.tipSummary.tipsCount == 1 })
        assertEquals(1, tips.state.value.tipSummary.tipsCount)
        assertEquals(5.0, tips.state.value.tipSummary.pendingAmount, 0.001)

        val reassign = koin.get<TipReassignNewViewModel>()
        reassign.setParams(tips.state.value.tips.single())
        assertTrue("users", settleUntil { reassign.state.value.users.any { it.id == luis.id } })
        reassign.chooseUser(reassign.state.value.users.first { it.id == luis.id })
        reassign.reassign()
        assertTrue("reassigned", settleUntil { reassign.state.value.reasigned })
        assertEquals(listOf(200), BackendStandIn.store.calls.filter { it.path.endsWith("order-tips/reassign") }.map { it.status })
        tips.getSummary()
        assertTrue("summary after", settleUntil { !tips.state.value.loading && tips.state.value.tipSummary.tipsCount == 0 })
    }
}
