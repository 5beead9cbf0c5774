/*
 * Shows the company-creation route in a CoreActivity. When the route reports it is done, this
 * activity opens the database sync screen and finishes itself, so Back does not return here.
 */
package com.jalvovia.sale.pos.feature.account.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.account.presentation.routes.AccountCreateCompanyRoute
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity

internal class AccountCreateCompanyActivity : CoreActivity() {

    companion object {
        fun newInstance(context: Context) = Intent(context, AccountCreateCompanyActivity::class.java)
    }

    @Composable
    override fun MainContent() {
        val state = internetState
        // Remembered so the same lambda is reused across recompositions; it starts the sync
        // activity first and only then finishes this one.
        val onNavigateToAccountDatabaseSyncRequest = remember {
            {
                startActivity(DatabaseSyncActivity.newInstance(this))
                finish()
            }
        }

        // The inherited internetState is passed as the route's hasPermission argument.
        AccountCreateCompanyRoute(
            hasPermission = state,
            onFinishRequest = onNavigateToAccountDatabaseSyncRequest
        )
    }
}
