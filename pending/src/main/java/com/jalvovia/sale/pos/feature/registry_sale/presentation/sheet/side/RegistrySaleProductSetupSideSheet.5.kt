package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.cartLarge4
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable

/*
 * Quantity card: an expandable card whose header row shows the cart icon,
 * the quantity label and its value, plus an edit icon when the quantity can
 * be edited by hand; its body animates on the manual scale mode.
 */
@Composable
private fun Quantity(
    onChangeQuantityRequest: () -> Unit,
    onChangeScaleType: () -> Unit,
    onChangeScaleZero: () -> Unit,
    onChangeScaleTare: () -> Unit,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    scale: Boolean,
    manual: Boolean,
    tare: Boolean,
    enabled: Boolean
) {
    // The card expands only while the scale is on. The header is clickable only when the card is
    // enabled and the quantity can be typed by hand, meaning no scale or the scale in manual mode.
    CardExpandable(
        expanded = scale,
        enabled = enabled,
        header = {
            Row(
                modifier = Modifier
                    .clickable(
                        enabled = enabled && (!scale || manual),
                        onClick = onChangeQuantityRequest,
                    )
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    AriIcons.Icons.Outlined.ShoppingEcommerce.cartLarge4,
                    tint = LocalAriIconColor.current,
                )
                // The weight makes the label take all leftover width. This pushes the value and
                // the optional edit icon to the trailing edge.
                Text(
                    stringResource(R.string.quantity),
                    modifier = Modifier.weight(Float.one),
                    color = LocalAriLabelColor.current,
                    style = MaterialTheme.typography.labelLarge
                )
                // The value is formatted with the symbol of the given unit of measurement.
                Text(
                    quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType),
                    color = LocalAriLabelColor.current,
                    style = MaterialTheme.typography.labelLarge
                )
                // This uses the same condition as the header's clickable flag, so the edit icon
                // appears exactly when a tap opens the quantity request. Change both together.
                if (!scale || manual)
                    Icon(
                        AriIcons.Icons.Outlined.MessagesConversation.pen,
                        tint = LocalAriIconColor.current,
                    )
            }
        },
    ) {
        // The body is keyed on manual, so switching between manual and scale reading cross-fades
        // the content instead of swapping it abruptly.
        AnimatedContent(
            targetState = manual,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.card),
            label = "animated_content_scale_manual"
        ) { manual1 ->
            quantityContent(
                onChangeScaleType = onChangeScaleType,
                enabled = enabled,
                onChangeScaleZero = onChangeScaleZero,
                onChangeScaleTare = onChangeScaleTare,
                quantity = quantity,
                unitMeasurementType = unitMeasurementType,
                tare = tare,
            )
        }
    }
}
