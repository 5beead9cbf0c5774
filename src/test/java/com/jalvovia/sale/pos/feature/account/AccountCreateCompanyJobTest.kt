package com.jalvovia.sale.pos.feature.account

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateCompanyViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateUserViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateCompanyVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.User
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A signed-in user without a company registers one from its RUC and this terminal becomes its device. */
@RunWith(AndroidJUnit4::class)
class AccountCreateCompanyJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aCompanyIsRegisteredFromItsRuc() {
        val user = User(email = "luis@example.com", password = "Clave#2026", firstName = "Luis", lastName = "Quispe")
        // Put straight into the users map, so the account exists without going through
        // registration.
        BackendStandIn.store.users[user.id] = user
        BackendStandIn.seedCensus("RUC", "20601234567", businessName = "Panadería Sol S.A.C.")
        val koin = GlobalContext.get()
        // ConnectionUtil is resolved before networkUp(app), so it exists when the network is
        // reported up.
        koin.get<ConnectionUtil>()
        networkUp(app)
        // The user signs in from the create-account screen (the e-mail is already registered).
        val account = koin.get<AccountCreateUserViewModel>()
        account.changeEmail("luis@example.com")
        account.changeLoginPassword("Clave#2026")
        account.loginPassword()
        // created is the flag a new registration also sets; here it must turn true after the
        // password sign-in.
        assertTrue("signed in", settleUntil { account.state.value.created })

        val create = koin.get<AccountCreateCompanyViewModel>()
        create.changeDocumentIdentityNumber("20601234567")
        // Typing the number alone starts the census lookup, and the name must match the seeded
        // one.
        assertTrue("census", settleUntil { create.state.value.businessName == "Panadería Sol S.A.C." })
        create.changeCommercialName("Panadería Sol")
        // The category list arrives later, and its first entry is chosen.
        assertTrue("categories", settleUntil { create.state.value.mccsTop.isNotEmpty() })
        create.changeCategory(create.state.value.mccsTop.first())
        create.createCompany()
        assertTrue("created", settleUntil { create.state.value.step == AccountCreateCompanyVS.Step.Finish })

        // single fails if the number was registered twice or not at all.
        val company = BackendStandIn.store.companies.all().single { it.documentNumber == "20601234567" }
        assertEquals("Panadería Sol", company.commercialName)
        // The company's owner must be the signed-in user.
        assertEquals(user.id, company.ownerId)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(company.id, SettingsCore.getCompanyId(prefs))
        assertEquals(BackendStandIn.store.devices.all().single { it.companyId == company.id }.id, SettingsCore.getDeviceId(prefs))
    }
}
