package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS
import java.util.Calendar
import java.util.Date

/**
 * Grid and list rows share SalesItem and differ only by isGridMode. The date filter is compact on
 * any window size except Expanded.
 */
@Composable
fun SalesScreen(
    uiState: SalesVS,
    onSaleClick: (SalesVM) -> Unit,
    onChangeDateClick: () -> Unit,
    loadMoreSales: () -> Unit,
) {
    GridListPanel(
        source = uiState.sales,
        loadMore = loadMoreSales,
        isLoading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        gridItemContent = { item: SalesVM ->
            SalesItem(
                item = item,
                isGridMode = true
            )
        },
        listItemContent = { item: SalesVM ->
            SalesItem(
                item = item,
                isGridMode = false
            )
        },
        placeholderItemContent = { SalesItemPlaceholder() },
        onItemClick = onSaleClick,
        headerKPI = { SalesKpis(uiState) },
        filterScreenContent = {
            SalesFilterScreen(
                isCompact = MaterialTheme.windowSize != WindowSizeEnum.Expanded,
                dateRangeType = uiState.dateRangeType,
                startDate = uiState.startDate,
                endDate = uiState.endDate,
                onChangeDateClick = onChangeDateClick
            )
        },
        emptyContent = { SalesEmptyContent() },
        searchEmptyContent = { SalesSearchEmptyContent() })
}

@Composable
private fun SalesFilterScreen(
    isCompact: Boolean,
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
    onChangeDateClick: () -> Unit,
) {
    val context = LocalContext.current

    // The label is recomputed only when the start or end date changes.
    val dateFilterName = remember(startDate, endDate) {
        derivedStateOf {
            // The range end is shown one millisecond earlier so the last included day is displayed.
            val endDateForInclusive = Calendar.getInstance().apply {
                time = endDate
                add(Calendar.MILLISECOND, -Int.one)
            }

            // The day-and-month pattern comes from resources, so it follows the context's locale.
            val format = context.getString(R.string.date_format_day_with_month)

            when (dateRangeType) {

                // A Day range always shows only the start date, whatever the end date is.
                DateRangeTypeEnum.Day -> context.getString(
                    R.string.date_format_period_day,
                    startDate.toStringInFormat(format)
                )

                else -> {
                    // Start and end are compared after truncating both to the start of the day, so
                    // a range that ends on the day it starts gets the single-day label instead of
                    // a range.
                    if ((Calendar
                            .getInstance()
                            .apply {
                                time = startDate
                                toStartOfDay()
                            }
                            .timeInMillis - Calendar
                            .getInstance()
                            .apply {
                                time = endDate
                                discountMilliseconds()
                                toStartOfDay()
                            }
                            .timeInMillis).isZero()
                    ) {
                        context.getString(
                            R.string.date_format_period_day,
                            startDate.toStringInFormat(format)
                        )
                    } else {
                        // The range label uses the adjusted end, so it names the last day the
                        // range covers.
                        context.getString(
                            R.string.date_format_period_range,
                            startDate.toStringInFormat(format),
                            endDateForInclusive.time.toStringInFormat(format)
                        )
                    }
                }
            }
        }
    }

    AssistChip(
        onClick = onChangeDateClick,
        label = dateFilterName.value,
        modifier = Modifier.then(
            if (isCompact) {
                // Compact layouts get the same padding on all sides. Wider layouts add more
                // horizontal padding.
                Modifier.padding(MaterialTheme.ariPaddingScheme.four)
            } else {
                Modifier.padding(
                    horizontal = MaterialTheme.ariPaddingScheme.seven,
                    vertical = MaterialTheme.ariPaddingScheme.four
                )
            }
        ),
        leadingIcon = AriIcons.Icons.Outlined.Time.Calendar,
        enabled = true,
        trailingIcon = false
    )
}
