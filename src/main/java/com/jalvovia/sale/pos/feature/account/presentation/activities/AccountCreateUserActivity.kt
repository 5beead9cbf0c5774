/*
 * Shows the user-creation route and passes it the inherited internetState; newInstance builds the
 * Intent that opens this activity.
 */
package com.jalvovia.sale.pos.feature.account.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.account.presentation.routes.AccountCreateUserRoute

class AccountCreateUserActivity : CoreActivity() {

    companion object {
        fun newInstance(context: Context) = Intent(context, AccountCreateUserActivity::class.java)
    }

    /**
     * No finish callback is given here, so this activity does not navigate onward by itself.
     */
    @Composable
    override fun MainContent() = AccountCreateUserRoute(internetState)

}
