/*
 * Renders a customer sales ranking as LazyColumn rows, with shimmer placeholders while data is
 * loading. The LazyListScope extension rankingCustomer picks the placeholder or data branch, adds
 * a header only in the expanded layout, and computes each row's vertical border style and last-row
 * flag. Each row composable wraps its content in a partial vertical border and hands off to a
 * compact or an expanded layout. The expanded header, placeholder header and expanded rows share a
 * 32dp leading column and column weights of 0.29, 0.35 and 0.36 with matching paddings, so their
 * columns line up.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.partialBorderVertical
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.ranking.R
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM

/**
 * Sample rankings used by the non-loading previews below. The rank number shown on screen comes
 * from the list index, not from any value stored here.
 */
internal val customerRankings = listOf(
    RankingVM(
        Int.one,
        "Carla Vega Soto",
        "RUC: 20000000001",
        String.empty,
        Double.one,
        Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
        Int.one,
        null,
        UnitMeasurementTypeEnum.Unit,
    ),
    RankingVM(
        Int.one,
        "Jorge Salas Vidal",
        "DNI 12345678",
        String.empty,
        Double.one,
        Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
        Int.one,
        null,
        UnitMeasurementTypeEnum.Unit,
    )
)

/**
 * Builds either ten placeholder rows or one row per ranking, each preceded by a header when
 * isCompact is false. When loading has finished with an empty list, the expanded layout still
 * shows its header and the compact layout shows nothing. Border styles depend on position: the
 * first row's style depends on whether a header is present, and the last row closes the border
 * with Bottom.
 */
fun LazyListScope.rankingCustomer(isCompact: Boolean, isLoading: Boolean, rankings: List<RankingVM>) {
    // Placeholders appear only when loading and there is no data yet. If a refresh starts while
    // rankings is non-empty, the else branch runs and the existing rows stay visible.
    if (isLoading && rankings.isEmpty()) {
        // Only the expanded layout has a header row. Compact rows label the purchase count inline
        // through a string resource instead.
        if (!isCompact) {
            item {
                RankingHeaderCustomerShimmerScreen()
            }
        }
        // Shimmer placeholder rows while loading with no data yet
        items(Int.ten) { idx ->
            val borderStyle = when (idx) {
                // In the expanded layout the header row already uses the Top style, so the first
                // placeholder continues with Center. In the compact layout there is no header, so
                // this row takes Top.
                Int.zero -> if (isCompact) BorderStyleVerticalEnum.Top else BorderStyleVerticalEnum.Center
                // Index nine is the last of the ten placeholders, so it takes Bottom. isLast is
                // also true here, which drops its trailing divider.
                Int.nine -> BorderStyleVerticalEnum.Bottom
                else -> BorderStyleVerticalEnum.Center
            }
            RankingItemCustomerShimmerScreen(isCompact, borderStyle, isLast = idx == Int.nine)
        }
    }
    else {
        if (!isCompact) {
            item {
                RankingHeaderCustomerScreen()
            }
        }
        // rankings.count() equals its size here, so idx runs from 0 to lastIndex.
        items(rankings.count()) { idx ->
            val item = rankings[idx]
            // For a one-element list, index 0 is also the last index, so the zero branch below
            // must handle isLast itself.
            val isLast = idx == rankings.size - 1
            // The branch order matters: Int.zero is checked before rankings.lastIndex, so a single
            // row matches the zero case. With one row, compact gets TopBottom and expanded gets
            // Bottom, because the header supplies the top. With three rows in compact: idx 0 gets
            // Top, idx 1 gets Center, idx 2 gets Bottom.
            val borderStyle = when (idx) {
                Int.zero ->
                    if (isLast) { if (isCompact) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Bottom }
                    else { if (isCompact) BorderStyleVerticalEnum.Top else BorderStyleVerticalEnum.Center }

                rankings.lastIndex -> BorderStyleVerticalEnum.Bottom
                else -> BorderStyleVerticalEnum.Center
            }
            // Ranks are displayed 1-based, so idx 0 is shown as "1". isLast stops the row from
            // drawing a divider under itself.
            RankingItemCustomerScreen(isCompact, borderStyle, idx + Int.one, item, isLast)
        }
    }
}

/**
 * Placeholder header with the same border, paddings, 32dp spacer and column weights as
 * RankingHeaderCustomerScreen, so the columns do not shift when the real header replaces it.
 */
@Composable
internal fun RankingHeaderCustomerShimmerScreen() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // Holds the width of the 32dp rank column used by expanded rows.
        Spacer(modifier = Modifier.width(32.dp))
        Box(contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.29f)
        ) {
            // One shimmer bar per header column, left-aligned in the first column and end-aligned
            // in the other two, like the header texts.
            Box(Modifier.width(100.dp).shimmerEffect())
        }
        Box(contentAlignment = Alignment.CenterEnd,
            modifier = Modifier
                .weight(0.35f)
                .padding(start = 4.dp)
        ) {
            Box(Modifier.width(100.dp).shimmerEffect())
        }
        Box(contentAlignment = Alignment.CenterEnd,
            modifier = Modifier
                .weight(0.36f)
                .padding(start = 4.dp, end = 6.dp)
        ) {
            Box(Modifier.width(100.dp).shimmerEffect())
        }
    }
}

/**
 * Header for the expanded layout. Its three labels sit over the name/description, purchase count
 * and amount columns of RankingItemCustomerExpandedScreen, using the same weights and paddings.
 */
@Composable
internal fun RankingHeaderCustomerScreen() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.width(32.dp))
        // The first label starts after the 32dp spacer, sitting above the block that holds name
        // and description.
        Text(
            text = stringResource(R.string.ranking_header_customer),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.29f)
        )
        Text(
            text = stringResource(R.string.ranking_header_shopping),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.End,
            modifier = Modifier
                .weight(0.35f)
                .padding(start = 4.dp)
        )
        Text(
            text = stringResource(R.string.ranking_header_amount),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.End,
            modifier = Modifier
                .weight(0.36f)
                .padding(start = 4.dp, end = 6.dp)
        )
    }
}

/**
 * Shared wrapper for placeholder rows. It draws the border style computed by rankingCustomer and
 * chooses the compact or expanded placeholder layout.
 */
@Composable
internal fun RankingItemCustomerShimmerScreen(isCompact: Boolean, borderStyle: BorderStyleVerticalEnum, isLast: Boolean) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = borderStyle
            )
    ) {
        if (isCompact)
            RankingItemCustomerCompactShimmerScreen(isLast)
        else
            RankingItemCustomerExpandedShimmerScreen(isLast)
    }
}

/**
 * Matches the compact data row: a 24dp rank slot followed by two equal-weight columns, each with
 * two bars standing in for two lines of text.
 */
@Composable
private fun RankingItemCustomerCompactShimmerScreen(isLast: Boolean) {
    Column(modifier = Modifier
        .padding(horizontal = 8.dp)
        .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        ) {
            // Mirrors the 24dp rank Text in RankingItemCustomerCompactScreen.
            Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier.width(24.dp)
            ) {
                Box(Modifier.width(20.dp).shimmerEffect())
            }
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
            ) {
                Box(Modifier.width(104.dp).shimmerEffect())
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(88.dp)
                        .shimmerEffect()
                )
            }
            // The right-hand column stands in for the amount and purchase-count lines, so its bars
            // are end-aligned.
            Column(
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp)
            ) {
                Box(Modifier.width(104.dp).shimmerEffect())
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(88.dp)
                        .shimmerEffect()
                )
            }
        }

        // The last placeholder has no divider, so the bottom border is the only closing line.
        if (!isLast) {
            Divider(
                color = MaterialTheme.ariColorScheme.outline,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Expanded placeholder with the same vertical padding (18dp top, 17dp bottom), rank width and
 * column weights as the expanded data row.
 */
@Composable
private fun RankingItemCustomerExpandedShimmerScreen(isLast: Boolean) {
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 18.dp, bottom = 17.dp)
                .fillMaxWidth()
        ) {
            Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier.width(32.dp)
            ) {
                Box(Modifier.width(20.dp).shimmerEffect())
            }
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(0.29f)
            ) {
                // Square shimmer block placed before the two text bars in the first column.
                Box(Modifier.size(40.dp).shimmerEffect())
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
                ) {
                    Box(Modifier.width(106.dp).shimmerEffect())
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .width(88.dp)
                            .shimmerEffect()
                    )
                }
            }
            // These two boxes hold the purchase-count and amount columns, with the same weights
            // and paddings as the data row.
            Box(contentAlignment = Alignment.CenterEnd,
                modifier = Modifier
                    .weight(0.35f)
                    .padding(start = 4.dp)
            ) {
                Box(Modifier.width(106.dp).shimmerEffect())
            }
            Box(contentAlignment = Alignment.CenterEnd,
                modifier = Modifier
                    .weight(0.36f)
                    .padding(start = 4.dp, end = 6.dp)
            ) {
                Box(Modifier.width(106.dp).shimmerEffect())
            }
        }

        // Same rule as in the compact placeholder: no divider under the last row.
        if (!isLast) {
            Divider(
                color = MaterialTheme.ariColorScheme.outline,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Data-row wrapper. position is the 1-based rank produced by rankingCustomer, and borderStyle and
 * isLast come from the same index logic.
 */
@Composable
internal fun RankingItemCustomerScreen(
    isCompact: Boolean,
    borderStyle: BorderStyleVerticalEnum,
    position: Int,
    item: RankingVM,
    isLast: Boolean
) {
    // The border modifier is applied outside the inner padding, so it spans the full row width.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = borderStyle
            )
    ) {
        if (isCompact)
            RankingItemCustomerCompactScreen(position, item, isLast)
        else
            RankingItemCustomerExpandedScreen(position, item, isLast)
    }
}

/**
 * Compact row: the rank sits in a 24dp slot, and the remaining width is split equally by weight 1f
 * between name/description on the left and amount/purchase count on the right.
 */
@Composable
private fun RankingItemCustomerCompactScreen(position: Int, item: RankingVM, isLast: Boolean) {
    Column(modifier = Modifier
        .padding(horizontal = 8.dp)
        .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        ) {
            // The rank is drawn in the primary color, which sets it apart from the other texts.
            Text(
                text = position.toString(),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.size(24.dp)
            )
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
            ) {
                Text(
                    text = item.name,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = item.description,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The column aligns its children to Start, but each child fills the width and uses
            // TextAlign.End, so the text still ends up right-aligned.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp)
            ) {
                Text(
                    text = item.amount,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.End,
                    modifier = Modifier.fillMaxWidth()
                )
                // saleCount is converted to a String and passed as the format argument of the
                // ranking_shoppings resource.
                Text(
                    text = stringResource(R.string.ranking_shoppings, item.saleCount.toString()),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.End,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Rows other than the last get a divider inset 24dp on each side.
        if (!isLast) {
            Divider(
                color = MaterialTheme.ariColorScheme.outline,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Expanded row: the rank, then name/description, then the purchase count and the amount, placed
 * under the header labels by sharing its weights.
 */
@Composable
private fun RankingItemCustomerExpandedScreen(position: Int, item: RankingVM, isLast: Boolean) {
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 18.dp, bottom = 17.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = position.toString(),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.width(32.dp)
            )
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(0.29f)
            ) {
                // With maxLines = Int.one, name and description each take a single line, so long
                // values cannot make the row taller.
                Column(horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = item.name,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = Int.one
                    )
                    Text(
                        text = item.description,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = Int.one
                    )
                }
            }
            // The bare purchase count sits under the ranking_header_shopping label. The compact
            // layout formats it through a string resource instead.
            Text(
                text = item.saleCount.toString(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .weight(0.35f)
                    .padding(start = 4.dp)
            )
            // The end padding of 6dp matches the header's last column, so the amounts line up with
            // their label.
            Text(
                text = item.amount,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .weight(0.36f)
                    .padding(start = 4.dp, end = 6.dp)
            )
        }

        // Same divider rule as in the compact row.
        if (!isLast) {
            Divider(
                color = MaterialTheme.ariColorScheme.outline,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * The loading previews pass an empty list, because placeholders appear only when isLoading is true
 * and the list is empty.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingCompact_Loading_Preview() {
    // The compact preview shows ten placeholder rows and no header.
    PreviewCompactScreen {
        LazyColumn {
            rankingCustomer(isCompact = true, isLoading = true, emptyList())
        }
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun RankingExpanded_Loading_Preview() {
    // The expanded preview shows the placeholder header above the ten placeholder rows.
    PreviewExpandedScreen {
        LazyColumn {
            rankingCustomer(isCompact = false, isLoading = true, emptyList())
        }
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun RankingCompact_Preview() {
    PreviewCompactScreen {
        LazyColumn {
            // With the two sample entries in compact mode, the first row gets Top and the second
            // gets Bottom with no divider.
            rankingCustomer(isCompact = true, isLoading = false, customerRankings)
        }
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun RankingExpanded_Preview() {
    PreviewExpandedScreen {
        LazyColumn {
            // With the two sample entries in expanded mode, a header is drawn, the first row gets
            // Center and the second gets Bottom.
            rankingCustomer(isCompact = false, isLoading = false, customerRankings)
        }
    }
}
