/*
 * Builds the seller ranking list as a LazyListScope extension. While the first load is pending and
 * there is no data, it emits ten shimmer placeholder rows; otherwise it emits one row per
 * RankingVM. Each row goes through a wrapper that applies a partial vertical border and picks a
 * compact or expanded layout. Expanded mode also adds a column header whose 32dp spacer and
 * weights line up with the row columns. A row's position in the list sets its border style, its
 * divider and its shown rank, so the order of the rankings list alone decides the numbering.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.man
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
 * Sample rows for the previews only. Both carry position = 1, but the list shows position-based ranks,
 * so they render as 1 and 2.
 */
internal val rankings = listOf(
    RankingVM(
        position = Int.one,
        name = "Pedro Ramos",
        description = "Vendedor",
        photo = String.empty,
        quantity = Double.one,
        amount = Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
        saleCount = Int.one,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit),
    RankingVM(
        position = Int.one,
        name = "Lucia Paredes",
        description = "Vendedor",
        photo = String.empty,
        quantity = Double.one,
        amount = Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
        saleCount = Int.one,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit)
)

/**
 * Column header for expanded mode, with seller, sales and amount labels. The leading 32dp spacer
 * takes the place of the rank column. The 0.32/0.34/0.34 weights split the remaining width so each
 * label sits over its row column.
 */
@Composable
internal fun RankingHeaderSellerScreen(){
    // The header gets the Top border style. In expanded mode the header therefore opens the
    // bordered block, and rankingSeller gives the first data row Center instead of Top.
    Row(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Same width as the rank text in the expanded row, so the seller label starts where the
        // avatar starts.
        Spacer(modifier = Modifier.width(32.dp))

        // The 4dp start padding matches the padding in front of the avatar cell in expanded rows.
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.32f),
            text = stringResource(R.string.ranking_header_seller),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface
        )

        // End-aligned so the label sits flush right above the end-aligned sale counts.
        Text(
            modifier = Modifier
                .weight(0.34f)
                .padding(start = 4.dp),
            text = stringResource(R.string.ranking_header_sales),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.End
        )

        // The extra 6dp end padding mirrors the amount cell in the rows, so the right edges of
        // label and value line up.
        Text(
            modifier = Modifier
                .weight(0.34f)
                .padding(start = 4.dp, end = 6.dp),
            text = stringResource(R.string.ranking_header_amount),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Loading twin of the header. It uses the same row modifiers, spacer and weights, but each
 * weighted cell holds a fixed 100dp shimmer bar instead of text, so the columns stay put when real
 * data replaces it.
 */
@Composable
internal fun RankingHeaderSellerShimmerScreen(){
    Row(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(32.dp))

        // The outer Box takes the weighted width and the inner 100dp bar is placed inside it. The
        // bar sits at the start here and at the end in the other two cells, matching where the
        // real labels are aligned.
        Box(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.32f),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .shimmerEffect()
            )
        }

        // CenterEnd pushes the bar against the right edge, like the end-aligned sales label.
        Box(
            modifier = Modifier
                .weight(0.34f)
                .padding(start = 4.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .shimmerEffect()
            )
        }

        // Same 6dp end padding as the real amount label, so the placeholder ends where the text
        // will.
        Box(
            modifier = Modifier
                .weight(0.34f)
                .padding(start = 4.dp, end = 6.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .shimmerEffect()
            )
        }
    }
}

/**
 * Compact row for narrow screens: rank, a 32dp round avatar, name over description, and on the
 * right the amount over a formatted sale count. The text column and the value column each take
 * weight 1f, so they split equally the width left after the rank and avatar.
 */
@Composable
private fun RankingItemSellerCompactScreen(
    rank: Int,
    saleViewModel: RankingVM,
    isLastItem: Boolean
) {
    // 8dp horizontal padding, half of the expanded row's 16dp, to save width on small screens.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Shows the rank argument, not saleViewModel.position. rankingSeller derives it from
            // the list index, so the first row shows 1.
            Text(
                modifier = Modifier
                    .size(24.dp),
                text = rank.toString(),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center
            )
            // Context needed by Coil's ImageRequest builder.
            val context = LocalContext.current
            // The same tinted person icon serves as the placeholder, error and fallback painter,
            // so a row always shows an avatar even if the photo can't be loaded. The border is
            // applied before the clip, and both use CircleShape so the outline follows the circle.
            // Crop fills the circle without distortion, and there is no content description
            // because the name is shown next to it.
            AsyncImage(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(32.dp)
                    .border(BorderStroke(1.dp, MaterialTheme.ariColorScheme.outline), CircleShape)
                    .clip(CircleShape),
                model = ImageRequest.Builder(context)
                    .data(saleViewModel.photo)
                    .build(),
                contentDescription = null,
                placeholder = rememberVectorPainter(
                    AriIcons.Symbols.man,
                    MaterialTheme.ariColorScheme.onSurface
                ),
                error = rememberVectorPainter(
                    AriIcons.Symbols.man,
                    MaterialTheme.ariColorScheme.onSurface
                ),
                fallback = rememberVectorPainter(
                    AriIcons.Symbols.man,
                    MaterialTheme.ariColorScheme.onSurface
                ),
                contentScale = ContentScale.Crop
            )
            // Weight 1f lets this column take its share of the width, and fillMaxWidth on the
            // texts keeps them left-aligned across that share.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = saleViewModel.name,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant)
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = saleViewModel.description,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface)
            }

            // Right-hand column holding the values. The 6dp end padding keeps them off the right
            // edge, matching the amount cell in the expanded layout.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // amount is already a formatted string in RankingVM (the sample rows build it with
                // toStringCurrencyWithSymbol), so it is shown unchanged.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = saleViewModel.amount,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.End)
                // The count is converted to a string and passed as the format argument of
                // ranking_sales, so the label wording comes from resources.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.ranking_sales,saleViewModel.saleCount.toString()),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.End)
            }
        }
        // The last row gets no divider. rankingSeller gives that same row the Bottom border style.
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )
        }
    }
}

/**
 * Placeholder for a compact row with the same paddings and row structure. Fixed-width shimmer
 * boxes stand in for the content: 20dp for the rank, 32dp for the avatar, and 104dp and 88dp for
 * the text lines.
 */
@Composable
private fun RankingItemSellerCompactShimmerScreen(
    isLastItem: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 24dp outer box keeps the rank slot as wide as the real rank text, with a
            // narrower bar centered inside it.
            Box(
                modifier = Modifier
                    .width(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .width(20.dp)
                        .shimmerEffect()
                )
            }
            // Here the avatar and both text bars share one weighted Row, while the real compact
            // row weights only the text column. The split is still 1f against 1f with the right
            // column.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .shimmerEffect()
                )
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .width(104.dp)
                            .shimmerEffect()
                    )
                    // The 2dp top padding leaves a gap between the two stacked bars.
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .width(88.dp)
                            .shimmerEffect()
                    )
                }
            }
            // Alignment.End pushes both bars to the right, like the end-aligned amount and count
            // texts.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ){
                Box(
                    modifier = Modifier
                        .width(104.dp)
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(88.dp)
                        .shimmerEffect()
                )
            }
        }
        // Same divider rule as the real row: skipped only for the last placeholder.
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )
        }
    }
}

/**
 * Expanded row layout. It has a 32dp rank column, then a 0.32-weighted cell with a 40dp avatar and
 * one-line name and description. Sale count and amount follow in 0.33-weighted, end-aligned
 * columns under the header labels.
 */
@Composable
private fun RankingItemSellerExpandedScreen(rank: Int, saleViewModel: RankingVM, isLastItem: Boolean){
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uneven 18dp top and 17dp bottom padding, repeated in the shimmer row so both have the
        // same height.
        Row(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 17.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The 32dp width matches the header spacer, which keeps the columns aligned with the
            // header.
            Text(
                modifier = Modifier
                    .width(32.dp),
                text = rank.toString(),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center
            )
            // Top alignment makes the avatar and the text block start at the same top edge.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(0.32f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ){
                val context = LocalContext.current
                // Same avatar handling as the compact row, but 40dp and without start padding,
                // since the enclosing Row already has 4dp.
                AsyncImage(
                    modifier = Modifier
                        .size(40.dp)
                        .border(BorderStroke(1.dp, MaterialTheme.ariColorScheme.outline), CircleShape)
                        .clip(CircleShape),
                    model = ImageRequest.Builder(context)
                        .data(saleViewModel.photo)
                        .build(),
                    contentDescription = null,
                    placeholder = rememberVectorPainter(
                        AriIcons.Symbols.man,
                        MaterialTheme.ariColorScheme.onSurface
                    ),
                    error = rememberVectorPainter(
                        AriIcons.Symbols.man,
                        MaterialTheme.ariColorScheme.onSurface
                    ),
                    fallback = rememberVectorPainter(
                        AriIcons.Symbols.man,
                        MaterialTheme.ariColorScheme.onSurface
                    ),
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // maxLines of one stops a long name from making the row taller; extra text is
                    // cut off.
                    Text(
                        text = saleViewModel.name,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        maxLines = Int.one)
                    Text(
                        text = saleViewModel.description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one)
                }
            }

            // A plain number with no format resource, because the header already labels the
            // column.
            Text(
                modifier = Modifier
                    .weight(0.33f)
                    .padding(start = 4.dp),
                text = saleViewModel.saleCount.toString(),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.End
            )

            // The 6dp end padding matches the header's amount label, so the two right edges line
            // up.
            Text(
                modifier = Modifier
                    .weight(0.33f)
                    .padding(start = 4.dp, end = 6.dp),
                text = saleViewModel.amount,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.End
            )
        }
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )
        }
    }
}

/**
 * Loading version of the expanded row with the same paddings and 32dp rank slot. A 0.32 weight
 * holds the avatar and text bars, and a 0.34 weight holds each of the two value cells. The cells
 * contain fixed-width shimmer bars: 20dp, a 40dp avatar square, and 106dp and 88dp lines.
 */
@Composable
private fun RankingItemSellerExpandedShimmerScreen(isLastItem: Boolean){
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 17.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The bar is centered in a 32dp slot, the same width as the real rank text.
            Box(
                modifier = Modifier
                    .width(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .width(20.dp)
                        .shimmerEffect()
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(0.32f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .shimmerEffect()
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .width(106.dp)
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .width(88.dp)
                            .shimmerEffect()
                    )
                }
            }
            // CenterEnd places the bar at the right of the cell, like the end-aligned sale count.
            Box(
                modifier = Modifier
                    .weight(0.34f)
                    .padding(start = 4.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Box(
                    modifier = Modifier
                        .width(106.dp)
                        .shimmerEffect()
                )
            }
            // Same 6dp end padding as the amount column, so the placeholder ends where the value
            // will.
            Box(
                modifier = Modifier
                    .weight(0.34f)
                    .padding(start = 4.dp, end = 6.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Box(
                    modifier = Modifier
                        .width(106.dp)
                        .shimmerEffect()
                )
            }
        }
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )
        }
    }
}

/**
 * Wraps either row layout in a Box that carries the border style chosen by the caller. The border
 * decision stays in rankingSeller, and the two layouts only handle content. rank, item and
 * isLastItem are passed through unchanged.
 */
@Composable
internal fun RankingItemSellerScreen(
    isCompact:Boolean,
    borderStyle: BorderStyleVerticalEnum,
    rank: Int,
    item: RankingVM,
    isLastItem: Boolean
){
    Box(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = borderStyle
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // isCompact selects the layout; both layouts get exactly the same three arguments.
        if(isCompact)
            RankingItemSellerCompactScreen(rank, item, isLastItem)
        else
            RankingItemSellerExpandedScreen(rank, item, isLastItem)
    }
}

/**
 * Same wrapper for placeholders. Only isCompact, the border style and isLastItem are needed, since
 * there is no data to show.
 */
@Composable
internal fun RankingItemSellerShimmerScreen(
    isCompact:Boolean,
    borderStyle: BorderStyleVerticalEnum,
    isLastItem: Boolean
){
    Box(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = borderStyle
            ),
        contentAlignment = Alignment.TopStart
    ) {
        if(isCompact)
            RankingItemSellerCompactShimmerScreen(isLastItem)
        else
            RankingItemSellerExpandedShimmerScreen(isLastItem)
    }
}

/**
 * Adds the ranking items to the enclosing lazy list. Placeholders appear only while loading with
 * no data yet. If loading with rows already present, the real rows stay on screen. When not
 * loading and the list is empty, expanded mode emits just the header and compact mode emits
 * nothing.
 */
internal fun LazyListScope.rankingSeller(
    isCompact: Boolean,
    isLoading: Boolean,
    rankings: List<RankingVM>
){
    // For example, isLoading true with an empty list in compact mode gives ten shimmer rows and no
    // header.
    if(isLoading && rankings.isEmpty()){
        // Compact layouts get no header item; expanded mode gets the shimmer header first.
        if(!isCompact) {
            item {
                RankingHeaderSellerShimmerScreen()
            }
        }
        // Ten placeholder rows, indices 0 to 9. Index 0 gets Top in compact mode but Center in
        // expanded mode, because the header above already has the Top border. Index 9 gets Bottom
        // and no divider, and all others get Center.
        items(Int.ten){ index ->
            RankingItemSellerShimmerScreen(
                isCompact = isCompact,
                borderStyle =
                    if(index == Int.zero)
                        if(isCompact) BorderStyleVerticalEnum.Top else BorderStyleVerticalEnum.Center
                    else
                        if(index == Int.nine) BorderStyleVerticalEnum.Bottom else BorderStyleVerticalEnum.Center,
                isLastItem = index == Int.nine)
        }
    }
    else{
        // The real header is added only in expanded mode, where it opens the bordered block.
        if(!isCompact) {
            item {
                RankingHeaderSellerScreen()
            }
        }
        // With three items in compact mode, the borders are Top, Center, Bottom and the ranks 1,
        // 2, 3; in expanded mode the borders are Center, Center, Bottom. A single item gets
        // TopBottom in compact mode, or Bottom in expanded mode where the header supplies the top.
        itemsIndexed(rankings){ index, item ->
            val isLastItem = index == rankings.lastIndex
            // The first item opens the bordered block and the last one closes it
            RankingItemSellerScreen(
                isCompact = isCompact,
                borderStyle =
                    if(index == Int.zero)
                        if(isLastItem)
                            if(isCompact) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Bottom
                        else
                            if(isCompact) BorderStyleVerticalEnum.Top else BorderStyleVerticalEnum.Center
                    else
                        if(index == rankings.lastIndex) BorderStyleVerticalEnum.Bottom else BorderStyleVerticalEnum.Center,
                rank = index + Int.one,
                item = item,
                isLastItem = isLastItem)
        }
    }
}

/**
 * Compact preview with the sample rows and isLoading false, so the data branch runs.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingCompact_Preview() {
    PreviewCompactScreen {
        Column {
            RankingHeaderSellerScreen()
            // rankingSeller is a LazyListScope extension, so it can only be called inside a lazy
            // list builder such as this block.
            LazyColumn {
                rankingSeller(
                    isCompact = true,
                    isLoading = false,
                    rankings = rankings)
            }
        }
    }
}

/**
 * Expanded preview. isCompact false makes rankingSeller add its own header item and use the
 * expanded row layout.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingExpanded_Preview(){
    PreviewExpandedScreen {
        Column {
            RankingHeaderSellerScreen()
            LazyColumn {
                rankingSeller(
                    isCompact = false,
                    isLoading = false,
                    rankings = rankings)
            }
        }
    }
}

/**
 * Loading preview: isLoading true with an empty list selects the ten-row shimmer branch.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingCompact_Loading_Preview() {
    PreviewCompactScreen {
        Column {
            RankingHeaderSellerShimmerScreen()
            LazyColumn {
                rankingSeller(
                    isCompact = true,
                    isLoading = true,
                    rankings = emptyList())
            }
        }
    }
}

/**
 * Same loading state in the expanded layout, where rankingSeller also emits the shimmer header
 * item.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingExpanded_Loading_Preview(){
    PreviewExpandedScreen {
        Column {
            RankingHeaderSellerShimmerScreen()
            LazyColumn {
                rankingSeller(
                    isCompact = false,
                    isLoading = true,
                    rankings = emptyList())
            }
        }
    }
}
