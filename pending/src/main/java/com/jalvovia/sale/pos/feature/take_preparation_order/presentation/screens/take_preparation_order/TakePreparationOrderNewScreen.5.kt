package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.printer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletMoney
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.FilledTonalButton
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.ui_compose.ui.SwitchButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

// Switches between the keypad or shopping cart content and the search content,
// depending on whether a search is active.
@Composable
private fun TakePreparationOrderNewScreen(
    uiState: TakePreparationOrderNewVS,
    bottomPadding: Dp,
    onChangeMultiKeypad: (multiKeypad: MultiKeypadVM) -> Unit,
    onChangeKeypadGroup: (keypadGroup: KeypadGroupVM) -> Unit,
    onChooseProduct: (item: KeypadProductVM) -> Unit,
    onChangeSingleExpanded: (expanded: Boolean) -> Unit,
    onChangeCourseExpanded: (expanded: Boolean) -> Unit,
    onChangeWaiterNotifyExpanded: (expanded: Boolean) -> Unit,
    onChangeFireExpanded: (expanded: Boolean) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onCancelProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onDiscountProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit,
) {
    // The target state is only a Boolean, so the animation runs only when switching between search
    // and non-search content. Moving between the keypad and cart steps happens inside the same
    // target and is not animated.
    AnimatedContent(
        targetState = uiState.searchMode == SearchModeEnum.None,
        label = "animated_content_content"
    ) { targetState ->
        when (targetState) {
            // Any step other than Keypad falls through to the shopping cart, so a new step value
            // would show the cart unless it gets its own branch.
            true -> if (uiState.step == TakePreparationOrderNewVS.Step.Keypad) {
                TakePreparationOrderKeypadScreen(
                    uiState = uiState,
                    onChangeMultiKeypad = onChangeMultiKeypad,
                    onChangeKeypadGroup = onChangeKeypadGroup,
                    onChooseProduct = onChooseProduct,
                    onChangeProductRequest = onChangeProductRequest
                )
            } else {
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
            }

            // Only the search branch receives bottomPadding. It uses the same product choose and
            // change callbacks as the keypad, so both paths reach the same handlers.
            false -> TakePreparationOrderSearchScreen(
                uiState = uiState,
                bottomPadding = bottomPadding,
                onChooseProduct = onChooseProduct,
                onChangeProductRequest = onChangeProductRequest
            )
        }
    }
}

// Footer with the together/individual switch and the send, print and collect buttons.
@Composable
private fun FooterExpanded(
    onCheckedChange: (checked: Boolean) -> Unit,
    onSend: () -> Unit,
    onPrint: () -> Unit,
    onCollect: () -> Unit,
    checked: Boolean,
    sendEnabled: Boolean,
    printEnabled: Boolean,
    collectEnabled: Boolean,
    loading: TakePreparationOrderNewVS.LoadingType
) {
    // The Box stacks its children instead of laying them out in a column. The divider is drawn
    // over the row at the Box's default top-start corner, inside the row's top padding, not below
    // it.
    Box(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.surface)
    ) {
        // spacedBy with End alignment keeps the gaps fixed and pushes the group of controls to the
        // right edge when they don't fill the width.
        Row(
            modifier = Modifier
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.three,
                    horizontal = MaterialTheme.ariPaddingScheme.four
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.End
            )
        ) {
            // Checked means individual and unchecked means going out together; the labels are not
            // the reverse.
            SwitchButton(
                checkedText = stringResource(R.string.individual),
                uncheckedText = stringResource(R.string.go_out_together),
                checked = checked,
                onCheckedChange = onCheckedChange,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )

            OutlinedButton(
                text = stringResource(R.string.send),
                enabled = sendEnabled,
                onClick = onSend,
                leadingIcon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )

            FilledTonalButton(
                text = stringResource(R.string.print),
                enabled = printEnabled,
                onClick = onPrint,
                leadingIcon = AriIcons.Icons.Outlined.ElectronicDevices.printer,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )

            Button(
                text = stringResource(R.string.collect),
                enabled = collectEnabled,
                onClick = onCollect,
                leadingIcon = AriIcons.Icons.Outlined.Money.walletMoney,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )
        }

        // Declared after the row, so it is drawn on top of the row's top edge.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
