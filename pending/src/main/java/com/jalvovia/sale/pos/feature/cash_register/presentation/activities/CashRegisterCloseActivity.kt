package com.jalvovia.sale.pos.feature.cash_register.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.cash_register.presentation.routes.CashRegisterCloseRoute

class CashRegisterCloseActivity : CoreActivity() {

    @Composable
    override fun MainContent() {
        val internetState = getInternetState()

        // Both exits finish the screen, and the caller tells them apart only by result code:
        // RESULT_OK after a successful close, RESULT_CANCELED when the user backs out.
        CashRegisterCloseRoute(
            internetState = internetState,
            onBackClicked = {
                setResult(RESULT_CANCELED)
                finish()
            },
            onSuccess = {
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
