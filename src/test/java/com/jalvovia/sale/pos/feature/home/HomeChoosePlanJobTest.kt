package com.jalvovia.sale.pos.feature.home

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeChoosePlanActivity
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The company pays a plan with a card on the home's plan screens; a card the gateway declines buys nothing. */
@RunWith(AndroidJUnit4::class)
class HomeChoosePlanJobTest : ScreenJobTestBase() {

    /** Opens the plan screen, continues with the retail plan, fills in the card (its sheets hand their values to the screen's view model) and pays. */
    private fun payTheRetailPlan() {
        val plans = ActivityScenario.launch(HomeChoosePlanActivity::class.java)
        compose.tap("Continuar")
        var plan: HomeChoosePlanCardViewModel? = null
        // The result of settle is not asserted here; if the view model never appears, the !! below
        // fails instead.
        compose.settle { plans.onActivity { plan = screenViewModel(it) }; plan?.state?.value?.email == "ana@example.com" }
        // The expected total is 59.0 × 1.18 = 69.62, within 0.001.
        assertEquals(59.0 * 1.18, plan!!.state.value.total, 0.001)
        plan!!.changePan("4111111111111111", CardBrandTypeEnum.Visa)
        plan!!.changeExpirationDate("30", "12")
        plan!!.changeCvv("123")
        plan!!.changeTypeDocumentIdentity(TypeDocumentIdentityEnum.Dni)
        plan!!.changeDocumentIdentityNumber("45678912")
        plan!!.changeTermsAndConditions(true)
        compose.tap("Pagar")
    }

    @Test
    fun aPlanIsPaidWithACard() {
        signIn(app)
        // The gateway declines while the licence is unpaid: no plan is bought, and accepting the notice closes the plan screens.
        payTheRetailPlan()
        assertTrue(compose.settle { compose.shows("¡No pudimos procesar tu pago!") })
        compose.tap("Aceptar")
        // A declined payment leaves the company on its free trial.
        assertEquals(SubscriptionModeEnum.FreeTrial, BackendStandIn.defaultCompany().subscriptionMode)

        // From here the gateway accepts, and the same flow runs again from a fresh launch.
        BackendStandIn.store.billingPaid = true
        payTheRetailPlan()
        // The screen texts are the failure message, showing what appeared instead.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("¡Listo! Disfruta los beneficios") })
        assertEquals(SubscriptionModeEnum.Paid, BackendStandIn.defaultCompany().subscriptionMode)
    }
}
