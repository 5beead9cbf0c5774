package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallLeft
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Layout for the expanded screen size. It only forwards uiState and the callbacks to the two
 * panels and keeps no state of its own.
 */
@Composable
private fun TakePreparationOrderNewExpandedScreen(
    uiState: TakePreparationOrderNewVS,
    bottomPadding: Dp,
    onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    onChooseProduct: (KeypadProductVM) -> Unit,
    onChangeSingleExpanded: (Boolean) -> Unit,
    onChangeCourseExpanded: (Boolean) -> Unit,
    onChangeWaiterNotifyExpanded: (Boolean) -> Unit,
    onChangeFireExpanded: (Boolean) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    onCancelProductRequest: (PreparationOrderXProductVM) -> Unit,
    onDiscountProductRequest: (PreparationOrderXProductVM) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit
) {
    // The shopping cart goes in panel1 and the keypad content in panel2. onChangeProductRequest is
    // passed to both, so a product change can start from either panel.
    TwoPanelsSmallLeft(panel1 = {
        TakePreparationOrderShoppingCartScreen(
            uiState = uiState,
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
    }, panel2 = {
        AnimatedContent(
            targetState = uiState.searchMode == SearchModeEnum.None,
            label = "animated_content_content"
        ) { isNoneSearch ->
            TakePreparationOrderNewExpandedScreenContent(
                uiState = uiState,
                onChangeMultiKeypad = onChangeMultiKeypad,
                onChangeKeypadGroup = onChangeKeypadGroup,
                onChooseProduct = onChooseProduct,
                onChangeProductRequest = onChangeProductRequest,
                bottomPadding = bottomPadding
            )
        }
    })
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun Footer_Compact_Preview() {
    PreviewCompactScreen {
        // No-op callbacks, all four flags false and LoadingType.None render the footer at rest
        // with nothing loading. The medium and expanded previews below use the same arguments, so
        // the three sizes can be compared.
        FooterCompact({}, {}, {}, {}, false, false, false, false, TakePreparationOrderNewVS.LoadingType.None)
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun Footer_Medium_Preview() {
    PreviewMediumScreen {
        FooterMedium({}, {}, {}, {}, false, false, false, false, TakePreparationOrderNewVS.LoadingType.None)
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun Footer_Expanded_Preview() {
    PreviewExpandedScreen {
        FooterExpanded({}, {}, {}, {}, false, false, false, false, TakePreparationOrderNewVS.LoadingType.None)
    }
}
