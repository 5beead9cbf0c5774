/*
 * Renders the form for buying and linking a new device for the company in `vm`, drawing every
 * value from the `uiState` snapshot and sending user actions to `model`. A scrollable form sits
 * above a fixed `CardFooterPager`. Taps on the establishment and card rows only ask the view model
 * to open a bottom or side sheet. The buy button's callback comes from `BuyAndLinkReference`.
 * Every input and both footer buttons are disabled while `loading` is true, so the form cannot be
 * edited during a request.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Card
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceVS

@Composable
internal fun DeviceLinkingBuyDeviceContent(
    model: DeviceLinkingBuyDeviceViewModel,
    onNavigationBack: () -> Unit,
    vm: CompanyRelatedVM,
    uiState: State<DeviceLinkingBuyDeviceVS>,
    backPressed: MutableState<Boolean>
) {
    // The outer column fills the screen. The inner column takes all height left after the footer
    // through `weight`, which keeps the footer pinned at the bottom however long the form is.
    Column(modifier = Modifier.fillMaxSize()) {
        // Created outside the scrolling column so the footer can read `canScrollForward` from the
        // same state.
        val scrollState = rememberScrollState()
        // Horizontal padding only on non-compact window sizes
        val sizeModifier = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            Modifier
        } else {
            Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
        }

        // Padding applied before `verticalScroll` insets the visible viewport. The bottom padding
        // applied after it belongs to the scrolled content, so it adds space after the last item
        // that is reached only by scrolling to the end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(sizeModifier)
                .verticalScroll(scrollState)
                .padding(bottom = MaterialTheme.ariPaddingScheme.seven),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Icon(
                imageVector = AriIcons.Symbols.ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium
            )
            Text(
                text = "Agrega un nuevo dispositivo",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            // Shows the name of the company this device is being linked to, taken from the
            // `CompanyRelatedVM` passed in rather than from the view state.
            Text(
                text = vm.name,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = "Ingresa los datos del dispositivo",
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )

            // Establishment
            DropdownCard(
                onClick = {
                    model.changeBottomSheetType(DeviceLinkingBuyDeviceVS.BottomSheetType.Establishments)
                },
                label = uiState.value.establishment.name,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
                placeholder = stringResource(R.string.establishment),
                enabled = !uiState.value.loading
            )
            // Device Name
            OutlinedTextField(
                value = uiState.value.name,
                onValueChange = ChangeNameReference(model),
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                enabled = !uiState.value.loading,
                label = "Nombre del dispositivo",
                singleLine = true
            )

            // This row is visible only while `firstDayOfMonth` is false, and the checkbox is bound
            // to that same flag. While shown, it therefore always renders unchecked, and it hides
            // once the flag becomes true.
            AnimatedVisibility(
                visible = !uiState.value.firstDayOfMonth
            ) {
                // Date selector
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                ) {
                    // With a null `onCheckedChange`, the checkbox does not react to taps by
                    // itself.
                    Checkbox(
                        checked = uiState.value.firstDayOfMonth,
                        onCheckedChange = null
                    )
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = "Seleccionar primer día del mes para la fecha de pago",
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // Echoes the device name typed above, so it updates as the text field's value changes
            // in the view state.
            ColoredCard(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
                content = {
                    Text(
                        modifier = Modifier
                            .padding(MaterialTheme.ariPaddingScheme.small),
                        text = uiState.value.name,
                        style = MaterialTheme.typography.labelSmall
                    )
                },
                enabled = !uiState.value.loading,
            )

            // Shows the masked value of the selected card token and opens the card side sheet
            // through the view model instead of editing in place.
            EditCard(
                onClick = {
                    model.changeSideSheetType(DeviceLinkingBuyDeviceVS.SideSheetType.Cards)
                },
                label = uiState.value.cardToken.mask,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                placeholder = "Agregar tarjeta",
                leadingIcon = AriIcons.Icons.Outlined.Money.Card,
                enabled = !uiState.value.loading
            )

            // Monthly price notice while only part of the month is charged, then today's amount.
            AnimatedVisibility(visible = !uiState.value.firstDayOfMonth) {
                // `BuyDeviceBannerContent(uiState)` returns content that is invoked immediately
                // with the `AnimatedVisibilityScope` as its receiver, so it animates in and out
                // with this block.
                BuyDeviceBannerContent(uiState)(this)
            }
            // Invoked the same way, but with the column's `ColumnScope` as receiver, so it is
            // always shown beneath the banner.
            BuyDeviceTotalsContent(uiState)(this)
        }

        // The right (buy) button needs both `!loading` and `actionEnabled`, while the left button
        // depends only on `loading`. The divider shows only while `canScrollForward` is true,
        // meaning more form content lies below the visible area.
        CardFooterPager(
            labelRight = stringResource(R.string.buy),
            onRightClick = BuyAndLinkReference(model),
            onLeftClick = remember(onNavigationBack) {
                {
                    // Navigate back only once
                    if (!backPressed.value) {
                        // Set before calling `onNavigationBack`, so a second tap arriving before
                        // the screen leaves sees true and does nothing. Because `backPressed` is a
                        // `MutableState` read when the tap happens, the remembered lambda is keyed
                        // only on `onNavigationBack`. Nothing in this function resets the flag.
                        backPressed.value = true
                        onNavigationBack()
                    }
                }
            },
            leftEnabled = !uiState.value.loading,
            rightEnabled = !uiState.value.loading && uiState.value.actionEnabled,
            loading = uiState.value.loading,
            showDivider = scrollState.canScrollForward,
        )
    }
}
