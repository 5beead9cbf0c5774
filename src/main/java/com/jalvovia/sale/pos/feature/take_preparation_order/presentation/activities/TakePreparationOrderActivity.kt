/*
 * Opens the take-order screen for one preparation order and picks one of two routes. A flag
 * computed from the default SharedPreferences chooses TakePreparationOrderNewRoute when the stored
 * company identity number equals a fixed value or the update channel is Nightly or Canary, and
 * TakePreparationOrderRoute otherwise. Both routes get the same internet state and the order id
 * from the extra that newInstance writes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.preference.PreferenceManager
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes.TakePreparationOrderNewRoute
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes.TakePreparationOrderRoute

class TakePreparationOrderActivity : CoreActivity() {

    @Composable
    override fun MainContent() {
        // The new route is shown for one company or on the nightly and canary channels
        val isTakePOAv3Enabled = remember {
            // remember without keys keeps this derived state for the composition's lifetime, and
            // it reads no Compose state, so it is computed once. A preference changed while the
            // screen is open takes effect only after the activity is recreated.
            derivedStateOf {
                val preferences = PreferenceManager.getDefaultSharedPreferences(this)
                val appUpdateChannel = SettingsCore.getAppUpdateChannel(preferences)
                // This is an exact string comparison, so any difference in the stored value,
                // formatting included, makes the check false.
                val isEnabledForMyCompany = SettingsCore.getCompanyDocumentIdentityNumber(preferences) == "20605991298"
                val isNightlyOrCanary = (appUpdateChannel == AppUpdateChannelEnum.Nightly || appUpdateChannel == AppUpdateChannelEnum.Canary)
                isEnabledForMyCompany || isNightlyOrCanary
            }
        }
        when {
            isTakePOAv3Enabled.value -> {
                // Both branches read the same extra the same way, and only the chosen route
                // differs.
                val argIdPreparationOrder = intent.getStringExtra(ARG_ID_PREPARATION_ORDER).ifNullEmpty()
                TakePreparationOrderNewRoute(
                    internet = internetState,
                    idPreparationOrder = argIdPreparationOrder,
                )
            }
            else -> {
                val argIdPreparationOrder = intent.getStringExtra(ARG_ID_PREPARATION_ORDER).ifNullEmpty()
                TakePreparationOrderRoute(
                    internet = internetState,
                    idPreparationOrder = argIdPreparationOrder,
                )
            }
        }
    }

    companion object {
        /**
         * Same key text as in DiningTableActivity, but each activity reads only the extras written
         * by its own newInstance.
         */
        private const val ARG_ID_PREPARATION_ORDER = "arg_id_preparation_order"
        /**
         * Unlike DiningTableActivity.newInstance, the order id here is a non-null parameter and
         * must always be supplied.
         */
        fun newInstance(context: Context, idPreparationOrder: String): Intent {
            val intent = Intent(context, TakePreparationOrderActivity::class.java)
            intent.putExtra(ARG_ID_PREPARATION_ORDER, idPreparationOrder)
            return intent
        }
    }

}
