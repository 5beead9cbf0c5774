/*
 * Runs one sale end to end on a T2mini terminal with NPS switched on and a customer display
 * attached, then works the receipt screen: it pays the cart's 7.20, reprints, e-mails the receipt
 * and rates the sale on the customer display. Each step waits with settle on BackendStandIn's
 * store, StandInPrinter's jobs or the checkout view model's state. The order matters: the receipt
 * id read after payment is what the e-mail is matched against, and the rating record can be looked
 * up only once the sale has an idNpsQualify.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.stub.backend.dbl
import com.jalvovia.testing.settle
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** On the receipt screen after payment, print it again, e-mail a copy, and the customer rates the service (NPS) on the customer display. */
@RunWith(AndroidJUnit4::class)
class CheckoutReceiptJobTest : CheckoutJobTestBase("T2mini") {
    @Test
    fun reprintEmailAndRateTheSale() {
        // Set before checkout so the sale gets an idNpsQualify; without it the !! further down
        // fails.
        BackendStandIn.defaultCompany().npsActive = true
        attachCustomerDisplay(app)
        val checkout = compose.checkoutTheRegistersCart(app)
        compose.tap("S/ 7.20")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })
        assertTrue("receipt printed", compose.settle { StandInPrinter.jobs.isNotEmpty() && checkout.state.value.cpe.id.isNotBlank() })

        // The job count before the reprint, so only a new job passes the wait, not the receipt's
        // own print.
        val printed = StandInPrinter.jobs.size
        compose.tap("Imprimir copia")
        assertTrue("reprinted", compose.settle { StandInPrinter.jobs.size > printed })

        val cpe = checkout.state.value.cpe.id
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("cliente@example.com")
        // onNode fails unless exactly one textless clickable node is on screen, and this send
        // button must be it.
        compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        assertTrue("e-mailed", compose.settle { BackendStandIn.store.outbox.any { it.to == "cliente@example.com" && it.code == cpe } })

        val nps = checkout.state.value.checkout.idNpsQualify!!
        val qualify = { BackendStandIn.store.table<JsonMap>("npsQualify")[nps] }
        assertTrue("rating opened", compose.settle { qualify() != null })
        assertTrue(customerDisplay().toString(), compose.settle { customerDisplay()["CheckoutCompletePresentation"]?.contains("9") == true })
        tapOnCustomerDisplay("CheckoutCompletePresentation", "9")
        assertTrue("rated", compose.settle { qualify()?.dbl("score") == 9.0 })
    }
}
