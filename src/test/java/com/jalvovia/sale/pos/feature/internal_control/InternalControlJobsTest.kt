/*
 * Runs one internal-control job end to end under Robolectric. It opens the register, adds one item
 * by tapping its key text, and then calls the internal-control view model from Koin directly with
 * the cart's id. Three separate outcomes are each polled with settleUntil: the view model's step
 * reaching Result, a job appearing on StandInPrinter, and one row landing in BackendStandIn's
 * internalControl table. setUp clears the printer's job list and sets the build brand before each
 * run. tearDown stops Koin and resets the backend, so the next test starts from an empty graph.
 */
package com.jalvovia.sale.pos.feature.internal_control

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.InternalControlCreateViewModel
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.viewstate.InternalControlCreateVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.sale.pos.feature.registry_sale.openRegister
import com.jalvovia.sale.pos.feature.registry_sale.registerScreen
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.tapText
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** An internal-control ticket issued from the register's cart on a Sunmi terminal is printed on its built-in printer and sent to the backend. */
@RunWith(AndroidJUnit4::class)
class InternalControlJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun issueAnInternalControlTicketFromTheCart() {
        val (registry, _) = openRegister(app)
        tapText(registerScreen(), "Agua 625 ml")
        // Waiting for a count of 1 makes sure the tapped item is already in the cart whose id is
        // passed to create below.
        assertTrue(settleUntil { registry.state.value.shoppingCart.count == 1 })

        val control = GlobalContext.get().get<InternalControlCreateViewModel>()
        control.create(registry.state.value.shoppingCart.id, InternalControlReasonEnum.QualityControl, "degustación")
        assertTrue("issued", settleUntil { control.state.value.internalControlStep == InternalControlCreateVS.InternalControlStepEnum.Result })
        assertTrue("printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        // The table handle is taken once and polled below, so the size check sees rows that arrive
        // after this line.
        val sent = BackendStandIn.store.table<JsonMap>("internalControl")
        assertTrue("sent", settleUntil { sent.size == 1 })
        assertEquals("degustación", sent.all().single()["note"])
        // The formatted total may put a non-breaking space (U+00A0) between the currency sign and
        // the amount. Replacing it with a plain space lets the comparison hold either way.
        assertEquals("S/ 2.95", control.state.value.total.replace('\u00A0', ' '))
        // single() also asserts that exactly one print job was recorded, and at least one of its
        // lines must carry the legal notice.
        assertTrue(StandInPrinter.jobs.single().any { it.contains("NO VÁLIDO COMO COMPROBANTE DE PAGO") })
    }
}
