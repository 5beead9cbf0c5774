/*
 * Runs a chip-card charge on the device's built-in reader, with a declined attempt followed by an
 * approved one. presentTheCard() puts a card on the reader kernel and answers the installments
 * prompt. The test flips BackendStandIn's acquirerApproves flag before each try to choose the
 * outcome. The payment stack must be ready (keys stored in preferences) before the checkout opens.
 * The After hook takes the card away and waits for the kernel to go idle, so a left-over card
 * cannot leak into the next test.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settle
import com.jalvovia.testing.startThroughLauncher
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sunmi.paylib.StandInCard
import sunmi.paylib.SunmiPayKernel

/**
 * Charge the register's cart to a chip card read by the terminal's own (Sunmi P2) reader, on the card
 * collect screen, with the customer display following the read. The acquirer first declines the card.
 */
@RunWith(AndroidJUnit4::class)
class CardReaderJobTest : CheckoutJobTestBase("P2") {
    /**
     * Runs even when the test fails midway, so the shared kernel singleton never keeps a card or a
     * read in progress across tests.
     */
    @After
    fun takeTheCardAway() {
        SunmiPayKernel.getInstance().removeCard()
        SunmiPayKernel.getInstance().awaitIdle()
    }

    /** The card (its BIN in the shipped table) on the reader, paid in one installment. */
    private fun presentTheCard() {
        // The installments prompt appears only after the card is read, so waiting for it also
        // proves the read was taken.
        SunmiPayKernel.getInstance().presentCard(StandInCard(pan = "4557880512345673"))
        assertTrue(compose.texts().toString(), compose.settle { "¿Tu cliente quiere pagar en cuotas?" in compose.texts() })
        // Several nodes can carry the text "1", so the first one is clicked; this answers with a
        // single installment, later asserted as installment 1.
        compose.onAllNodesWithText("1").onFirst().performClick()
    }

    @Test
    fun chargeACardOnTheTerminalsReader() {
        attachCustomerDisplay(app)
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach {
            it.receiveCardPayments = true; it.integratedPinpadActive = true; it.integratedPinpadMerchantNational = "4001834"
        }
        val cart = compose.ringUp(app).state.value.shoppingCart.id
        // The splash starts the payment stack (AriPay and the built-in reader) on a linked device.
        compose.startThroughLauncher(app)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Both the public key and the establishment id are written to default preferences by the
        // startup the splash triggers; charging before they exist would fail for lack of
        // credentials, not because of the card.
        assertTrue("reader ready", compose.settle { SettingsPay.getPayPublicKey(prefs).isNotBlank() && SettingsPay.getPayEstablishmentId(prefs).isNotBlank() })
        val id = checkoutOf(compose.openCheckout(app, cart))!!.state.value.checkout.id

        // The acquirer declines: the screen shows the refusal and goes back to the amount.
        BackendStandIn.store.acquirerApproves = false
        compose.tap("Tarjeta")
        compose.tap("Cobrar (S/ 7.20)")
        presentTheCard()
        // The refusal text and the decline reason can share one text node, hence startsWith plus
        // contains on the same string.
        assertTrue(compose.texts().toString(), compose.settle { compose.texts().any { it.startsWith("No pudimos realizar el cobro") && "Transacción denegada" in it } })
        compose.tap("Cancelar")
        // The declined card is removed so the next presentTheCard() is a fresh insertion rather
        // than the same card still sitting in the reader.
        SunmiPayKernel.getInstance().removeCard()

        // Approved on a second try; the customer display shows the read while the card is awaited.
        BackendStandIn.store.acquirerApproves = true
        compose.tap("Cobrar (S/ 7.20)")
        // The customer display is checked while the card is awaited, before presenting it, because
        // the read prompt is only shown in that window.
        assertTrue(customerDisplay().toString(), compose.settle {
            customerDisplay()["CheckoutCardPhysicalPresentation"]?.contains("Inserta, desliza o acerca la tarjeta al dispositivo") == true
        })
        presentTheCard()
        assertTrue(compose.texts().toString(), compose.settle { "Cobro exitoso!" in compose.texts() })
        compose.tap("Cancelar")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        val payment = compose.awaitSaleSent(id).payments.single()
        // single() also proves the declined try left no payTransaction row: only the approved
        // charge is stored.
        val charge = BackendStandIn.store.table<JsonMap>("payTransaction").all().single()
        assertTrue("card voucher", compose.settle { charge["voucher"] != null })
        // The sale's paymentId must be the stored charge's transactionId, and both amounts are the
        // 7.20 total with one installment.
        assertEquals(listOf<Any?>("CARD", charge["transactionId"], 7.2, 7.2, 1), listOf(payment.str("paymentType"), payment.str("paymentId"),
            payment["amount"], charge["amount"], charge["installment"]))
    }
}
