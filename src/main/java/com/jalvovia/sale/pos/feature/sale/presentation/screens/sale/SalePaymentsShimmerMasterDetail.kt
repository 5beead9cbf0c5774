/*
 * Builds a MasterDetail layout from two stored composables: the compact payments shimmer as the
 * master pane and an empty detail pane. Because the pieces are object properties, every use shares
 * the same lambda instances.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer.SalePaymentsShimmerScreen

internal object SalePaymentsShimmerMasterDetail {

    /**
     * This is the master pane used by masterDetailContent below, and compact is always passed as
     * true.
     */
    val startContent: @Composable () -> Unit =
        {
            SalePaymentsShimmerScreen(
                compact = true,
            )
        }

    /**
     * Renders nothing, so the end pane stays blank.
     */
    val endContent: @Composable () -> Unit =
        {
        }

    /**
     * Ignores the window size: the compact shimmer goes in the master pane and the detail pane
     * stays empty.
     */
    val masterDetailContent: @Composable (windowSize: WindowSizeEnum) -> Unit =
        { _ ->
            MasterDetail(
                masterPanelContent = startContent,
                detailPanelContent = endContent,
            )
        }
}
