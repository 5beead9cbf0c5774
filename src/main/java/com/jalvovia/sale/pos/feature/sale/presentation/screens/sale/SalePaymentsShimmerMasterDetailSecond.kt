/*
 * Repeats the shimmer master-detail arrangement of SalePaymentsShimmerMasterDetail with its own
 * lambda instances, giving another caller a separate set of identical composables.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer.SalePaymentsShimmerScreen

internal object SalePaymentsShimmerMasterDetailSecond {

    /**
     * Master pane content, with the same compact argument as SalePaymentsShimmerMasterDetail.
     */
    val startContent: @Composable () -> Unit =
        {
            SalePaymentsShimmerScreen(
                compact = true,
            )
        }

    /**
     * Detail pane content; the block is empty, so nothing is drawn.
     */
    val endContent: @Composable () -> Unit =
        {
        }

    /**
     * Same layout as SalePaymentsShimmerMasterDetail: shimmer master pane, empty detail pane,
     * window size ignored.
     */
    val masterDetailContent: @Composable (windowSize: WindowSizeEnum) -> Unit =
        { _ ->
            MasterDetail(
                masterPanelContent = startContent,
                detailPanelContent = endContent,
            )
        }
}
