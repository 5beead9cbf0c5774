/*
 * Renders one checkout product inside a column: the product name, then a row with the quantity and
 * its unit on the left and the line total in the checkout currency on the right, then one discount
 * row for each entry in the product's discounts. Data comes only from the CheckoutXProductVM and
 * the currency on presentation.checkout.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriValueColor
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM

import kotlin.math.abs

/**
 * The ColumnScope receiver makes the name, the row and the discount rows stack vertically in the
 * caller's column.
 */
@Composable
fun ColumnScope.ProductItemCardContent(
    checkoutXProduct: CheckoutXProductVM,
    presentation: CheckoutPresentation
) {
    val vm = checkoutXProduct
    Text(text = checkoutXProduct.name, color = localAriLabelColor.current, style = MaterialTheme.typography.labelMedium)
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically) {
        // The weight makes the quantity text take the row width left over after the unweighted
        // total text is measured, which pushes the total to the end.
        Text(
            text = vm.quantity.toStringUnitMeasurementWithSymbol(vm.unitMeasurementType),
            color = localAriValueColor.current,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.weight(Float.one)
        )
        // abs drops the sign of price times quantity, so salePrice 2.5 with quantity -4 gives
        // -10.0 and is shown as 10.0 in the currency.
        Text (
            text = abs(vm.salePrice * vm.quantity).toStringCurrencyWithSymbol(presentation.checkout.currency),
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelMedium,
        )
    }
    // Discount rows follow list order, and an empty discount list adds nothing below the row.
    vm.discounts.forEach { discount -> presentation.DiscountItem(vm = discount) }
}
