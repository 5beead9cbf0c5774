package com.jalvovia.sale.pos.feature.home.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.home.presentation.routes.HomeAcquirerInformationIziPayRoute

class HomeAcquirerInformationIziPayActivity : CoreActivity() {

    companion object {
        /**
         * The Intent carries no extras, so the screen opens with nothing passed in.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, HomeAcquirerInformationIziPayActivity::class.java)
        }
    }

    /**
     * Composable que define el contenido principal de esta actividad.
     * Renderiza la ruta de información del adquirente IziPay.
     */
    @Composable
    override fun MainContent() {
        // The current internet state is passed down so the route can react to connectivity.
        HomeAcquirerInformationIziPayRoute(
            internet = internetState
        )
    }

}
