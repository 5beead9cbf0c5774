package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatSolViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.OnBoardingRecord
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

/** J21: the company registers its SUNAT (SOL) access. */
@RunWith(AndroidJUnit4::class)
class HomeTaxCollectorSunatJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun onBoarding(): OnBoardingRecord =
        BackendStandIn.store.table<OnBoardingRecord>("onBoarding")[BackendStandIn.defaultCompany().id]!!

    @Test
    fun sunatSolCredentialsAreRegistered() {
        signIn(app)
        val sol = GlobalContext.get().get<HomeTaxCollectorSunatSolViewModel>()
        sol.changeUser("MODDATOS")
        sol.changePassword("moddatos")
        assertTrue(sol.state.value.actionEnabled)
        sol.registration()
        assertTrue("registered", settleUntil { sol.state.value.complete })
        assertEquals("MODDATOS", onBoarding().taxAuthorityUser)
    }
}
