/*
 * Chooses which top bar the take-preparation-order screen shows, and is meant as the content of an
 * animated switch over a Boolean flag. A caller builds one instance from the callbacks, the
 * view-model and the observed view state, then invokes it with the current flag. True gives the
 * wide or compact bar depending on window size, and false gives the search bar.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Keeps uiState as a State rather than a snapshot, so each invocation and each click handler reads
 * the latest view state.
 */
internal class TakePreparationOrderNewAnimatedContent(
    private val onClickNavigation: () -> Unit,
    private val onEditDiningTableRequest: (DiningTableNewVM?, AttentionAreaVM) -> Unit,
    private val uiState: State<TakePreparationOrderNewVS>,
    private val onGlobalDiscountRequest: () -> Unit,
    private val onChangeDiningTableRequest: () -> Unit,
    private val onSearchRequest: () -> Unit,
    private val onMenuRequest: () -> Unit,
    private val viewModel: TakePreparationOrderNewViewModel
) {
    // Shows the regular top bar when selectedData is true, otherwise the search bar.
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        selectedData: Boolean
    ) {
        if (selectedData) {
            // Only the Expanded window size gets the wide bar with discount, table change and
            // table edit actions; every other size gets the compact bar, driven by the current
            // step and viewModel::changeStep.
            if (MaterialTheme.getWindowSize() == WindowSizeEnum.Expanded)
                // The edit request reads diningTable and attentionArea when tapped, not when
                // composed. The title is the area name alone when no table is set, and otherwise
                // table and area joined by a dash: table T4 in area Terrace gives T4 - Terrace.
                TopBarExpanded(
                    onClickNavigation = onClickNavigation,
                    onEditDiningTableRequest = {
                        onEditDiningTableRequest(
                            uiState.value.diningTable,
                            uiState.value.attentionArea
                        )
                    },
                    onGlobalDiscountRequest = onGlobalDiscountRequest,
                    onChangeDiningTableRequest = onChangeDiningTableRequest,
                    onSearchRequest = onSearchRequest,
                    onMenuRequest = onMenuRequest,
                    title =
                    if (uiState.value.diningTable.isNull) uiState.value.attentionArea.name
                    else
                        String.format("%1\$s - %2\$s",
                            uiState.value.diningTable?.name.ifNullEmpty(),
                            uiState.value.attentionArea.name
                        ),
                    loading = uiState.value.loading
                )
            else
                TopBar(
                    onClickNavigation = onClickNavigation,
                    onChangeStep = viewModel::changeStep,
                    onSearchRequest = onSearchRequest,
                    onMenuRequest = onMenuRequest,
                    step = uiState.value.step,
                    loading = uiState.value.loading
                )
        } else
            SearchTopBar(
                terms = uiState.value.terms,
                onChangeTerms = viewModel::changeTerms,
                onDismissSearch = viewModel::changeSearchMode
            )
    }
}
