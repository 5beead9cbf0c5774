/*
 * Walks a cash sale through the checkout activity, from cart to finished result. The test first
 * proves the back arrow closes the activity as cancelled. It then reopens the same cart and pays
 * with a cash-express bill. It checks the change shown, the printed receipt lines and the sale
 * sent to the backend, and finally the OK result returned by Finalizar.
 */
package com.jalvovia.sale.pos.feature.checkout

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.testing.settle
import com.jalvovia.testing.startThroughLauncher
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Complete a sale from the register: the e-receipt is made, printed and sent with the sale. */
@RunWith(AndroidJUnit4::class)
class CheckoutJobsTest : CheckoutJobTestBase() {
    @Test
    fun completeASalePrintItsReceiptAndSendIt() {
        // The register's cart: 1 × Agua at 2.95 and 3 × Galleta at 1.416.
        val cart = compose.ringUp(app).state.value.shoppingCart.id
        compose.startThroughLauncher(app)
        // The checkout's back arrow leaves it for the register.
        val left = compose.openCheckout(app, cart)
        // Backing out must leave RESULT_CANCELED; the closed scenario is released so the second
        // openCheckout starts a new activity for the same cart.
        compose.tapBack()
        assertEquals(Activity.RESULT_CANCELED, left.result.resultCode)
        left.close()

        val screen = compose.openCheckout(app, cart)
        val id = checkoutOf(screen)!!.state.value.checkout.id
        assertTrue(compose.texts().containsAll(listOf("Total", "S/ 7.20")))
        // Cash express: 10.00 received, 2.80 change; the receipt screen follows.
        compose.tap("S/ 10.00")
        // 10.00 received minus 7.20 gives 2.80 change, shown before the receipt screen.
        assertTrue(compose.settle { "S/ 2.80" in compose.texts() })
        compose.tap("Cancelar")
        assertTrue(compose.texts().toString(), compose.settle { compose.texts().containsAll(listOf("Listo!", "Venta finalizada")) })
        assertTrue("printed", compose.settle { StandInPrinter.jobs.isNotEmpty() })
        // Receipt lines are padded into columns, so runs of spaces are collapsed to one before
        // matching whole lines such as the Galleta line, where 3 × 1.416 = 4.248 prints as 4.25.
        val printed = StandInPrinter.jobs.first().map { it.replace(Regex(" +"), " ") }
        for (line in listOf("Agua 625 ml S/ 2.95", "Galleta soda S/ 4.25", "Total S/ 7.20", "Efectivo S/ 10.00")) {
            assertTrue("$line in $printed", line in printed)
        }
        // Waits for the sale to reach the backend before Finalizar, so the result check does not
        // race the upload.
        compose.awaitSaleSent(id)
        compose.tap("Finalizar")
        // Finalizar ends the activity with RESULT_OK, unlike the back arrow's RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, screen.result.resultCode)
    }
}
