/*
 * Renders the order screen's top bar inside an AnimatedContent whose target is a single boolean
 * taken from the screen state's searchMode. The class keeps the screen State, the view model and
 * seven callbacks as fields. On each composition it builds a fresh
 * TakePreparationOrderNewAnimatedContent from them, then calls it with the AnimatedContent scope
 * and the current boolean, so that helper draws both sides of the swap.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Top bar that swaps between its normal and search layouts. It passes every callback and the view
 * model straight through to TakePreparationOrderNewAnimatedContent.
 */
internal class AnimatedContentTopBar(private val uiState: State<TakePreparationOrderNewVS>,
                                     private val onClickNavigation: () -> Unit,
                                     private val onEditDiningTableRequest: (DiningTableNewVM?, AttentionAreaVM) -> Unit,
                                     private val onGlobalDiscountRequest: () -> Unit,
                                     private val onChangeDiningTableRequest: () -> Unit,
                                     private val onSearchRequest: () -> Unit,
                                     private val onMenuRequest: () -> Unit,
                                     private val viewModel: TakePreparationOrderNewViewModel) {

    /**
     * Reading uiState.value here subscribes this composable to the state, so a searchMode change
     * recomposes it and retargets the animation. There are only two targets, so a switch between
     * two modes that are both not None keeps the target false and does not animate.
     */
    @Composable
    operator fun invoke() {
        // The animated target is true while no search is active
        AnimatedContent(targetState = uiState.value.searchMode == SearchModeEnum.None, label = "animated_content_top_bar") { isSearchModeNone ->
            TakePreparationOrderNewAnimatedContent(onClickNavigation, onEditDiningTableRequest, uiState, onGlobalDiscountRequest, onChangeDiningTableRequest, onSearchRequest, onMenuRequest, viewModel)(this, isSearchModeNone)
        }
    }
}
