package com.jalvovia.sale.pos.feature.customer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.EntityTypeEnum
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

/** J55: create a customer (person with a DNI the registries do not know). */
@RunWith(AndroidJUnit4::class)
class CustomerCreateJobTest {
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
    fun createACustomerWithADni() {
        signIn(app)
        val id = createPerson("45678912", "Lucía")
        val stored = BackendStandIn.store.calls.filter { it.method == "POST" && it.path.endsWith("client-service/api/clients/person") }
        assertEquals(listOf(200), stored.map { it.status })
        assertTrue(stored.single().body.contains("45678912"))
        assertTrue(id.isNotEmpty())
    }
}
