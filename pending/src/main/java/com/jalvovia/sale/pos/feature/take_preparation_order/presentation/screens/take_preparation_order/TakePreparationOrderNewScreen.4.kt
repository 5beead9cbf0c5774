package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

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
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.Printer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.Cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.WalletMoney
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.SwitchButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.LoadingType

// Footer with the grouping switch and the cook, print and payment buttons, plus a divider.
// Every control shows its loading state while any loading is in progress.
@Composable
private fun FooterMedium(
    onCheckedChange: (Boolean) -> Unit,
    onCookClick: () -> Unit,
    onPrintClick: () -> Unit,
    onPaymentClick: () -> Unit,
    isChecked: Boolean,
    cookEnabled: Boolean,
    printEnabled: Boolean,
    paymentEnabled: Boolean,
    loadingType: LoadingType
) {
    // The surface background is on the Box, so it spans both the Row and the divider.
    Box(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before fillMaxWidth, so SpaceEvenly spreads the four controls across the
        // width inside the horizontal padding.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.five,
                    vertical = MaterialTheme.ariPaddingScheme.three
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The same loading check is repeated on every control, so any LoadingType other than
            // None puts all four into their loading state together. The cook, print and payment
            // enabled flags are passed separately from this check.
            SwitchButton(
                isChecked = isChecked,
                titleOn = stringResource(id = R.string.go_out_together),
                titleOff = stringResource(id = R.string.individual),
                onCheckedChange = onCheckedChange,
                loading = loadingType != LoadingType.None
            )
            OutlinedIconButton(
                onClick = onCookClick,
                icon = AriIcons.Icons.Outlined.FoodKitchen.Cook,
                loading = loadingType != LoadingType.None,
                isEnable = cookEnabled,
            )
            FilledTonalIconButton(
                onClick = onPrintClick,
                icon = AriIcons.Icons.Outlined.ElectronicDevices.Printer,
                loading = loadingType != LoadingType.None,
                isEnable = printEnabled,
                containerColor = MaterialTheme.ariColorScheme.secondary,
                contentColor = MaterialTheme.ariColorScheme.onSecondary
            )
            FilledIconButton(
                onClick = onPaymentClick,
                icon = AriIcons.Icons.Outlined.Money.WalletMoney,
                loading = loadingType != LoadingType.None,
                isEnable = paymentEnabled,
            )
        }

        // Drawn after the Row in the same Box and aligned TopStart, so the divider overlaps the
        // footer's top edge instead of sitting below the Row; Box stacks its children rather than
        // laying them out vertically.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
