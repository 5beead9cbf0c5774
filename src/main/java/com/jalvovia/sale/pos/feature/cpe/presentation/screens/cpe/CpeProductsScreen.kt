/*
 * Draws a titled, outlined card listing sale-line products, plus a shimmer placeholder of the same
 * shape to show while loading. Both public entry points take isCompact and branch once. Compact
 * builds one stacked block per product showing quantity and total. Expanded builds a five-column
 * table (product, quantity, unit amount, unit discount, total) under a header row. Products pass
 * unchanged from CpeProductsScreen to one item composable per list entry, and every amount is
 * formatted with the single currency passed in at the top. Nothing here holds state, so output
 * depends only on the parameters, and the previews at the end wrap AriTheme at compact and
 * expanded window sizes.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXProductVM

/**
 * Entry point for the loaded state: a title label above an outlined card whose body is chosen by
 * isCompact. The same products list and currency are handed straight down, so the branch changes
 * only the layout, never which items or amounts appear.
 */
@Composable
fun CpeProductsScreen(
    isCompact: Boolean,
    products: List<CpeXProductVM>,
    currency: CurrencyEnum
) {
    
    // The column fills the width but not the height, so the section grows with the number of
    // products; nothing in this file scrolls.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap is 8dp on compact and 24dp otherwise; the shimmer title placeholder uses the
        // same pair, so the section does not shift vertically when loading ends.
        Text(
            modifier = Modifier
                .padding(top = if (isCompact) 8.dp else 24.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cpe_products_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // The 12dp gap above the card is repeated in the shimmer version for the same reason.
        OutlinedCard(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
        ) {
            // Only one of the two bodies is composed per pass, so switching isCompact replaces the
            // whole body rather than adapting it.
            if (isCompact)
                CpeProductsCompactScreen(
                    products = products,
                    currency = currency,
                )
            else
                CpeProductsExpandedScreen(
                    products = products,
                    currency = currency,
                )
        }
    }
}

/**
 * Loading placeholder with the same outer structure as CpeProductsScreen (title slot, card,
 * compact or expanded body) but no data; it needs only isCompact because there are no amounts to
 * format.
 */
@Composable
fun CpeProductsShimmerScreen(
    isCompact: Boolean,
) {
    
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        
        // Stands in for the title text, using a fixed 200dp width instead of full width and the
        // same isCompact-dependent top padding as the real title.
        Box(
            modifier = Modifier
                .padding(
                    top = if (isCompact) 8.dp else 24.dp
                )
                .width(200.dp)
                .shimmerEffect()
        )
        
        OutlinedCard(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
        ) {
            // Uses the same branch as the loaded screen, so placeholders and content always share
            // a layout mode.
            if (isCompact)
                CpeProductsCompactShimmerScreen()
            else
                CpeProductsExpandedShimmerScreen()
        }
    }
}

/**
 * Stacked layout for narrow widths: one product label, then each product as its own block, with
 * dividers only between blocks.
 */
@Composable
private fun CpeProductsCompactScreen(
    products: List<CpeXProductVM>,
    currency: CurrencyEnum
) {
    
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        
        // There is only one column label because compact items show quantity and total on a line
        // inside each block rather than in separate columns.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cpe_products_product),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.onSurface,
        )
        
        // Emits one item per list entry in list order; with an empty list nothing follows the
        // label, so the card shows only this header.
        products.forEachIndexed { index, item ->
            
            CpeProductsCompactItem(
                product = item,
                currency = currency,
            )
            // lastIndex is size minus one, so with three products dividers follow indexes 0 and 1
            // but not 2; with an empty list lastIndex is -1 and the loop never runs.
            if (index != products.lastIndex)
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.outline
                )
        }
    }
}

/**
 * Table layout for wide screens: a header row of five labels, then one row per product laid out
 * with the same weights so headers and values line up by column.
 */
@Composable
private fun CpeProductsExpandedScreen(
    products: List<CpeXProductVM>,
    currency: CurrencyEnum
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        
        // Weights are 4, 1, 1, 1 and 1, summing to 8. The product column gets half the row and
        // each numeric column one eighth, so a 640dp row splits into 320dp plus four 80dp slots.
        // CpeProductsExpandedItem repeats these weights.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // maxLines keeps each header label to a single line so the header height does not
            // depend on label length; longer labels are clipped.
            Text(
                modifier = Modifier.weight(4f),
                text = stringResource(id = R.string.cpe_products_product),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
            )
            // The 4dp end padding sits inside the weighted slot and keeps neighbouring end-aligned
            // labels apart; the last label has none because nothing follows it.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                text = stringResource(id = R.string.cpe_products_quantity),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                text = stringResource(id = R.string.cpe_products_unit_amount),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                text = stringResource(id = R.string.cpe_products_unit_discount),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.cpe_products_total_amount),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
            )
        }
        
        // Applies the same divider rule as the compact body: a divider appears only between
        // consecutive rows.
        products.forEachIndexed { index, item ->
            
            CpeProductsExpandedItem(
                product = item,
                currency = currency,
            )
            if (index != products.lastIndex)
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.outline,
                )
        }
    }
}

/**
 * One product block in compact mode: the name, optional description and plate lines, then a row
 * with the quantity on the left and the line total on the right.
 */
@Composable
private fun CpeProductsCompactItem(
    product: CpeXProductVM,
    currency: CurrencyEnum
) {
    
    Column(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name is always shown; unlike description and plate, it has no blank check.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = product.name,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // isNotBlank also rejects whitespace-only text, so such a description adds neither a line
        // nor its 2dp gap.
        if (product.description.isNotBlank())
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                text = product.description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
            )
        if (product.licencePlate.isNotBlank())
            // The plate is passed as the single format argument of a string resource rather than
            // shown raw.
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                text = stringResource(
                    id = R.string.cpe_products_license_plate,
                    product.licencePlate
                ),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
            )
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quantity is weighted and the total is not, so Row measures the total first at
            // its natural width and gives the quantity what remains. A long quantity is cut to one
            // line instead of pushing the total out. The unit symbol comes from each product's own
            // unitMeasurementType.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = product.quantity.toStringUnitMeasurementWithSymbol(
                    product.unitMeasurementType
                ),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
            )
            // The total uses the currency passed from the top, shared by every product in the
            // list.
            Text(
                text = product.total.toStringCurrencyWithSymbol(currency),
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.End,
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
            )
        }
    }
}

/**
 * One table row in expanded mode. The 4, 1, 1, 1, 1 column weights mirror the header row in
 * CpeProductsExpandedScreen, so adding a column here needs a matching header label there.
 */
@Composable
private fun CpeProductsExpandedItem(
    product: CpeXProductVM,
    currency: CurrencyEnum
) {
    
    Row(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Name, description and plate stack inside the 4-weight column, and Alignment.Top keeps
        // the numeric columns level with the name line however many lines stack.
        Column(
            modifier = Modifier.weight(4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = product.name,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            if (product.description.isNotBlank())
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = product.description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
            if (product.licencePlate.isNotBlank())
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = R.string.cpe_products_license_plate,
                        product.licencePlate
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
        }
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            text = product.quantity.toStringUnitMeasurementWithSymbol(
                product.unitMeasurementType
            ),
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.End,
            color = MaterialTheme.ariColorScheme.primary,
            maxLines = Int.one,
        )
        // Unit price and unit discount are drawn in onSurfaceVariant, while quantity and total use
        // primary, giving those two columns a different color.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            text = product.price.toStringCurrencyWithSymbol(currency),
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.End,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            text = product.discount.toStringCurrencyWithSymbol(currency),
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.End,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
        )
        // The last column has no end padding, so its text ends at the row's 8dp horizontal
        // padding.
        Text(
            modifier = Modifier.weight(1f),
            text = product.total.toStringCurrencyWithSymbol(currency),
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.End,
            color = MaterialTheme.ariColorScheme.primary,
            maxLines = Int.one,
        )
    }
}

/**
 * Compact loading body: a label placeholder and exactly two item placeholders with one divider
 * between them, a fixed count independent of any product list.
 */
@Composable
private fun CpeProductsCompactShimmerScreen() {
    
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect()
        )
        CpeProductsCompactItemShimmer()
        Divider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
        CpeProductsCompactItemShimmer()
    }
}

/**
 * Expanded loading body: a header placeholder row, then two row placeholders separated by one
 * divider.
 */
@Composable
private fun CpeProductsExpandedShimmerScreen() {
    
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // All five header placeholders carry weight 4, so they split the row into five equal
            // parts.
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(4f)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(4f)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(4f)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(4f)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(4f)
                    .shimmerEffect()
            )
        }
        CpeProductsExpandedItemShimmer()
        Divider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
        CpeProductsExpandedItemShimmer()
    }
}

/**
 * Placeholder shaped like CpeProductsCompactItem: a full-width bar for the name, then a row of
 * bars where quantity and total go.
 */
@Composable
private fun CpeProductsCompactItemShimmer() {
    
    Column(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect()
        )
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This weighted box takes whatever width the fixed 100dp box leaves, as the quantity
            // text does beside the total.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .shimmerEffect()
            )
        }
    }
}

/**
 * Placeholder shaped like CpeProductsExpandedItem: two bars in a 4-weight column for name and
 * description, then four 1-weight bars for the numeric columns.
 */
@Composable
private fun CpeProductsExpandedItemShimmer() {
    
    Row(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
        }
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .shimmerEffect()
        )
    }
}

/**
 * Each preview annotation is paired with the matching window size for AriTheme: compact portrait
 * uses WindowSizeEnum.Compact and expanded landscape uses Expanded.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeProductsScreen_Compact_Screen() =
    AriTheme(
        windowSize = WindowSizeEnum.Compact,
        content = {})

@PreviewNoUiExpandedLandscape
@Composable
private fun CpeProductsScreen_Expanded_Screen() =
    AriTheme(
        windowSize = WindowSizeEnum.Expanded,
        content = {})

/**
 * The shimmer previews use the same two window-size pairings as the screen previews above.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeProductsShimmerScreen_Compact_Screen() =
    AriTheme(
        windowSize = WindowSizeEnum.Compact,
        content = {})

@PreviewNoUiExpandedLandscape
@Composable
private fun CpeProductsShimmerScreen_Expanded_Screen() =
    AriTheme(
        windowSize = WindowSizeEnum.Expanded,
        content = {})
