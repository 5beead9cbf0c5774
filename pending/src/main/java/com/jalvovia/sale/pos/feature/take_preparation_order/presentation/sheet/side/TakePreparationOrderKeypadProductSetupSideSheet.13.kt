package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiT2MiniLightLandscape
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT

// Packing card and preview of the product setup side sheet.

@Composable
private fun RowScope.Packing(
    name: String,
    salePrice: Double,
    currency: CurrencyEnum,
    isSelected: Boolean,
    onChangePacking: () -> Unit,
    isEnabled: Boolean,
) {
    // Equal weight makes every packing card in the row take the same share of the width, and the
    // fixed height keeps the cards level whatever their text.
    OutlinedCard(
        modifier = Modifier.height(TAKE_PREPARATION_ORDER_CARD_HEIGHT).weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,

        onClick = onChangePacking,
        isSelected = isSelected,

        isEnabled = isEnabled,
    ) {
        // The sale price is appended to the name only when it is above zero
        val packingName: String = name.run {
            // Both the zero test and the price formatting take the same currency, so they stay
            // consistent with each other.
            if (salePrice.isGtZero(currency))
                "$name (+ ${salePrice.toStringCurrencyWithSymbol(currency)})" else name
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Two lines at most, so a long name with its price suffix is cut off instead of
            // growing past the fixed card height.
            Text(
                text = packingName,
                color = LocalAriTextColor.current,

                textAlign = TextAlign.Center,
                maxLines = Int.two,
                style = MaterialTheme.typography.labelMedium,
            )
        } //: Box
    } //: OutlinedCard
}


@PreviewNoUiT2MiniLightLandscape
@Composable
private fun TypeVariant_Expanded_Preview() {
    PreviewExpandedScreen {
        // The unnamed arguments are matched by position, so reordering the sheet's parameters
        // would silently shift which value each one receives here.
        TakePreparationOrderKeypadProductSetupSideSheet(
            onDismissRequest = {},
            idProduct = "1",
            "1",
            idPreparationOrder = "1",
            "1",
            "1",
            idAttentionArea = "",
            onProductChange = {},
        )
    }
}
