package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan.HomeChoosePlanCardVS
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

/** J24: the company pays a plan with a card; a card the gateway declines buys nothing. */
@RunWith(AndroidJUnit4::class)
class HomeChoosePlanJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aPlanIsPaidWithACard() {
        signIn(app)
        val plan = GlobalContext.get().get<HomeChoosePlanCardViewModel>()
        plan.getParams(SubscriptionPlanEnum.Retail)
        assertTrue("params", settleUntil { plan.state.value.email == "ana@example.com" })
        assertEquals(59.0 * 1.18, plan.state.value.total, 0.001)
        plan.changePan("4111111111111111", CardBrandTypeEnum.Visa)
        plan.changeExpirationDate("30", "12")
        plan.changeCvv("123")
        plan.changeTypeDocumentIdentity(TypeDocumentIdentityEnum.Dni)
        plan.changeDocumentIdentityNumber("45678912")
        plan.changeTermsAndConditions(true)
        assertTrue(plan.state.value.actionEnabled)

        // The gateway declines while the licence is unpaid: no plan is bought.
        plan.tokenizerAndBuy()
        assertTrue("declined", settleUntil { plan.state.value.bottomSheetType == HomeChoosePlanCardVS.BottomSheetType.NoTokenizer })
        assertEquals(SubscriptionModeEnum.FreeTrial, BackendStandIn.defaultCompany().subscriptionMode)

        BackendStandIn.store.billingPaid = true
        plan.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
        plan.tokenizerAndBuy()
        assertTrue("bought", settleUntil { plan.state.value.complete })
        assertEquals(SubscriptionModeEnum.Paid, BackendStandIn.defaultCompany().subscriptionMode)
    }
}
