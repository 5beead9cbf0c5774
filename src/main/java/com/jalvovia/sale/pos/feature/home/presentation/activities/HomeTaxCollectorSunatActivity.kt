/*
 * Hosts the SUNAT tax collector route, handing it the activity's connectivity state and a manual
 * flag that newInstance stores in the Intent under the same private key MainContent reads back.
 */
package com.jalvovia.sale.pos.feature.home.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.home.presentation.routes.HomeTaxCollectorSunatRoute

class HomeTaxCollectorSunatActivity : CoreActivity() {

    companion object {
        private const val ARG_MANUAL = "arg_manual"
        fun newInstance(context: Context, manual: Boolean): Intent {
            val intent = Intent(context, HomeTaxCollectorSunatActivity::class.java)
            intent.putExtra(ARG_MANUAL, manual)
            return intent
        }
    }

    /**
     * Composable que define el contenido principal de esta actividad.
     * Renderiza la ruta del recaudador de impuestos SUNAT.
     */
    @Composable
    override fun MainContent() {
        // A missing extra falls back to true, so an Intent started without newInstance opens the
        // route in manual mode.
        HomeTaxCollectorSunatRoute(
            internet = internetState,
            isManual = intent.getBooleanExtra(ARG_MANUAL, true)
        )
    }

}
