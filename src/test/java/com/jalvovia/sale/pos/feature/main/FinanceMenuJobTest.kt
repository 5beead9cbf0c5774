/*
 * Walks the drawer's Finance group one item at a time. After tapping an item, the test waits for a
 * successful list request to that screen's backend path. It then waits for the item text to appear
 * twice, as the drawer entry and as the top-bar title. Finally it reopens the drawer for the next
 * item.
 */
package com.jalvovia.sale.pos.feature.main

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.signInAndOpenDrawer
import com.jalvovia.testing.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The drawer's Finance group opens suppliers, purchase orders, expenses and accounts payable. */
@RunWith(AndroidJUnit4::class)
class FinanceMenuJobTest : ScreenJobTestBase() {
    @Test
    fun theFinanceGroupOpensEachFinanceScreen() {
        // Each screen's top bar button (the user's initials) opens the drawer; the group shows its items.
        compose.signInAndOpenDrawer(app)
        compose.tap("Finanzas")
        for ((item, list) in listOf(
            "Proveedores" to "supplier-service/api/supplier",
            "Órdenes de compra" to "purchase-order-service/api/purchase-order",
            "Gastos y compras" to "expense-purchase-service/api/expense-purchase",
            "Cuentas por pagar" to "accounts-payable-service/api/accounts-payable",
        )) {
            // Waits for the item because the group expands and the drawer reopens asynchronously;
            // the item name is the failure message.
            assertTrue(item, compose.settle { compose.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() })
            compose.tap(item)
            // The screen opened loads its list from the backend.
            assertTrue(item, compose.settle { BackendStandIn.store.calls.any { it.path.startsWith(list) && it.status == 200 } })
            // Its top bar carries its title (the drawer, now closed, keeps the item's own text).
            assertTrue("$item title", compose.settle { compose.onAllNodesWithText(item).fetchSemanticsNodes().size == 2 })
            // The first node with the user's initials is taken as the top-bar button; clicking it
            // reopens the drawer so the next loop pass can find its item.
            compose.onAllNodesWithText("AP").onFirst().performClick()
        }
    }
}
