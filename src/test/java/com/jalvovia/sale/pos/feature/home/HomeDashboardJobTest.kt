package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.HomeViewModel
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

/** J19: the onboarding dashboard shows the step the company is on. */
@RunWith(AndroidJUnit4::class)
class HomeDashboardJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun theDashboardShowsTheNextOnBoardingStep() {
        signIn(app)
        BackendStandIn.store.table<OnBoardingRecord>("onBoarding")[BackendStandIn.defaultCompany().id] =
            OnBoardingRecord(businessInformation = linkedMapOf("commercialName" to "Bodega Demo"), taxAuthorityUser = "MODDATOS")
        val home = GlobalContext.get().get<HomeViewModel>()
        assertTrue("status", settleUntil { home.state.value.onBoarding.step != OnBoardingVM.StepEnum.BusinessInformation })
        assertEquals(OnBoardingVM(OnBoardingVM.StepEnum.EBillingSetup, 4, 1), home.state.value.onBoarding)
        assertEquals("Ana", home.state.value.firstName)
    }
}
