/*
 * Holds one reusable composable that draws SalePaymentsShimmerScreen with compact set to true, for
 * slots that take a no-argument composable.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer.SalePaymentsShimmerScreen

internal object SalePaymentsShimmer {

    /**
     * Loading shimmer for payments, with its animation always switched on.
     */
    val shimmerContent: @Composable () -> Unit =
        {
            SalePaymentsShimmerScreen(
                compact = true,
            )
        }
}
