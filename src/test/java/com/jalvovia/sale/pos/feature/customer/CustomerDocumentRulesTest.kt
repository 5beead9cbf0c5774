/*
 * Checks the customer form rules on CustomerCreateViewModel and
 * CustomerBillingInformationCreateViewModel, taken from Koin after signIn, with no screen. Each
 * change call updates the view model's state. Lookups of a document number go to BackendStandIn
 * and are awaited with settleUntil, while actionEnabled after a plain field change is read at
 * once.
 */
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

/** The document rules the customer form rests on. */
@RunWith(AndroidJUnit4::class)
class CustomerDocumentRulesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun documentRulesOfTheCreateForm() {
        signIn(app)
        val create = GlobalContext.get().get<CustomerCreateViewModel>()
        // a company needs a document number: a name alone leaves the button off
        create.changeType(EntityTypeEnum.Company)
        create.changeCommercialName("Bodega Sol")
        assertFalse(create.state.value.actionEnabled)
        // an unknown RUC empties the form and says the company was not found
        create.changeDocumentIdentityNumber("20123456789")
        // The RUC was never seeded, so the lookup ends in the CompanyNotFound snackbar.
        assertTrue(settleUntil { create.state.value.snackbarType == CustomerCreateVS.SnackbarType.CompanyNotFound })
        assertEquals("", create.state.value.documentIdentity.number)
        // a person may go without a document: a phone alone enables the button
        create.changeType(EntityTypeEnum.Person)
        create.changePhoneNumber("987654321")
        // Read without waiting, so the phone change alone must turn the button on.
        assertTrue(create.state.value.actionEnabled)

        // a billing information: after a DNI the registries know, another one they don't needs the names
        BackendStandIn.seedCensus("DNI", "12345678", businessName = "Ana López", firstName = "Ana", lastName = "López")
        val billing = GlobalContext.get().get<CustomerBillingInformationCreateViewModel>()
        billing.changeTypeInvoice(TypeInvoiceEnum.Ticket)
        billing.changeDocumentIdentityNumber("12345678")
        assertTrue(settleUntil { billing.state.value.businessName == "Ana López" && !billing.state.value.loading })
        billing.changeDocumentIdentityNumber("87654321")
        // Unlike the unknown RUC, the unknown DNI stays in the form; the wait ends once the number
        // is set and loading is over.
        assertTrue(settleUntil { billing.state.value.documentIdentity.number == "87654321" && !billing.state.value.loading })
        // Without names from the lookup, the button stays off.
        assertFalse(billing.state.value.actionEnabled)
    }
}
