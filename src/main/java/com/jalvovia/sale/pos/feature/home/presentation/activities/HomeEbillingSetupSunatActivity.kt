package com.jalvovia.sale.pos.feature.home.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.home.presentation.routes.HomeEbillingSetupSunatRoute

class HomeEbillingSetupSunatActivity : CoreActivity() {

    companion object {
        /**
         * The Intent has no extras; the SUNAT setup route needs no input.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, HomeEbillingSetupSunatActivity::class.java)
        }
    }

    /**
     * Composable que define el contenido principal de esta actividad.
     * Renderiza la ruta de configuración de facturación electrónica SUNAT.
     */
    @Composable
    override fun MainContent() {
        // Gives the route the current internet state.
        HomeEbillingSetupSunatRoute(
            internet = internetState
        )
    }

}
