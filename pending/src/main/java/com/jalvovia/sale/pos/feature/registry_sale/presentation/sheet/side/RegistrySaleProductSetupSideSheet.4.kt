package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bill
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriPrimaryColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * Card showing the product's unit price. For generic products the card is
 * tappable and shows an edit icon.
 */
@Composable
internal fun UnitPrice(
    onChangeUnitPriceRequest: () -> Unit,
    generic: Boolean,
    salePrice: Double,
    currency: CurrencyEnum,
    isSelected: Boolean
) = OutlinedCard(onTap = if (generic) {
    onChangeUnitPriceRequest
} else {
    // A null onTap leaves the card not tappable, so only generic products can have their unit
    // price changed from here.
    null
}, isSelected = isSelected) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Icon(AriIcons.Icons.Outlined.Money.bill, tint = localAriIconColor.current)
        // Weight one gives the label all spare width, which pushes the price and the optional pen
        // icon to the end of the row.
        Text(
            text = stringResource(R.string.unit_price),
            modifier = Modifier.weight(Float.one),
            color = localAriLabelColor.current,
            style = MaterialTheme.typography.labelLarge
        )
        // The price is formatted with the symbol of the given currency.
        Text(
            text = salePrice.toStringCurrencyWithSymbol(currency),
            color = localAriPrimaryColor.current,
            style = MaterialTheme.typography.labelLarge
        )
        // The pen icon is shown under the same condition that enables onTap, so it appears only
        // when tapping the card does something.
        if (generic) {
            Icon(
                AriIcons.Icons.Outlined.MessagesConversation.pen,
                tint = localAriIconColor.current
            )
        }
    }
}
