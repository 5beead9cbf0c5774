package com.jalvovia.sale.pos.feature.customer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerCreateVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** J54: browse customers, open one and add billing data (RUC, invoice) that stays with it. */
@RunWith(AndroidJUnit4::class)
class CustomersJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun createPerson(dni: String, firstName: String): String {
        val create = GlobalContext.get().get<CustomerCreateViewModel>()
        create.changeDocumentIdentityNumber(dni)
        assertTrue(settleUntil { create.state.value.snackbarType == CustomerCreateVS.SnackbarType.PersonNotFound })
        create.changeFirstName(firstName)
        assertTrue(create.state.value.actionEnabled)
        create.create()
        assertTrue("created", settleUntil { create.state.value.id.isNotEmpty() && !create.state.value.loading })
        return create.state.value.id
    }

    @Test
    fun browseCustomersOpenOneAndAddBillingData() {
        BackendStandIn.seedCensus("RUC", "20487654321", businessName = "Servicios Mario EIRL")
        signIn(app)
        createPerson("45678913", "Mario")
        val customers = GlobalContext.get().get<CustomersViewModel>()
        customers.list(clean = true)
        assertTrue("listed", settleUntil { customers.state.value.customers.any { it.documentIdentity?.number == "45678913" } })
        val listedId = customers.state.value.customers.first { it.documentIdentity?.number == "45678913" }.id
        val customer = GlobalContext.get().get<CustomerViewModel>()
        customer.getById(listedId)
        assertTrue("opened", settleUntil { customer.state.value.toString().contains("Mario") })

        val billing = GlobalContext.get().get<CustomerBillingInformationCreateViewModel>()
        billing.setParams(listedId, customer.state.value.billingInformations)
        billing.changeTypeInvoice(TypeInvoiceEnum.Invoice)
        billing.changeDocumentIdentityNumber("20487654321")
        assertTrue("RUC found", settleUntil { billing.state.value.actionEnabled })
        billing.create()
        assertTrue("billing data added", settleUntil { billing.state.value.id.isNotEmpty() && !billing.state.value.loading })
        // Reopened, the customer lists its DNI ticket entry and the RUC invoice entry.
        val reopened = GlobalContext.get().get<CustomerViewModel>()
        reopened.getById(listedId)
        assertTrue("reopened", settleUntil { reopened.state.value.customer.id == listedId && !reopened.state.value.loading })
        assertEquals(
            listOf("45678913" to TypeInvoiceEnum.Ticket, "20487654321" to TypeInvoiceEnum.Invoice),
            reopened.state.value.billingInformations.map { it.documentIdentity.number to it.typeInvoice },
        )
    }
}
