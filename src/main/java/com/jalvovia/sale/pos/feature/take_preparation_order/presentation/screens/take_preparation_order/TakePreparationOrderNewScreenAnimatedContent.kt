/*
 * Chooses what an animated content slot shows for the take-preparation-order screen: a centered
 * loader while loading, otherwise one of two screen layouts picked by window size. The class
 * receives the bottom padding, every user-action callback and the view-state holder once, and each
 * invoke passes them unchanged to whichever layout is chosen. Both layouts take the same set of
 * arguments, so a callback added to the constructor must be passed in both branches to reach both
 * layouts. The state is read through its value during composition, so a change to it recomposes
 * this content.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.AriLoader
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Keeps the callbacks as constructor fields, so the same instances reach the layouts on every
 * recomposition instead of being built inside the composable; none of them is called here, they
 * are only forwarded.
 */
internal class TakePreparationOrderNewScreenAnimatedContent(
    private val bottomPadding: Dp,
    private val onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    private val onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    private val onChooseProduct: (KeypadProductVM)->Unit,
    private val onChangeSingleExpanded: (Boolean)->Unit,
    private val onChangeCourseExpanded: (Boolean)->Unit,
    private val onChangeWaiterNotifyExpanded: (Boolean)->Unit,
    private val onChangeFireExpanded: (Boolean)->Unit,
    private val onFireSingleRequest: ()->Unit,
    private val onFireProductRequest: (PreparationOrderXProductVM)->Unit,
    private val onFireCourseRequest: ()->Unit,
    private val onFireWaiterNotifyRequest: ()->Unit,
    private val onChangeProductRequest: (PreparationOrderXProductVM)->Unit,
    private val onRemoveProductRequest: (PreparationOrderXProductVM)->Unit,
    private val onCancelProductRequest: (PreparationOrderXProductVM)->Unit,
    private val onDiscountProductRequest: (PreparationOrderXProductVM)->Unit,
    private val onAuthorizeActionRequest: ()->Unit,
    private val onGlobalDiscountRequest: ()->Unit,
    private val uiState: State<TakePreparationOrderNewVS>
) {
    /**
     * isLoading alone decides the branch: true shows only the loader, false shows exactly one of
     * the two layouts, never both together.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, isLoading: Boolean) {
        if (isLoading) {
            // Fills the whole slot and centers the loader, so it sits in the middle of the
            // available space whatever the window size.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                AriLoader()
            }
        }else{
            // Only the Expanded window size gets the expanded layout; every other WindowSizeEnum
            // value falls through to the standard screen in the else branch.
            val isExpanded = MaterialTheme.windowSize == WindowSizeEnum.Expanded
            if(isExpanded) {
                // uiState.value is read here, inside the composable, so the chosen layout is
                // recomposed with the new view state whenever the holder changes.
                TakePreparationOrderNewExpandedScreen(
                    uiState = uiState.value,
                    bottomPadding = bottomPadding,
                    onChangeMultiKeypad = onChangeMultiKeypad,
                    onChangeKeypadGroup = onChangeKeypadGroup,
                    onChooseProduct = onChooseProduct,
                    onChangeSingleExpanded = onChangeSingleExpanded,
                    onChangeCourseExpanded = onChangeCourseExpanded,
                    onChangeWaiterNotifyExpanded = onChangeWaiterNotifyExpanded,
                    onChangeFireExpanded = onChangeFireExpanded,
                    onFireSingleRequest = onFireSingleRequest,
                    onFireProductRequest = onFireProductRequest,
                    onFireCourseRequest = onFireCourseRequest,
                    onFireWaiterNotifyRequest = onFireWaiterNotifyRequest,
                    onChangeProductRequest = onChangeProductRequest,
                    onRemoveProductRequest = onRemoveProductRequest,
                    onCancelProductRequest = onCancelProductRequest,
                    onDiscountProductRequest = onDiscountProductRequest,
                    onAuthorizeActionRequest = onAuthorizeActionRequest,
                    onGlobalDiscountRequest = onGlobalDiscountRequest
                )
            } else {
                // Gets the same arguments as the expanded branch, in the same order; only the
                // layout composable differs, so the two call sites must be kept in step.
                TakePreparationOrderNewScreen(
                    uiState = uiState.value,
                    bottomPadding = bottomPadding,
                    onChangeMultiKeypad = onChangeMultiKeypad,
                    onChangeKeypadGroup = onChangeKeypadGroup,
                    onChooseProduct = onChooseProduct,
                    onChangeSingleExpanded = onChangeSingleExpanded,
                    onChangeCourseExpanded = onChangeCourseExpanded,
                    onChangeWaiterNotifyExpanded = onChangeWaiterNotifyExpanded,
                    onChangeFireExpanded = onChangeFireExpanded,
                    onFireSingleRequest = onFireSingleRequest,
                    onFireProductRequest = onFireProductRequest,
                    onFireCourseRequest = onFireCourseRequest,
                    onFireWaiterNotifyRequest = onFireWaiterNotifyRequest,
                    onChangeProductRequest = onChangeProductRequest,
                    onRemoveProductRequest = onRemoveProductRequest,
                    onCancelProductRequest = onCancelProductRequest,
                    onDiscountProductRequest = onDiscountProductRequest,
                    onAuthorizeActionRequest = onAuthorizeActionRequest,
                    onGlobalDiscountRequest = onGlobalDiscountRequest
                )
            }
        }
    }
}
