package com.jalvovia.sale.pos.feature.home

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeAcquirerInformationIziPayActivity
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.acquirer_information.HomeAcquirerInformationIziPayViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.OnBoardingRecord
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The company asks IziPay for a merchant (commerce) code. */
@RunWith(AndroidJUnit4::class)
class HomeAcquirerInformationIziPayJobTest : ScreenJobTestBase() {

    /**
     * Returns the onBoarding record keyed by the default company's id; !! fails the test if none
     * exists.
     */
    private fun onBoarding(): OnBoardingRecord =
        BackendStandIn.store.table<OnBoardingRecord>("onBoarding")[BackendStandIn.defaultCompany().id]!!

    /** On the IziPay screen (its sheets hand bank, account type and number to the screen's view model) the user continues; the summary is shown. */
    @Test
    fun anIziPayCommerceCodeIsRequested() {
        signIn(app)
        val screen = ActivityScenario.launch<HomeAcquirerInformationIziPayActivity>(HomeAcquirerInformationIziPayActivity.newInstance(app))
        var izipay: HomeAcquirerInformationIziPayViewModel? = null
        // Retries until onActivity has handed over the screen's view model.
        assertTrue(compose.settle { screen.onActivity { izipay = screenViewModel(it) }; izipay != null })
        // A new account type, or a new bank, clears the account number, so Continuar waits for it again.
        izipay!!.changeBank(BankEnum.entries.last())
        izipay!!.changeBankAccountType(BankAccountTypeEnum.entries.last())
        izipay!!.changeAccountNumber("19312345678012")
        izipay!!.changeTermsAndConditions(true)
        izipay!!.changeBankAccountType(BankAccountTypeEnum.entries.first())
        assertFalse(izipay!!.state.value.actionEnabled)
        izipay!!.changeAccountNumber("19312345678012")
        // The bank now moves from the last entry to the first, after the number was typed again.
        izipay!!.changeBank(BankEnum.entries.first())
        assertFalse(izipay!!.state.value.actionEnabled)
        // All four fields are set once more before the enabled check; the type is already the
        // first entry.
        izipay!!.changeBankAccountType(BankAccountTypeEnum.entries.first())
        izipay!!.changeAccountNumber("19312345678012")
        izipay!!.changeTermsAndConditions(true)
        assertTrue(izipay!!.state.value.actionEnabled)
        compose.tap("Continuar")
        // The screen texts go into the failure message to show what appeared instead.
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("Estamos activando tu") })
        // Compared by string form, so this checks only that the number is present, not which field
        // holds it.
        assertTrue(onBoarding().commerceCodeRequest.toString(), onBoarding().commerceCodeRequest.toString().contains("19312345678012"))
    }
}
