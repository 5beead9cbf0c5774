/*
 * Holds stored composable lambdas that show SaleNpsQualifiesScreen in one of two layouts: a
 * collapsed lazy list (lambda3) or a master-detail pair (lambda6 and lambda9). Each layout lambda
 * takes a WindowSizeEnum but ignores it. Every screen call gets a copy of uiStateData with menu
 * replaced by NpsQualifies.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object ComposableSingletonsSaleNpsQualifiesScreen {

    /**
     * Empty content that none of the other lambdas here reference.
     */
    val lambda1: @Composable () -> Unit =
        {
        }

    /**
     * The LazyItemScope receiver lets this lambda serve directly as a lazy-list item's content in
     * lambda3.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit =
        {
            SaleNpsQualifiesScreen(
                uiStateData.copy(menu = SaleVS.Menu.NpsQualifies),
            )
        }

    val lambda3: @Composable (windowSize: WindowSizeEnum) -> Unit =
        { _ ->
            // Single list item holding the NPS screen.
            MasterCollapse {
                // Passes the stored lambda2 instance as the item content.
                item(content = lambda2)
            }
        }

    /**
     * Empty master pane used by lambda6.
     */
    val lambda4: @Composable () -> Unit =
        {
        }

    val lambda5: @Composable () -> Unit =
        {
            SaleNpsQualifiesScreen(
                uiStateData.copy(menu = SaleVS.Menu.NpsQualifies),
            )
        }

    /**
     * Ignores the window size: empty master pane, NPS screen in the detail pane.
     */
    val lambda6: @Composable (windowSize: WindowSizeEnum) -> Unit =
        { _ ->
            MasterDetail(
                masterPanelContent = lambda4,
                detailPanelContent = lambda5,
            )
        }

    /**
     * Empty master pane for lambda9. Lambdas 7 to 9 repeat lambdas 4 to 6 as separate instances.
     */
    val lambda7: @Composable () -> Unit =
        {
        }

    val lambda8: @Composable () -> Unit =
        {
            SaleNpsQualifiesScreen(
                uiStateData.copy(menu = SaleVS.Menu.NpsQualifies),
            )
        }

    /**
     * Builds the same layout as lambda6, using its own pane lambdas.
     */
    val lambda9: @Composable (windowSize: WindowSizeEnum) -> Unit =
        { _ ->
            MasterDetail(
                masterPanelContent = lambda7,
                detailPanelContent = lambda8,
            )
        }
}
