/*
 * Renders the point-of-sale heat-map screen in Jetpack Compose from a HeatMapsVS state. The screen
 * has a header with a title and a date-range filter chip, followed by placeholder shimmer cards
 * while loading or one card per heat map once loaded. Each card takes its icon, title and color
 * steps from the HeatMapTypeEnum through the private helpers at the end of the file. It draws a
 * legend from zero to the largest cell value, then gives the converted values, the same colors and
 * twenty-four hour labels to HeatMapChart. Sizes depend on whether the theme's window size is
 * Compact, and that flag is passed down to every card; date changes go upward only through
 * onChangeDateClick.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.chart_compose.HeatMapChart
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.icons_compose.symbols.makeMoney
import com.jalvovia.common.android.library.icons_compose.symbols.printTicket
import com.jalvovia.common.android.library.icons_compose.symbols.user
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaletteScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.sale.pos.feature.heat_map.R
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS
import java.util.Calendar
import java.util.Date
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Holds no state of its own. The caller owns uiState and decides what a tap on the date chip does,
 * and this function only redraws from the state it receives.
 */
@Composable
fun HeatMapsScreen(
    uiState: HeatMapsVS,
    onChangeDateClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every window size other than Compact takes the wide branch, so medium and expanded
        // windows get 80dp side padding and 16dp vertical padding instead of 8dp and 8dp.
        val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact
        val horizontalPadding = if (isCompact) 8.dp else 80.dp
        val verticalPadding = if (isCompact) 8.dp else 16.dp

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontalPadding, verticalPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The header is the first item of the lazy list, so it scrolls away with the cards
            // rather than staying pinned.
            item {
                Row(
                    modifier = Modifier
                        .fillParentMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.heat_maps_title),
                        modifier = Modifier.padding(),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineSmall,
                    )

                    // The weighted spacer takes up the leftover row width, which pushes the filter
                    // chip against the end edge whatever the title length.
                    Spacer(
                        modifier = Modifier.Companion
                            .weight(1f, true)
                    )

                    HeatMapsFilterScreen(
                        uiState.dateRangeType,
                        uiState.startDate,
                        uiState.endDate,
                        onChangeDateClick
                    )
                }
            }

            // While loading is true, heatMaps is ignored and a fixed count of placeholder cards
            // (Int.two) is shown instead.
            if (uiState.loading) {
                items(
                    count = Int.two,
                ) {
                    HeatMapsShimmerItem(isCompact)
                }
            } else {
                // Cards are keyed by heatMapType, so each type may appear at most once in
                // uiState.heatMaps, because LazyColumn rejects duplicate keys at runtime. The key
                // also keeps each card's composition tied to its type when the list order changes.
                items(
                    items = uiState.heatMaps,
                    key = { heatMap ->
                        heatMap.heatMapType
                    },
                ) { heatMap ->
                    HeatMapsItem(isCompact, uiState.currency, heatMap)
                }
            }
        }
    }
}

/**
 * Builds the chip label. The single-day label is used when the type is Day, or when both ends fall
 * on the same day after normalizing; otherwise the start-to-end range label is used. Tapping the
 * chip only forwards to onChangeDateClick.
 */
@Composable
internal fun HeatMapsFilterScreen(
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
    onChangeDateClick: () -> Unit,
) {
    // This is a copy of endDate moved back by Int.one milliseconds. Only the range label reads it,
    // so the printed end date is the date of that earlier instant rather than of endDate itself.
    val calendar = Calendar.getInstance()
    calendar.time = endDate
    calendar.add(Calendar.MILLISECOND, -Int.one)
    val format = stringResource(id = StylesR.string.date_format_day_with_month)
    // For Day the label is built from startDate alone, and endDate is never consulted.
    val hint: String = when (dateRangeType) {
        DateRangeTypeEnum.Day ->
            stringResource(StylesR.string.date_format_period_day, startDate.toStringInFormat(format))

        else -> {
            // Both ends pass through toStartOfDay, and the end also passes through
            // discountMilliseconds first. The comparison below then works on these normalized
            // calendars rather than on the raw dates.
            val startDateCal = Calendar.getInstance()
            startDateCal.time = startDate
            startDateCal.toStartOfDay()

            val endDateCal = Calendar.getInstance()
            endDateCal.time = endDate
            endDateCal.discountMilliseconds()
            endDateCal.toStartOfDay()

            // A zero difference means the two normalized ends match. In that case the single-day
            // label is reused even though the range type is not Day.
            if ((startDateCal.timeInMillis - endDateCal.timeInMillis).isZero()) {
                stringResource(StylesR.string.date_format_period_day, startDate.toStringInFormat(format))
            } else {
                // In the range label, the start is formatted from startDate and the end from the
                // shifted calendar, both with the same day-and-month format.
                stringResource(
                    StylesR.string.date_format_period_range,
                    startDate.toStringInFormat(format), calendar.time.toStringInFormat(format)
                )
            }
        }
    }
    // selected is fixed to false, so the chip never shows a checked state. It behaves as a button
    // that hands control to the callback.
    FilterChip(
        selected = false,
        onClick = onChangeDateClick,
        label = hint,
        leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
        trailingIcon = AriIcons.Icons.Outlined.Arrows.altArrowRight
    )
}

/**
 * Placeholder card that copies HeatMapsItem's layout: icon square, title bar, legend and chart
 * area. This keeps the list from jumping when real cards replace it. The legend placeholder sits
 * in the header row on wide layouts and in its own row on compact, matching the real legend.
 */
@Composable
internal fun HeatMapsShimmerItem(compact: Boolean) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(if (compact) 8.dp else 16.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(if (compact) 32.dp else 48.dp)
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier.Companion
                        .padding(start = if (compact) 8.dp else 16.dp)
                        .width(200.dp)
                        .shimmerEffect()
                )
                Spacer(Modifier.weight(1f))
                if (!compact) {
                    Box(
                        modifier = Modifier.Companion
                            .padding(end = 4.dp)
                            .width(52.dp)
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier.Companion
                            .size(16.dp)
                            .shimmerEffect()
                    )
                    // One leading square plus Int.five repeats, each after a 4dp gap, stand in for
                    // the empty strip followed by the step-color bars of the real legend.
                    repeat(Int.five) {
                        Spacer(Modifier.width(4.dp))
                        Box(
                            modifier = Modifier.Companion
                                .size(16.dp)
                                .shimmerEffect()
                        )
                    }
                    Box(
                        modifier = Modifier.Companion
                            .padding(start = 4.dp)
                            .width(52.dp)
                            .shimmerEffect()
                    )
                }
            }

            // On compact, the legend placeholder is pushed to the end of a second row, since the
            // header row is kept to icon and title.
            if (compact) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End
                ) {
                    Box(
                        modifier = Modifier.Companion
                            .padding(end = 4.dp)
                            .width(52.dp)
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier.Companion
                            .size(16.dp)
                            .shimmerEffect()
                    )
                    repeat(Int.five) {
                        Spacer(Modifier.width(4.dp))
                        Box(
                            modifier = Modifier.Companion
                                .size(16.dp)
                                .shimmerEffect()
                        )
                    }
                    Box(
                        modifier = Modifier.Companion
                            .padding(start = 4.dp)
                            .width(52.dp)
                            .shimmerEffect()
                    )
                }
            }

            // The chart placeholder uses a fixed 120:35 aspect ratio for both layouts, unlike the
            // real chart, which chooses its ratio from compact.
            Box(
                modifier = Modifier
                    .padding(top = if (compact) 8.dp else 16.dp)
                    .aspectRatio(120f / 35f)
                    .shimmerEffect(MaterialTheme.shapes.medium)
            )
        }
    }
}


/**
 * Draws one heat-map card: a header with icon and title, the legend either at the end of the
 * header (wide) or in its own row (compact), and then the chart. The colors from getStepColors
 * feed both the legend and the chart, so the legend's shades match the cells.
 */
@Composable
internal fun HeatMapsItem(
    compact: Boolean,
    currency: CurrencyEnum,
    heatMap: HeatMapVM,
) {
    // Largest cell across all rows. Each row gives its own maximum, or zero when it is empty, and
    // the result is zero when there are no rows. Example: rows [2.0, 7.5], [] and [4.0] give 7.5.
    // Because empty rows count as zero, any empty row keeps the result from dropping below zero.
    // The value becomes the right-hand legend label.
    val generalMax = heatMap.values.maxOfOrNull { it.values.maxOrNull() ?: Double.zero } ?: Double.zero
    // surfaceVariant marks the slot for cells with no value. It is also passed to the chart as
    // emptyColor, so the legend and the chart agree.
    val emptyColor = MaterialTheme.ariColorScheme.surfaceVariant
    val selectedColors = getStepColors(heatMap.heatMapType)
    // Twenty-four literal x-axis labels, one per hour from 0:00 to 23:00, passed to the chart as
    // axisX.
    val hourList = listOf(
        "0:00 hr", "1:00 hr", "2:00 hr", "3:00 hr", "4:00 hr", "5:00 hr",
        "6:00 hr", "7:00 hr", "8:00 hr", "9:00 hr", "10:00 hr", "11:00 hr",
        "12:00 hr", "13:00 hr", "14:00 hr", "15:00 hr", "16:00 hr", "17:00 hr",
        "18:00 hr", "19:00 hr", "20:00 hr", "21:00 hr", "22:00 hr", "23:00 hr",
    )
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(if (compact) 8.dp else 16.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Symbol(getIcon(heatMap.heatMapType))

                Text(
                    text = getName(heatMap.heatMapType, currency),
                    modifier = Modifier.padding(start = if (compact) 8.dp else 16.dp),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                Spacer(
                    modifier = Modifier.Companion
                        .weight(1f, true)
                )

                // The wide legend sits at the end of the header row, and compact draws the same
                // legend in the row below. A change to one legend block therefore has to be
                // repeated in the other.
                if (!compact) {
                    Text(
                        text = when (heatMap.heatMapType) {
                            // The left legend label is always zero, formatted like the right one:
                            // currency with symbol for SalesAmount, and toStringDecimals(Int.zero)
                            // for the two count types. These when expressions have no else branch,
                            // so a new HeatMapTypeEnum entry must be added to each of them or the
                            // file will not compile.
                            HeatMapTypeEnum.SalesAmount -> Double.zero.toStringCurrencyWithSymbol(
                                currency
                            )
                            HeatMapTypeEnum.SalesCount -> Double.zero.toStringDecimals(Int.zero)
                            HeatMapTypeEnum.Pax -> Double.zero.toStringDecimals(Int.zero)
                        },
                        modifier = Modifier.padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelSmall,
                    )

                    // Empty rectangle
                    Box(
                        modifier = Modifier
                            .size(34.dp, 16.dp)
                            .drawBehind {
                                // The empty swatch is a 4dp-high strip along the bottom of a
                                // 34x16dp box, starting 12dp from the top, which makes it the
                                // shortest bar in the legend.
                                drawRoundRect(
                                    color = emptyColor,
                                    topLeft = Offset(Float.zero, 12.dp.toPx()),
                                    size = Size(34.dp.toPx(), 4.dp.toPx()),
                                    cornerRadius = CornerRadius(16.dp.toPx() / Int.four),
                                )
                            }
                    )

                    // Rectangles; from most light to dark
                    selectedColors.forEachIndexed { index, color ->
                        Spacer(Modifier.width(4.dp))
                        Box(
                            modifier = Modifier
                                .size(34.dp, 16.dp)
                                .drawBehind {
                                    // Bars grow upward with index while their bottom stays at
                                    // 16dp: top = 12 − 2·index dp and height = 4 + 2·index dp.
                                    // Index 0 gives top 12 and height 4, the same as the empty
                                    // strip. Index 4, the last of the five colors, gives top 4 and
                                    // height 12. A list of eight or more colors would give a
                                    // negative top.
                                    drawRoundRect(
                                        color = color,
                                        topLeft = Offset(Float.zero, 12.dp.toPx() - 2.dp.toPx() * index),
                                        size = Size(
                                            34.dp.toPx(),
                                            4.dp.toPx() + 2.dp.toPx() * index
                                        ),
                                        cornerRadius = CornerRadius(16.dp.toPx() / Int.four),
                                    )
                                }
                        )
                    }

                    // The right legend label shows generalMax with the same per-type formatting,
                    // so the scale reads from zero up to the largest cell.
                    Text(
                        text = when (heatMap.heatMapType) {
                            HeatMapTypeEnum.SalesAmount -> generalMax.toStringCurrencyWithSymbol(
                                currency
                            )
                            HeatMapTypeEnum.SalesCount -> generalMax.toStringDecimals(Int.zero)
                            HeatMapTypeEnum.Pax -> generalMax.toStringDecimals(Int.zero)
                        },
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // Compact legend row. Its bottom alignment lines the text labels up with the common
            // bottom edge of the bars.
            if (compact) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = when (heatMap.heatMapType) {
                            HeatMapTypeEnum.SalesAmount -> Double.zero.toStringCurrencyWithSymbol(
                                currency
                            )
                            HeatMapTypeEnum.SalesCount -> Double.zero.toStringDecimals(Int.zero)
                            HeatMapTypeEnum.Pax -> Double.zero.toStringDecimals(Int.zero)
                        },
                        modifier = Modifier.padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelSmall,
                    )

                    // Empty rectangle
                    Box(
                        modifier = Modifier
                            .size(34.dp, 16.dp)
                            .drawBehind {
                                // Same geometry as the wide legend, except that on compact each
                                // strip is drawn 16dp wide from the left edge of its 34dp box.
                                drawRoundRect(
                                    color = emptyColor,
                                    topLeft = Offset(Float.zero, 12.dp.toPx()),
                                    size = Size(16.dp.toPx(), 4.dp.toPx()),
                                    cornerRadius = CornerRadius(16.dp.toPx() / Int.four),
                                )
                            }
                    )

                    // Rectangles; from most light to dark
                    selectedColors.forEachIndexed { index, color ->
                        Spacer(Modifier.width(4.dp))
                        Box(
                            modifier = Modifier
                                .size(34.dp, 16.dp)
                                .drawBehind {
                                    // Height and top follow the same 4 + 2·index dp rule as the
                                    // wide legend's bars.
                                    drawRoundRect(
                                        color = color,
                                        topLeft = Offset(Float.zero, 12.dp.toPx() - 2.dp.toPx() * index),
                                        size = Size(
                                            16.dp.toPx(),
                                            4.dp.toPx() + 2.dp.toPx() * index
                                        ),
                                        cornerRadius = CornerRadius(16.dp.toPx() / Int.four),
                                    )
                                }
                        )
                    }

                    Text(
                        text = when (heatMap.heatMapType) {
                            HeatMapTypeEnum.SalesAmount -> generalMax.toStringCurrencyWithSymbol(
                                currency
                            )
                            HeatMapTypeEnum.SalesCount -> generalMax.toStringDecimals(Int.zero)
                            HeatMapTypeEnum.Pax -> generalMax.toStringDecimals(Int.zero)
                        },
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // Values are converted with the current Context. isLoading is fixed to false because
            // HeatMapsScreen handles loading by showing shimmer cards instead of this composable.
            val context = LocalContext.current
            val chartValues = heatMap.toHeatMapValue(context)
            // The chart gets the same step colors and empty color as the legend. Compact and wide
            // layouts use different fixed aspect ratios.
            HeatMapChart(
                modifier = Modifier
                    .padding(top = if (compact) 8.dp else 16.dp)
                    .aspectRatio(if (compact) 1.9523809f else 3.8648648f),
                isLoading = false,
                chartValues,
                stepColors = selectedColors,
                emptyColor = emptyColor,
                axisX = hourList
            )
        }
    }
}

/**
 * Each type has its own palette (lime, turquoise or purple), listed in the order the legend draws
 * its bars. The size of the list sets how many bars appear in the legend and is the list the chart
 * receives as its step colors.
 */
@Composable
private fun getStepColors(hmte: HeatMapTypeEnum) = when (hmte) {
    HeatMapTypeEnum.SalesAmount -> {
        listOf(
            MaterialTheme.ariPaletteScheme.lime.color80,
            MaterialTheme.ariPaletteScheme.lime.color70,
            MaterialTheme.ariPaletteScheme.lime.color60,
            MaterialTheme.ariPaletteScheme.lime.color50,
            MaterialTheme.ariPaletteScheme.lime.color40,
        )
    }
    HeatMapTypeEnum.SalesCount -> {
        listOf(
            MaterialTheme.ariPaletteScheme.turquoise.color95,
            MaterialTheme.ariPaletteScheme.turquoise.color90,
            MaterialTheme.ariPaletteScheme.turquoise.color80,
            MaterialTheme.ariPaletteScheme.turquoise.color70,
            MaterialTheme.ariPaletteScheme.turquoise.color60,
        )
    }
    HeatMapTypeEnum.Pax -> {
        listOf(
            MaterialTheme.ariPaletteScheme.purple.color95,
            MaterialTheme.ariPaletteScheme.purple.color90,
            MaterialTheme.ariPaletteScheme.purple.color80,
            MaterialTheme.ariPaletteScheme.purple.color70,
            MaterialTheme.ariPaletteScheme.purple.color60,
        )
    }
}

/**
 * Picks the title string for the type and always passes the lowercased currency name as its format
 * argument. Whether the text shows it depends on each string resource.
 */
@Composable
private fun getName(hmte: HeatMapTypeEnum, ce: CurrencyEnum) = when (hmte) {
    HeatMapTypeEnum.SalesAmount -> R.string.heat_maps_sale_amount
    HeatMapTypeEnum.SalesCount -> R.string.heat_maps_sale_count
    HeatMapTypeEnum.Pax -> R.string.heat_maps_pax_count
}.let { stringResource(it, stringResource(ce.baseName).lowercase()) }

/**
 * Maps each type to the symbol shown at the start of the card header through Symbol.
 */
@Composable
private fun getIcon(hmte: HeatMapTypeEnum) = when (hmte) {
    HeatMapTypeEnum.SalesAmount -> AriIcons.Symbols.makeMoney
    HeatMapTypeEnum.SalesCount -> AriIcons.Symbols.printTicket
    HeatMapTypeEnum.Pax -> AriIcons.Symbols.user
}

/**
 * Shared preview state: not loading, with Pen as the currency. Every other field keeps the
 * HeatMapsVS default.
 */
private val heatMapsState = HeatMapsVS(
    loading = false,
    currency = CurrencyEnum.Pen,
)

/**
 * Preview at the Compact window size, which uses the 8dp paddings and the separate legend row.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun HeatMapsScreen_Compact_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        HeatMapsScreen(
            uiState = heatMapsState,
            onChangeDateClick = {},
        )
    }
}

/**
 * Preview at the Expanded window size, which takes the wide branch with 80dp side padding.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun HeatMapsScreen_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        HeatMapsScreen(
            uiState = heatMapsState,
            onChangeDateClick = {},
        )
    }
}
