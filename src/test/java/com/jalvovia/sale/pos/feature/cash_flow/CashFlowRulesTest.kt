/*
 * Checks when the cash-flow form's actionEnabled flag is on or off, with 80 in cash held. It
 * covers an empty amount, withdrawals up to and beyond that cash, a bank deposit with no account,
 * and the amount being reset when the type changes. Each change is checked right after it is made,
 * so the flag is recomputed synchronously.
 */
package com.jalvovia.sale.pos.feature.cash_flow

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowAddViewModel

/** The cash rules a movement rests on: no empty amount, no withdrawal beyond the cash held, no bank deposit without an account. */
@RunWith(AndroidJUnit4::class)
class CashFlowRulesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun movementsThatTheCashCannotCoverAreRefused() {
        signIn(app)
        val add = GlobalContext.get().get<CashFlowAddViewModel>()
        // 80 is the cash held, which caps any outflow.
        add.setParams(CurrencyEnum.Pen, 80.0)
        add.changeCashFlowType(CashFlowTypeEnum.In)
        add.changeAmount(0.0)
        // A zero amount disables the action.
        assertFalse("empty amount", add.state.value.actionEnabled)
        add.changeCashFlowType(CashFlowTypeEnum.Out)
        add.changeCashFlowConceptType(CashFlowConceptTypeEnum.DepositSafe)
        add.changeAmount(80.0)
        // The limit is inclusive: withdrawing exactly 80 of 80 is allowed.
        assertTrue("all the cash", add.state.value.actionEnabled)
        add.changeAmount(80.01)
        // One cent over the cash held is refused.
        assertFalse("more than the cash", add.state.value.actionEnabled)
        add.changeAmount(20.0)
        add.changeCashFlowConceptType(CashFlowConceptTypeEnum.DepositBankAccount)
        // A bank deposit of 20 fits within the cash, but it is refused because no bank account
        // exists.
        assertFalse("no bank account", add.state.value.actionEnabled)
        add.changeCashFlowConceptType(CashFlowConceptTypeEnum.DepositSafe)
        add.changeCashFlowType(CashFlowTypeEnum.In)
        // Changing the type clears the amount back to empty, so the form is disabled again even
        // though the safe concept is valid.
        assertFalse("the amount is cleared with the type", add.state.value.actionEnabled)
    }
}
