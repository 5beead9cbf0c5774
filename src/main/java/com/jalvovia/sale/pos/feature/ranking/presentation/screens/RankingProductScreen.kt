/*
 * Builds the product ranking table as items of a lazy list. It switches between a loading skeleton
 * and real rows, and between a compact layout and an expanded table layout. rankingProduct is the
 * entry point: it adds an optional header, then one row per entry, and picks a
 * BorderStyleVerticalEnum for each row so the rows together form one bordered block. Each row
 * wrapper draws that border and hands off to a compact or expanded body. The shimmer composables
 * copy the real ones' padding, sizes and column weights, so the layout holds steady when data
 * replaces the skeleton.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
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
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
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
 * Sample rankings for the previews below. The two entries differ in unit measurement type (Unit
 * and Kilogram) so both quantity formats appear. Both amounts are ready-made display strings built
 * from ten with toStringCurrencyWithSymbol in the Pen currency.
 */
internal val productRankings: List<RankingVM> = listOf(
    RankingVM(Int.one, "Manzana", String.empty, "manzana", Double.one, Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen), Int.one,  null, UnitMeasurementTypeEnum.Unit),
    RankingVM(Int.one, "Piña", String.empty, "pina", Double.two, Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen), Int.one,  null, UnitMeasurementTypeEnum.Kilogram)
)

/**
 * Adds the ranking rows to the caller's LazyColumn and adds no outer container of its own. Ranks
 * shown are 1-based, so the entry at index 0 is labelled 1. The header row is added only in the
 * expanded layout, so there the first data row never has to open the border itself.
 */
fun LazyListScope.rankingProduct(
    isCompact: Boolean,
    isLoading: Boolean,
    rankings: List<RankingVM>
) {
    // The skeleton shows only while loading with nothing to display. Once rankings has entries
    // they render even if isLoading is still true. A finished load with an empty list renders just
    // the header in expanded mode and nothing at all in compact mode.
    if(isLoading && rankings.isEmpty()) {
        if (!isCompact) item { RankingHeaderProductShimmerScreen() }
        // Ten placeholder rows. In compact mode: index 0 gets Top, indexes 1 to 8 get Center, and
        // index 9 gets Bottom and is flagged last so it draws no divider.
        items(Int.ten) { index ->
            var borderStyle = BorderStyleVerticalEnum.Center
            // In expanded mode the header shimmer already carries the Top border, so the first
            // placeholder row stays Center.
            if(index == Int.zero) borderStyle = if(isCompact) BorderStyleVerticalEnum.Top else BorderStyleVerticalEnum.Center
            else if (index == Int.nine) borderStyle = BorderStyleVerticalEnum.Bottom

            // The index == nine checks must match the count of ten passed to items. If the count
            // changes alone, the final placeholder keeps a divider and never gets the Bottom
            // style.
            RankingItemProductShimmerScreen(isCompact, borderStyle, index == Int.nine)
        }
    } else {
        // Mirrors the loading branch: the real header is added only in the expanded layout, ahead
        // of the data rows.
        if (!isCompact) item {  RankingHeaderProductScreen() }
        // The index drives both the border choice and the rank shown in the first column.
        itemsIndexed(rankings) { index, item ->
            val isLast = index == rankings.lastIndex
            // The first row opens the list border (and closes it when it is the only row), the last row closes it
            var borderStyle = BorderStyleVerticalEnum.Center
            // Worked cases: a single entry gets TopBottom in compact mode and Bottom in expanded
            // mode, where the header holds the top. With three entries, compact gives Top, Center,
            // Bottom and expanded gives Center, Center, Bottom.
            if(index == Int.zero) {
                borderStyle = if(isLast) {
                    if(isCompact) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Bottom
                } else {
                    if(isCompact) BorderStyleVerticalEnum.Top else BorderStyleVerticalEnum.Center
                }
            } else if (index == rankings.lastIndex) {
                borderStyle = BorderStyleVerticalEnum.Bottom
            }

            // index + one turns the 0-based index into the displayed rank, so the third entry
            // shows 3. isLast removes the trailing divider from the final row.
            RankingItemProductScreen(isCompact, borderStyle, index + Int.one, item, isLast)
        }
    }
}

/**
 * Loading version of the expanded header. It uses the same Top border, 16 dp padding, leading 32
 * dp spacer and column weights as RankingHeaderProductScreen, so the placeholder bars sit exactly
 * where the labels will appear.
 */
@Composable
internal fun RankingHeaderProductShimmerScreen() {
    Row(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same width as the 32 dp rank column of expanded rows, so each header cell starts above
        // its data cell.
        Spacer(Modifier.width(32.dp))
        // Weights 0.31, 0.23, 0.23 and 0.24 match the product, quantity, sales and amount cells of
        // the expanded rows, and all three places must change together or the columns drift apart.
        // Each bar asks for 100 dp, and a narrower weighted box clamps it to the box width.
        Box(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.31f),
            contentAlignment = Alignment.TopStart
        ) {
            Box(modifier = Modifier.width(100.dp).shimmerEffect())
        }
        // The numeric columns push their placeholder to the end, like the right-aligned header
        // labels.
        Box(
            modifier = Modifier
                .weight(0.23f)
                .padding(start = 4.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Box(modifier = Modifier.width(100.dp).shimmerEffect())
        }
        Box(
            modifier = Modifier
                .weight(0.23f)
                .padding(start = 4.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Box(modifier = Modifier.width(100.dp).shimmerEffect())
        }
        // The last column adds 6 dp of end padding, the same as the amount cells in the real
        // header and rows.
        Box(
            modifier = Modifier
                .weight(0.24f)
                .padding(start = 4.dp, end = 6.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Box(modifier = Modifier.width(100.dp).shimmerEffect())
        }
    }
}

/**
 * Expanded-only column header. Its 16 dp horizontal padding equals the expanded row's padding, and
 * its Top border starts the block that the data rows continue and the last row closes.
 */
@Composable
internal fun RankingHeaderProductScreen() {
    Row(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(32.dp))
        // The product label spans the 0.31 weight, which in each row holds the photo, name and SKU
        // together.
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.31f),
            text = stringResource(R.string.ranking_header_product),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface
        )
        // The quantity, sales and amount labels are end-aligned so they sit over the right-aligned
        // values below them.
        Text(
            modifier = Modifier
                .weight(0.23f)
                .padding(start = 4.dp),
            text = stringResource(R.string.ranking_header_quantity),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.End
        )
        Text(
            modifier = Modifier
                .weight(0.23f)
                .padding(start = 4.dp),
            text = stringResource(R.string.ranking_header_sales),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.End
        )
        Text(
            modifier = Modifier
                .weight(0.24f)
                .padding(start = 4.dp, end = 6.dp),
            text = stringResource(R.string.ranking_header_amount),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Wraps one placeholder row in the border style chosen by rankingProduct, then picks the compact
 * or expanded skeleton body.
 */
@Composable
internal fun RankingItemProductShimmerScreen(
    isCompact: Boolean,
    borderStyle: BorderStyleVerticalEnum,
    isLast: Boolean
) {
    Box(
        modifier = Modifier.partialBorderVertical(
            strokeColor = MaterialTheme.ariColorScheme.outline,
            borderStyle = borderStyle
        ),
        contentAlignment = Alignment.TopStart
    ) {
        if (isCompact) {
            RankingItemProductCompactShimmerScreen(isLast)
        } else {
            RankingItemProductExpandedShimmerScreen(isLast)
        }
    }
}

/**
 * Compact skeleton mirroring RankingItemProductCompactScreen: a 24 dp rank slot, a 32 dp photo
 * square with two stacked bars, and a right-hand column of two bars for quantity and amount.
 */
@Composable
private fun RankingItemProductCompactShimmerScreen(isLast: Boolean) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.width(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .width(20.dp)
                        .shimmerEffect()
                )
            }
            // This block takes weight 1 and the right column also takes weight 1. Whatever width
            // remains after the 24 dp rank slot is therefore split evenly, as in the compact data
            // row.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .shimmerEffect()
                )
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                ) {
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
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp),
                horizontalAlignment = Alignment.End
            ) {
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
        // Only rows with another row below them get a separator; the final placeholder ends on its
        // Bottom border instead.
        if (isLast.not()) Divider(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
    }
}

/**
 * Expanded skeleton. It copies the 18/17 dp vertical padding, the 40 dp photo square and the
 * column weights of RankingItemProductExpandedScreen, so row height and columns match the data
 * row.
 */
@Composable
private fun RankingItemProductExpandedShimmerScreen(isLast: Boolean) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 17.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.width(32.dp),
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
                    .weight(0.31f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .shimmerEffect()
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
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
            Box(
                modifier = Modifier
                    .weight(0.23f)
                    .padding(start = 4.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Box(
                    modifier = Modifier
                        .width(106.dp)
                        .shimmerEffect()
                )
            }
            Box(
                modifier = Modifier
                    .weight(0.23f)
                    .padding(start = 4.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Box(
                    modifier = Modifier
                        .width(106.dp)
                        .shimmerEffect()
                )
            }
            Box(
                modifier = Modifier
                    .weight(0.24f)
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
        if (isLast.not()) Divider(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
    }
}

/**
 * Same wrapper as the shimmer version but for a real entry. position is the 1-based rank computed
 * in rankingProduct.
 */
@Composable
internal fun RankingItemProductScreen(
    isCompact: Boolean,
    borderStyle: BorderStyleVerticalEnum,
    position: Int,
    item: RankingVM,
    isLast: Boolean
) {
    Box(
        modifier = Modifier.partialBorderVertical(
            strokeColor = MaterialTheme.ariColorScheme.outline,
            borderStyle = borderStyle
        ),
        contentAlignment = Alignment.TopStart
    ) {
        if (isCompact) {
            RankingItemProductCompactScreen(position, item, isLast)
        } else {
            RankingItemProductExpandedScreen(position, item, isLast)
        }
    }
}

/**
 * Compact row. The left half shows rank, photo, and the name over a formatted sales count; the
 * right half shows the quantity with its unit symbol over the amount. The SKU appears only in the
 * expanded row.
 */
@Composable
private fun RankingItemProductCompactScreen(
    position: Int,
    item: RankingVM,
    isLast: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.size(24.dp),
                text = position.toString(),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center
            )
            // Coil loads item.photo and shows the bag icon while loading (placeholder), when
            // loading fails (error) and when photo is null (fallback). The outline uses the same
            // small shape as the clip, so it follows the clipped image's corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.photo)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(32.dp)
                    .border(
                        BorderStroke(1.dp, MaterialTheme.ariColorScheme.outline),
                        MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
                placeholder = rememberVectorPainter(AriIcons.Symbols.bagProducts),
                error = rememberVectorPainter(AriIcons.Symbols.bagProducts),
                fallback = rememberVectorPainter(AriIcons.Symbols.bagProducts)
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = item.name,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
                // The sales count goes into the ranking_sales string resource here. The expanded
                // layout prints the bare number in its own column instead.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ranking_sales, item.saleCount.toString()),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp)
            ) {
                // Quantity is formatted with the symbol for the entry's own unit measurement type,
                // so one list can mix unit and weight quantities, as the sample data does.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = item.quantity.toStringUnitMeasurementWithSymbol(
                        unitMeasurementType = item.unitMeasurementType
                    ),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.End
                )
                // amount is already a display string (the samples build it with
                // toStringCurrencyWithSymbol), so it is shown as is.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = item.amount,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.End
                )
            }
        }

        // The final row gets no divider, matching the skeleton rows.
        if (isLast.not()) Divider(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
    }
}

/**
 * Expanded row with one cell per header column: rank (32 dp), photo with name and SKU (0.31),
 * quantity (0.23), sales count (0.23) and amount (0.24).
 */
@Composable
private fun RankingItemProductExpandedScreen(
    position: Int,
    item: RankingVM,
    isLast: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 17.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.width(32.dp),
                text = position.toString(),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center
            )
            // Aligned to the top rather than centred, so the photo and the first text line share
            // the same top edge.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(0.31f),
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.photo)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .border(
                            BorderStroke(1.dp, MaterialTheme.ariColorScheme.outline),
                            MaterialTheme.shapes.small
                        )
                        .clip(MaterialTheme.shapes.small),
                    contentScale = ContentScale.Crop,
                    placeholder = rememberVectorPainter(AriIcons.Symbols.bagProducts),
                    error = rememberVectorPainter(AriIcons.Symbols.bagProducts),
                    fallback = rememberVectorPainter(AriIcons.Symbols.bagProducts)
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
                ) {
                    // Unlike the compact row, name and SKU are each limited to one line here.
                    Text(
                        text = item.name,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        maxLines = Int.one
                    )
                    // sku goes through ifNullOrBlankDash before it is placed into the ranking_sku
                    // string resource, so a null or blank SKU still yields text.
                    Text(
                        text = stringResource(R.string.ranking_sku, item.sku.ifNullOrBlankDash()),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one
                    )
                }
            }
            Text(
                modifier = Modifier
                    .weight(0.23f)
                    .padding(start = 4.dp),
                text = item.quantity.toStringUnitMeasurementWithSymbol(
                    unitMeasurementType = item.unitMeasurementType
                ),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.End
            )
            // Raw sale count, unlike the compact row's sentence form.
            Text(
                modifier = Modifier
                    .weight(0.23f)
                    .padding(start = 4.dp),
                text = item.saleCount.toString(),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.End
            )
            Text(
                modifier = Modifier
                    .weight(0.24f)
                    .padding(start = 4.dp, end = 6.dp),
                text = item.amount,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.End
            )
        }
        // The final row gets no divider, the same as in the compact layout and the skeletons.
        if (isLast.not()) Divider(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
    }
}

/**
 * Compact loading preview: an empty list with isLoading true gives the ten-row skeleton with no
 * header.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingCompact_Loading_Preview() {
    PreviewCompactScreen {
        LazyColumn(
            contentPadding = PaddingValues(16.dp)
        ) {
            rankingProduct(
                isCompact = true,
                isLoading = true,
                rankings = emptyList()
            )
        }
    }
}

/**
 * Expanded loading preview: the same skeleton plus the header shimmer, with 24 dp content padding
 * instead of 16.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingExpanded_Loading_Preview() {
    PreviewExpandedScreen {
        LazyColumn(
            contentPadding = PaddingValues(24.dp)
        ) {
            rankingProduct(
                isCompact = false,
                isLoading = true,
                rankings = emptyList()
            )
        }
    }
}

/**
 * Compact data preview with the two sample rankings: the first row gets Top and the second gets
 * Bottom.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingCompact_Preview() {
    PreviewCompactScreen {
        LazyColumn(
            contentPadding = PaddingValues(16.dp)
        ) {
            rankingProduct(
                isCompact = true,
                isLoading = false,
                rankings = productRankings
            )
        }
    }
}

/**
 * Expanded data preview: the header comes first, then the sample rows with Center and Bottom
 * styles.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingExpanded_Preview() {
    PreviewExpandedScreen {
        LazyColumn(
            contentPadding = PaddingValues(24.dp)
        ) {
            rankingProduct(
                isCompact = false,
                isLoading = false,
                rankings = productRankings
            )
        }
    }
}
