package com.jalvovia.sale.pos.feature.account_payable

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.stub.backend.AccountPayableRecord
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.seedAccountPayable
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.confirmKeypad
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signInAndOpenDrawer
import com.jalvovia.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * On a phone: from the drawer's Finance group a debt in two instalments is opened; its first
 * instalment is paid by a bank operation (recording waits for the account and the operation
 * number), then the rest of the debt in cash.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class AccountsPayableJobTest : ScreenJobTestBase() {
    /** The open side sheet's "Registrar pago" (its footer; a second copy is only measured, never placed). */
    private val recordButton get() = compose.onAllNodes(hasText("Registrar pago") and hasClickAction() and SemanticsMatcher("placed") { it.layoutInfo.isPlaced }).onLast()
    private fun recordEnabled() = recordButton.fetchSemanticsNode().config.getOrElseNullable(SemanticsProperties.Disabled) { null } == null
    private fun record() {
        recordButton.performClick()
        assertTrue("recorded", compose.settle { !compose.shows("Selecciona la forma como se hizo el pago") })
    }

    /** Taps the top bar's first (navigation) or last (rightmost action) button, which show no text. */
    private fun tapTopBarButton(last: Boolean) {
        val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.left >= 0f && it.boundsInRoot.width > 0f && it.boundsInRoot.center.y < 64f }
        val button = if (last) buttons.maxBy { it.boundsInRoot.left } else buttons.minBy { it.boundsInRoot.left }
        compose.onAllNodes(SemanticsMatcher("top bar button") { it.id == button.id }).onFirst().performClick()
    }

    @Test
    fun payTheFirstInstalmentByBankThenTheRestInCash() {
        compose.signInAndOpenDrawer(app)
        supplier("20512345678", "Distribuidora Andina SAC")
        // The back office records the purchase bought on credit (the app makes no debts).
        val seeded = BackendStandIn.seedAccountPayable(BackendStandIn.defaultCompany(), "Distribuidora Andina SAC", listOf(100.0, 200.0))
        compose.tap("Finanzas")
        compose.tap("Cuentas por pagar")
        // The eye button on the debt's card opens it.
        assertTrue(compose.settle { compose.shows("Orden N.° 00000001") && compose.shows("Por vencer S/ 300.00") })
        val card = compose.onAllNodesWithText("Orden N.° 00000001").onFirst().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("eye") { it.boundsInRoot != card && card.contains(it.boundsInRoot.center) }).onFirst().performClick()
        // Its general information opens first; closing it brings up the instalments' section.
        assertTrue(compose.settle { compose.shows("Datos del proveedor") })
        compose.tap("Información general")
        compose.tap("Cuotas")
        assertTrue(compose.settle { compose.shows("Cuota Nº 2") })

        // The first instalment's own button (the account's comes first, the last instalment's last).
        compose.onAllNodesWithText("Registrar pago")[1].performClick()
        assertTrue(compose.settle { compose.shows("Selecciona la forma como se hizo el pago") && recordEnabled() })
        compose.tap("Operación bancaria")
        assertTrue(compose.settle { compose.shows("Número de operación") })
        assertFalse("no account nor operation", recordEnabled())
        compose.tap("Número de cuenta")
        compose.onAllNodesWithText("003-123456789-1", substring = true).onLast().performClick()
        assertTrue(compose.settle { !compose.shows("Cuenta bancaria") && !compose.shows("Número de cuenta") })
        assertFalse("no operation", recordEnabled())
        compose.tap("Número de operación")
        "4521".forEach { compose.tap(it.toString()) }
        compose.confirmKeypad()
        assertTrue("account and operation", compose.settle { compose.shows("4521") && recordEnabled() })
        record()

        // The account's button pays what is left; a bank operation needs its details, cash does not.
        assertTrue(compose.settle { compose.onAllNodesWithText("Registrar pago").fetchSemanticsNodes().size == 2 })
        compose.onAllNodesWithText("Registrar pago")[0].performClick()
        compose.tap("Operación bancaria")
        assertTrue(compose.settle { compose.shows("Número de operación") })
        assertFalse(recordEnabled())
        compose.tap("Efectivo")
        assertTrue(compose.settle { recordEnabled() })
        record()

        val stored = BackendStandIn.store.table<AccountPayableRecord>("accountPayable")[seeded.value.id]!!.value
        assertEquals(PaymentStateEnum.Paid, stored.paymentState)
        assertEquals(
            listOf(Triple(100.0, PaymentMethodEnum.BankTransaction, "4521"), Triple(200.0, PaymentMethodEnum.Cash, null)),
            stored.payments.map { Triple(it.amount, it.paymentMethod, it.bankAccount?.referenceCode) },
        )

        // Back on the list, the top bar's filter button (the last of its buttons on a phone) opens the
        // filters; the currency card opens on its own, the payment state card stays closed.
        tapTopBarButton(last = false)
        assertTrue(compose.settle { !compose.shows("Cuotas") })
        tapTopBarButton(last = true)
        compose.tap("Moneda")
        assertTrue("currency options", compose.settle { compose.shows("Sol") && compose.shows("Dólar") })
        assertFalse("payment state options", compose.shows("Por pagar") || compose.shows("Pagado"))
    }
}
