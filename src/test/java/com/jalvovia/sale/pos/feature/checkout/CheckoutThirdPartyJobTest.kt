package com.jalvovia.sale.pos.feature.checkout

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settle
import com.jalvovia.testing.startThroughLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** J40 (third-party path): a sale paid through a delivery app on the third-party collect screen, recorded with its reference. */
@RunWith(AndroidJUnit4::class)
class CheckoutThirdPartyJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun j40_aSalePaidThroughADeliveryAppIsRecordedWithItsReference() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.receiveThirdPartyPayments = true
        val cart = compose.ringUp(app).state.value.shoppingCart.id
        compose.startThroughLauncher(app)
        val id = checkoutOf(compose.openCheckout(app, cart))!!.state.value.checkout.id

        // The third-party tile; the collect screen pays the pending amount with the chosen app (Rappi, the first).
        compose.tap("Terceros")
        assertTrue(compose.settle { "Selecciona la aplicación delivery" in compose.texts() })
        compose.onNode(hasSetTextAction() and hasText("Nº de referencia")).performTextInput("RP-445566")
        compose.tap("Cobrar (S/ 7.20)")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        val payment = compose.awaitSaleSent(id).payments.single()
        assertEquals(listOf("THIRD_PARTY", "RAPPI", "RP-445566"), listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("thirdPartyReferenceCode")))
        assertEquals(7.2, payment.dbl("amount")!!, 1e-9)
    }
}
