/*
 * Creates a company supplier whose business name comes from the seeded census lookup, then adds a
 * contact to it through SupplierContactViewModel. The contact must become valid once it has a
 * phone, and saving it must send exactly one successful POST.
 */
package com.jalvovia.sale.pos.feature.supplier

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierContactViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A supplier's contact, given with a phone, is saved on the supplier. */
@RunWith(AndroidJUnit4::class)
class SupplierContactJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aContactIsSavedWithItsPhone() {
        // Seeds the registry so that typing the RUC fills in the business name.
        BackendStandIn.seedCensus("RUC", "20512345678", businessName = "Distribuidora Andina SAC")
        signIn(app)
        val supplier = GlobalContext.get().get<SupplierCreateViewModel>()
        supplier.changeType(EntityTypeEnum.Company)
        supplier.changeDocumentIdentityNumber("20512345678")
        // Waits for the looked-up name and for loading to end before the supplier is created.
        assertTrue("RUC found", settleUntil { supplier.state.value.businessName == "Distribuidora Andina SAC" && !supplier.state.value.loading })
        supplier.changeEmail("ventas@andina.pe")
        supplier.create()
        // The non-blank id is needed below to bind the contact to this supplier.
        assertTrue("created", settleUntil { supplier.state.value.id.isNotBlank() })

        val contact = GlobalContext.get().get<SupplierContactViewModel>()
        // Binds the contact to the supplier just created.
        contact.setParams(supplier.state.value.id)
        contact.changeType(ContactTypeEnum.Sales)
        contact.changeFirstName("Luis")
        contact.changeEmail("luis@andina.pe")
        contact.changePhoneNumber("987654321")
        // Checked at once after the phone, so validity is recomputed when each field changes.
        assertTrue("a phone leaves the contact valid", contact.state.value.actionEnabled)
        contact.upsert()
        // upsert turns true once the save has gone through.
        assertTrue("saved", settleUntil { contact.state.value.upsert })
        // The statuses of POSTs whose path contains "/contact/v2"; listOf(200) means exactly one
        // succeeded.
        val posted = BackendStandIn.store.calls.filter { it.method == "POST" && it.path.contains("/contact/v2") }.map { it.status }
        assertEquals(listOf(200), posted)
    }
}
