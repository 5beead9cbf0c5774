package com.jalvovia.sale.pos.feature.home.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.home.presentation.routes.HomeChoosePlanRoute

class HomeChoosePlanActivity : CoreActivity() {

    companion object {
        /**
         * The Intent has no extras; the plan screen gets no input from its caller.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, HomeChoosePlanActivity::class.java)
        }
    }

    /**
     * Composable que define el contenido principal de esta actividad.
     * Renderiza la ruta de elección de plan.
     */
    @Composable
    override fun MainContent() {
        // Only the internet state is passed to the route.
        HomeChoosePlanRoute(
            internet = internetState
        )
    }

}
