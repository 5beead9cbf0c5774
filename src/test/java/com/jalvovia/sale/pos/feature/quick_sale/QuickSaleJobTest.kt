/*
 * Drives the quick-sale screen with Compose taps on a 480×800 dp portrait configuration. It then
 * switches to an 800×480 dp landscape one and recreates MainActivity to check that the typed total
 * is still shown. Digits are tapped one key at a time, so "1250" enters 12.50 and "380" adds 3.80,
 * for 16.30 in all. "Cobrar" starts CheckoutActivity for a result, but Robolectric only records
 * that start, so the test launches the recorded intent itself and checks the checkout's total.
 */
package com.jalvovia.sale.pos.feature.quick_sale

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.checkout.checkoutOf
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.registry_sale.openCashRegister
import com.jalvovia.sale.pos.feature.registry_sale.registerScreen
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.confirmKeypad
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signInAndOpenDrawer
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A quick sale of typed amounts on a large phone, held upright then turned, sold as the company's generic product and opened in checkout. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w480dp-h800dp")
class QuickSaleJobTest : ScreenJobTestBase() {
    @Test
    fun sellTypedAmountsAsTheGenericProduct() {
        val main = compose.signInAndOpenDrawer(app)
        openCashRegister(registerScreen()) { compose.settle(done = it) }
        compose.tap("Venta rápida")
        // Upright (the keypad above "Cobrar"): 12.50 typed and added with the key beside the 0.
        "1250".forEach { compose.tap(it.toString()) }
        compose.confirmKeypad()
        // Turned: the keypad beside the items and their "Cobrar"; 3.80 typed for the second item.
        RuntimeEnvironment.setQualifiers("w800dp-h480dp-land")
        // recreate() applies the new qualifiers, and the 12.50 already in the cart must still show
        // afterwards.
        main.recreate()
        // The screen's texts are the failure message, so a mismatch reports what was on screen.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("Cobrar S/ 12.50") })
        "380".forEach { compose.tap(it.toString()) }
        // No confirm key is tapped in landscape; the shown total already includes the typed 3.80.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("Cobrar S/ 16.30") })
        compose.tap("Cobrar S/ 16.30")

        val screen = registerScreen()
        // peek leaves the recorded start in place, so nextStartedActivityForResult can still take
        // it below.
        assertTrue("checkout started", compose.settle { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val checkout = ActivityScenario.launchActivityForResult<CheckoutActivity>(shadowOf(screen).nextStartedActivityForResult.intent)
        assertTrue("checkout", compose.settle { checkoutOf(checkout)?.state?.value?.checkout?.id?.isNotBlank() == true })
        // 12.50 + 3.80 = 16.30, compared within 0.001.
        assertEquals(16.30, checkoutOf(checkout)!!.state.value.checkout.total, 0.001)
    }
}
