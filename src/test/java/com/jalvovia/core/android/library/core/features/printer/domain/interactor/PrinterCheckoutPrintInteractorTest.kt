/*
 * Lays out an 80 mm sale ticket into an in-memory stream instead of a printer connection and
 * decodes the bytes with the same charset the printer library uses. It then checks that the shop,
 * establishment, cashier, order number, product line and totals all appear as text. Koin is
 * started with the app's modules for the test and stopped afterwards.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.di.modules
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** The 80 mm sale ticket as the interactor lays it out for a network printer (ESC/POS bytes, IBM850 text). */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class PrinterCheckoutPrintInteractorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before fun setUp() { startKoin { androidContext(app); modules(modules) } }
    @After fun tearDown() { stopKoin() }

    @Test
    fun ticketShowsShopCashierLinesWithQuantityAndDiscountAndTheTotals() {
        // One line of three units at 5.00 gives the 15.00 subtotal; the 10 percent discount on it
        // is 1.50, leaving 13.50 as both total and taxed amount.
        val checkout = CheckoutEntity(
            establishment = EstablishmentEntity(name = "Central"), cashier = UserEntity(firstName = "Ana", lastName = "Ruiz"),
            orderSerial = "P001", orderSequence = "42",
            products = listOf(CheckoutXProductEntity(product = ProductEntity(name = "Arroz", price = 5.0), quantity = 3.0, discount = 10.0, percentDiscount = true)),
            subTotal = 15.0, discount = 1.5, total = 13.5, taxedOperations = 13.5
        )
        // Collects every byte the interactor writes, control codes included, so the test can read
        // the whole ticket afterwards.
        val out = ByteArrayOutputStream()
        GlobalContext.get().get<PrinterCheckoutPrintInteractor>().print80mm(out, CompanyEntity(businessName = "Bodega Sol"), checkout)

        // Decoding with PrinterPaperRemote.charset turns the text parts back into plain strings;
        // the control bytes around them do not matter because only containment is checked.
        val text = String(out.toByteArray(), PrinterPaperRemote.charset)
        // Each expected piece is checked on its own, and a failure message prints the whole
        // decoded ticket.
        listOf("Bodega Sol", "Central", "Ana Ruiz", "P001", "42", "Arroz", "15.00", "3", "5.00", "-1.50", "13.50")
            .forEach { assertTrue("$it in ticket:\n$text", text.contains(it)) }
    }
}
