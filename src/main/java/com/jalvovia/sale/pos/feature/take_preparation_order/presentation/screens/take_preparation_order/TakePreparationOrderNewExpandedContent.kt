/*
 * Picks the body of the expanded take-preparation-order layout: the keypad when the flag is true
 * and the product search screen when it is false. The instance holds one view-state value and
 * forwards the product choice and product change callbacks to whichever screen is shown.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * uiState is a plain value, not a State, so an instance shows only the state it was built with,
 * and newer state needs a fresh instance.
 */
internal class TakePreparationOrderNewExpandedContent(
    private val uiState: TakePreparationOrderNewVS,
    private val onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    private val onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    private val onChooseProduct: (KeypadProductVM) -> Unit,
    private val onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    private val bottomPadding: Dp
) {
    // Shows the keypad when selectedData is true, otherwise the product search.
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        selectedData: Boolean
    ) {
        if (selectedData) {
            // The keypad branch forwards the multi-keypad and group switch callbacks, which only
            // this screen receives.
            TakePreparationOrderKeypadScreen(
                uiState = uiState,
                onChangeMultiKeypad = onChangeMultiKeypad,
                onChangeKeypadGroup = onChangeKeypadGroup,
                onChooseProduct = onChooseProduct,
                onChangeProductRequest = onChangeProductRequest
            )
        } else {
            // Only the search branch takes bottomPadding, passed on as paddingBottom.
            TakePreparationOrderSearchScreen(
                uiState = uiState,
                paddingBottom = bottomPadding,
                onChooseProduct = onChooseProduct,
                onChangeProductRequest = onChangeProductRequest
            )
        }
    }
}
