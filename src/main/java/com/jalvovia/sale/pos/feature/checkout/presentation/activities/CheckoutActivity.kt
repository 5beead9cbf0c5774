/*
 * Hosts the checkout screen in an activity. newInstance packs a source id and a CheckoutFromEnum
 * into intent extras, and the lazy properties read them back the first time MainContent composes
 * CheckoutRoute. The route also gets the inherited internetState. Navigating back just finishes,
 * while a new-sale request sets RESULT_OK before finishing so the launching screen can tell the
 * two apart.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.extensions_android.withExtras
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.checkout.presentation.route.CheckoutRoute

class CheckoutActivity: CoreActivity() {

    /**
     * This throws on first access if the extra is missing, so the activity must be started with an
     * intent built by newInstance.
     */
    private val idSource: String by lazy {
        intent.getStringExtra(ARG_ID_SOURCE)!!
    }

    private val checkoutFrom: CheckoutFromEnum by lazy {
        // From API 33 the typed getSerializableExtra overload is used. Older versions use the
        // deprecated untyped call with a safe cast, so a wrong type becomes null and then fails at
        // the !! below.
        val itemSerializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ARG_CHECKOUT_FROM, CheckoutFromEnum::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_CHECKOUT_FROM) as? CheckoutFromEnum
        }
        itemSerializable!!
    }

    @Composable
    override fun MainContent() {
        CheckoutRoute(
            internet = internetState,
            onClickNavigation = ::finish,
            idSource = idSource,
            checkoutFrom = checkoutFrom,
            onNewSaleRequest = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    companion object {
        private const val ARG_ID_SOURCE = "arg_id_source"
        private const val ARG_CHECKOUT_FROM = "arg_checkout_from"

        /**
         * Both keys are private, so this is the only way shown to build an intent carrying both
         * extras.
         */
        fun newInstance(context: Context, idSource: String, checkoutFrom: CheckoutFromEnum): Intent {
            return Intent(context, CheckoutActivity::class.java)
                .withExtras(
                    ARG_ID_SOURCE to idSource,
                    ARG_CHECKOUT_FROM to checkoutFrom
                )
        }
    }
}
