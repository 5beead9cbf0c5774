package com.jalvovia.sale.pos.feature.home.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.home.presentation.routes.HomeBusinessInformationRoute

class HomeBusinessInformationActivity : CoreActivity() {

    companion object {
        /**
         * Returns an Intent with no extras; the caller decides how to start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, HomeBusinessInformationActivity::class.java)
        }
    }

    /**
     * Composable que define el contenido principal de esta actividad.
     * Renderiza el layout de la pantalla de información del negocio.
     */
    @Composable
    override fun MainContent() {
        // Gives the route the current internet state.
        HomeBusinessInformationRoute(
            isInternetAvailable = internetState
        )
    }

}
