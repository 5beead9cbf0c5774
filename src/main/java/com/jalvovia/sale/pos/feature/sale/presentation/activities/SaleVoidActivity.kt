/*
 * Opens a void screen for one sale. newInstance puts a SaleVM in the launching Intent under a
 * private key. MainContent reads it back and passes its id, currency, products, cpes and payments,
 * along with internetState, to SaleVoidNewScreen.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_android.withExtras
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVM
import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void.SaleVoidNewScreen

class SaleVoidActivity : CoreActivity() {

    @Composable
    override fun MainContent() {
        // API 33 and above use the typed getParcelableExtra, and older versions cast the result.
        // Either way a missing or non-SaleVM extra throws, so the activity must be started through
        // newInstance.
        val vm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra<SaleVM>(ARG_SALE, SaleVM::class.java)!!
        else (intent.getParcelableExtra<Parcelable>(ARG_SALE) as? SaleVM)!!
        SaleVoidNewScreen(
            internetState,
            vm.id,
            vm.currency,
            vm.products,
            vm.cpes,
            vm.payments,
        )
    }

    companion object {

        private const val ARG_SALE = "arg_sale"

        fun newInstance(context: Context, sale: SaleVM): Intent {
            return Intent(context, SaleVoidActivity::class.java).withExtras(ARG_SALE to sale)
        }
    }
}
