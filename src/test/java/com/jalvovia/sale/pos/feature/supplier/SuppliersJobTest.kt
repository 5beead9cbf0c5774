package com.jalvovia.sale.pos.feature.supplier

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SuppliersViewModel

/** J56: create a company supplier from its RUC (found in the registries) and find it in the list. */
@RunWith(AndroidJUnit4::class)
class SuppliersJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun createASupplierFromItsRucAndFindIt() {
        BackendStandIn.seedCensus("RUC", "20512345678", businessName = "Distribuidora Andina SAC")
        signIn(app)
        val koin = GlobalContext.get()
        val create = koin.get<SupplierCreateViewModel>()
        create.changeType(EntityTypeEnum.Company)
        create.changeDocumentIdentityNumber("20512345678")
        assertTrue("found", settleUntil { create.state.value.businessName == "Distribuidora Andina SAC" })
        create.changeEmail("ventas@andina.pe")
        assertTrue(create.state.value.actionEnabled)
        create.create()
        assertTrue("created", settleUntil { create.state.value.id.isNotEmpty() && !create.state.value.loading })

        val suppliers = koin.get<SuppliersViewModel>()
        suppliers.list(clean = true)
        assertTrue("listed", settleUntil { suppliers.state.value.suppliers.any { it.businessName == "Distribuidora Andina SAC" } })
        assertEquals(create.state.value.id, suppliers.state.value.suppliers.single().id)
    }
}
