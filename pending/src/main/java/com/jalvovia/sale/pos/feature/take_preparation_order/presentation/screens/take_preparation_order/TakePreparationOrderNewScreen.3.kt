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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.printer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.menuDots
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SwitchButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.LoadingType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.Step

@Composable
private fun TopBar(
    onClickNavigation: () -> Unit,
    onChangeStep: (Step) -> Unit,
    onSearchRequest: () -> Unit,
    onMenuRequest: () -> Unit,
    step: Step,
    loading: LoadingType,
) {
    // Remembered across recompositions and never reset here, so once set, later back taps are
    // ignored until TopBar leaves composition.
    val isBackPressed = remember { mutableStateOf(false) }
    TopAppBar(
        title = {
            AnimatedContent(
                targetState = step,
                modifier = Modifier.fillMaxWidth(),
                label = "animated_header",
                content = topBarContent(onChangeStep, loading),
            )
        },
        navigationIcon = {
            NavigationBackIconButton(
                onClick = {
                    // Navigate back only on the first click
                    if (!isBackPressed.value) {
                        onClickNavigation()
                    }
                    isBackPressed.value = true
                },
            )
        },
        actions = {
            if (step == Step.Keypad) {
                // The search action exists only on the Keypad step. It and the menu action are
                // disabled whenever any loading type is active, not just a particular one.
                TopAppBarIconButton(
                    onClick = onSearchRequest,
                    imageVector = AriIcons.Icons.Outlined.Search.magnifer,
                    enabled = loading == LoadingType.None,
                )
            }
            TopAppBarIconButton(
                onClick = onMenuRequest,
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.menuDots,
                enabled = loading == LoadingType.None,
            )
        },
    )
}

@Composable
private fun FooterCompact(
    onCheckedChange: (Boolean) -> Unit,
    onKitchenRequest: () -> Unit,
    onPrintRequest: () -> Unit,
    onPaymentRequest: () -> Unit,
    checked: Boolean,
    kitchenEnabled: Boolean,
    printEnabled: Boolean,
    paymentEnabled: Boolean,
    loading: LoadingType,
) {
    // The background is set on the Box, so the padded area around the buttons also gets the
    // surface color.
    Box(modifier = Modifier.background(MaterialTheme.ariColorScheme.surface)) {
        // SpaceEvenly spreads the four controls with equal gaps, including at both ends, inside
        // the horizontal padding.
        Row(
            modifier = Modifier
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.three,
                    horizontal = MaterialTheme.ariPaddingScheme.five,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Every footer control shows its loading state for any non-None loading type. The
            // enabled flags are passed in separately, so a control can be enabled and loading at
            // once.
            SwitchButton(
                checked = checked,
                trueDescription = stringResource(R.string.go_out_together),
                falseDescription = stringResource(R.string.individual),
                onCheckedChange = onCheckedChange,
                loading = loading != LoadingType.None,
            )
            OutlinedIconButton(
                imageVector = AriIcons.Icons.Outlined.FoodKitchen.cook,
                onClick = onKitchenRequest,
                enabled = kitchenEnabled,
                loading = loading != LoadingType.None,
            )
            FilledTonalIconButton(
                imageVector = AriIcons.Icons.Outlined.ElectronicDevices.printer,
                onClick = onPrintRequest,
                enabled = printEnabled,
                loading = loading != LoadingType.None,
                containerColor = MaterialTheme.ariColorScheme.secondary,
                contentColor = MaterialTheme.ariColorScheme.onSecondary,
            )
            FilledIconButton(
                imageVector = AriIcons.Icons.Outlined.Money.walletMoney,
                onClick = onPaymentRequest,
                enabled = paymentEnabled,
                loading = loading != LoadingType.None,
            )
        }
        // Box stacks its children from the top-start corner, so this divider draws over the top
        // edge of the row rather than below it. It comes last so it paints above the row.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
