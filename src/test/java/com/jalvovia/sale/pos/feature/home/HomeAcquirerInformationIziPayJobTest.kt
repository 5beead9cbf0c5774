package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.acquirer_information.HomeAcquirerInformationIziPayViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.OnBoardingRecord
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** J23: the company asks IziPay for a merchant (commerce) code. */
@RunWith(AndroidJUnit4::class)
class HomeAcquirerInformationIziPayJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun onBoarding(): OnBoardingRecord =
        BackendStandIn.store.table<OnBoardingRecord>("onBoarding")[BackendStandIn.defaultCompany().id]!!

    @Test
    fun anIziPayCommerceCodeIsRequested() {
        signIn(app)
        val izipay = GlobalContext.get().get<HomeAcquirerInformationIziPayViewModel>()
        izipay.changeBank(BankEnum.entries.first())
        izipay.changeBankAccountType(BankAccountTypeEnum.entries.first())
        izipay.changeAccountNumber("19312345678012")
        izipay.changeTermsAndConditions(true)
        assertTrue(izipay.state.value.actionEnabled)
        izipay.createCommerceCode()
        assertTrue("requested", settleUntil { izipay.state.value.complete })
        assertTrue(onBoarding().commerceCodeRequest.toString(), onBoarding().commerceCodeRequest.toString().contains("19312345678012"))
    }
}
