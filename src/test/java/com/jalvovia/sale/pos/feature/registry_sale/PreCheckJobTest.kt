/*
 * Rings up 1 × Agua and 3 × Galleta on a Sunmi T2 build, asks RegistrySaleViewModel for a
 * pre-check, and looks for the expected lines among those StandInPrinter received.
 */
package com.jalvovia.sale.pos.feature.registry_sale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** Print a pre-check (bill) of the cart on the built-in printer. */
@RunWith(AndroidJUnit4::class)
class PreCheckJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun storedCart(id: String) = runBlocking {
        GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(id))!!
    }

    @Test
    fun printAPreCheck() {
        val registry = ringUp(app)
        registry.printPreCheck()
        assertTrue("printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        // Runs of spaces are collapsed to one and the ends trimmed, so the printout's column
        // padding does not affect the match.
        val printed = StandInPrinter.jobs.flatten().map { it.replace(Regex(" +"), " ").trim() }
        // Galleta's 3 × 1.416 = 4.248 prints as 4.25, and the total 2.95 + 4.248 = 7.198 prints as
        // 7.20.
        for (line in listOf("PRECUENTA", "Agua 625 ml S/ 2.95", "Galleta soda S/ 4.25", "Total S/ 7.20")) {
            assertTrue("$line in $printed", line in printed)
        }
    }
}
