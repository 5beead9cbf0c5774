/*
 * Draws one row for a current on-the-house product as two texts placed in a ColumnScope. The
 * product name spans the full width, and its quantity is shown below as a pill. The quantity text
 * comes from an extension that joins the amount with the symbol for the product's unit measurement
 * type. Colors, typography and spacing come from the theme and its locals, so the row follows the
 * active scheme.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

private class ProductCurrentItemContent(private val preparationOrderXProduct: PreparationOrderXProductVM) {

    @Composable
    fun ColumnScope.Content() {
        Text(
            text = preparationOrderXProduct.name,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.labelLarge
        )

        // The background is applied before the padding, so the circle shape also covers the
        // horizontal padding around the text and forms a pill rather than a tight circle.
        Text(
            text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
                preparationOrderXProduct.unitMeasurementType
            ),
            modifier = Modifier
                .background(
                    color = MaterialTheme.ariColorScheme.tertiary,
                    shape = CircleShape
                )
                .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
            ,
            color = MaterialTheme.ariColorScheme.onTertiary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
