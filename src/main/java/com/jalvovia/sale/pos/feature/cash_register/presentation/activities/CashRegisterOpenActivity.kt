/*
 * Hosts the cash-register opening screen as an activity that finishes when the route invokes its
 * open callback, turning the callback's Boolean into a result code.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.cash_register.presentation.routes.CashRegisterOpenRoute

class CashRegisterOpenActivity : CoreActivity() {

    @Composable
    override fun MainContent() {
        val internetState = this.internetState

        // A true flag gives RESULT_FIRST_USER and false gives RESULT_OK, so the caller can tell
        // the two outcomes apart; unlike the close screen, no back callback is passed.
        CashRegisterOpenRoute(
            internet = internetState,
            onCashRegisterOpen = { cashRegisterOpened ->
                setResult(if (cashRegisterOpened) RESULT_FIRST_USER else RESULT_OK)
                finish()
            },
        )
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, CashRegisterOpenActivity::class.java)
        }
    }
}
