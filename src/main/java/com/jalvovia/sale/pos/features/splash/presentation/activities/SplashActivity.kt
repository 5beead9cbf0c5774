/*
 * Runs the splash flow inside a CoreActivity: MainContent renders SplashRoute with the activity's
 * internetState, and newInstance builds an explicit Intent that opens this activity.
 */
package com.jalvovia.sale.pos.features.splash.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.features.splash.presentation.routes.SplashRoute

class SplashActivity () : CoreActivity() {
    @Composable
    override fun MainContent() {
        SplashRoute(internet = internetState)
    }
    companion object {
        fun newInstance(context: Context) = Intent(context, SplashActivity::class.java)
    }
}
