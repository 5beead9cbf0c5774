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
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT

/**
 * Outlined card for one additional; when selected, the name is prefixed
 * with its quantity and unit symbol.
 */
@Composable
private fun RowScope.Additional(
    name: String,
    quantity: Double,
    unitMeasurementTypeEnum: UnitMeasurementTypeEnum,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The fixed height keeps every card the same size whether or not it is selected. The weight
    // makes the card share the row's width with the other weighted children in the row.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onClick,
        selected = selected
    ) {
        // The box fills the card so that short and wrapped labels stay centred on both axes.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Selecting adds the quantity prefix, so the same name can wrap onto more lines than
            // when unselected. The line cap keeps the label inside the fixed card height.
            Text(
                text = if (selected) "(${quantity.toStringUnitMeasurementWithSymbol(unitMeasurementTypeEnum)}) $name"
                else name,
                color = LocalAriTextColor.current,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
                maxLines = Int.three
            )
        }
    }
}
