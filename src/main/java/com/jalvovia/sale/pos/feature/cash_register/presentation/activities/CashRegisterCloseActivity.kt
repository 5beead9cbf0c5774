/*
 * Hosts the cash-register closing screen as an activity and reports its outcome through the
 * activity result: cancelled on back, OK after closing.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.cash_register.presentation.routes.CashRegisterCloseRoute

class CashRegisterCloseActivity : CoreActivity() {

    @Composable
    override fun MainContent() {
        val internetState = this.internetState

        // Each callback sets the result before finish() so the caller receives it, and the route
        // gets the internet state read from CoreActivity.
        CashRegisterCloseRoute(
            internet = internetState,
            onBackRequest = {
                setResult(RESULT_CANCELED)
                finish()
            },
            onCashRegisterClose = {
                setResult(RESULT_OK)
                finish()
            }
        )
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, CashRegisterCloseActivity::class.java)
        }
    }
}
