/*
 * Draws a ranking screen in Compose from a RankingVS state. It shows one of three things: an empty
 * panel once loading has finished with no rankings, a shimmer title while the first page loads, or
 * a period title followed by rows. The rows come from rankingCustomer, rankingSeller or
 * rankingProduct, chosen by rankingType. Any scroll of the list clears focus. When the scroll
 * state reports the end, loadMoreItems is called. The previews feed one Product ranking through
 * compact and expanded windows.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_current_period_day
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_current_period_range
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_search_empty
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_search_empty_customers
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_search_empty_establishments
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_search_empty_products
import com.jalvovia.sale.pos.feature.ranking.R.string.ranking_search_empty_sellers
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.viewstate.RankingVS

import java.util.Calendar
import java.util.Date

@Composable
internal fun RankingScreen(
    uiState: RankingVS,
    loadMoreItems: () -> Unit,
) {
    // Compact windows get 8dp of side padding on the list, and 40dp otherwise; the flag also sets
    // the title's top and bottom padding.
    val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact

    val listState = rememberLazyListState()
    val lazyScrollState = listState.rememberLazyScrollState()

    // The empty panel needs both conditions, so a load that has not finished with an empty list
    // still builds the column and shows the shimmer title instead.
    if (!uiState.isLoading && uiState.rankings.isEmpty()) {
        RankingEmptyScreen(uiState.rankingType)
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = if (isCompact) 8.dp else 40.dp, vertical = 8.dp)
        ) {
            item {
                // The shimmer appears only before any ranking exists, so loading a further page
                // keeps the real title visible above the rows already shown.
                if (uiState.isLoading && uiState.rankings.isEmpty()) {
                    RankingTitleShimmerScreen(isCompact)
                } else {
                    RankingTitleScreen(
                        isCompact,
                        uiState.dateRangeType,
                        uiState.startDate,
                        uiState.endDate
                    )
                }
            }
            // For Establishment this when adds no rows, so the column holds only the title item.
            when (uiState.rankingType) {
                RankingTypeEnum.Customer -> rankingCustomer(isCompact, uiState.isLoading, uiState.rankings)
                RankingTypeEnum.Seller -> rankingSeller(isCompact, uiState.isLoading, uiState.rankings)
                RankingTypeEnum.Product -> rankingProduct(isCompact, uiState.isLoading, uiState.rankings)
                RankingTypeEnum.Establishment -> {}
            }
        }
    }
    // This is checked on every recomposition, so focus is dropped from any focused element for as
    // long as a scroll is in progress.
    if (listState.isScrollInProgress) {
        val focusManager = LocalFocusManager.current
        focusManager.clearFocus()
    }

    // Keying the effect on isEnd restarts it only when that value changes, so loadMoreItems runs
    // once each time isEnd turns true, not on every recomposition. If isEnd stays true after a
    // page arrives, no further call is made.
    LaunchedEffect(lazyScrollState.isEnd) {
        if (lazyScrollState.isEnd) {
            loadMoreItems()
        }
    }
}

@Composable
private fun RankingTitleShimmerScreen(isCompact: Boolean) {
    // The placeholder uses the same paddings as RankingTitleScreen, with a fixed 350 by 32 dp box
    // standing in for the text.
    Box(Modifier
        .padding(top = if (isCompact) 8.dp else 0.dp, bottom = if (isCompact) 8.dp else 16.dp)
        .padding(horizontal = 16.dp)
        .size(width = 350.dp, height = 32.dp)
        .shimmerEffect()
    )
}

@Composable
private fun RankingTitleScreen(
    isCompact: Boolean,
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
) {
    // One format string serves both dates, so start and end read alike.
    val dateFormat = stringResource(R.string.date_format_day_with_month)
    // Calendar.getInstance uses the default time zone, which decides the day the adjusted end date
    // falls on.
    val calendar = Calendar.getInstance()
    calendar.time = endDate
    // Going back one millisecond turns an end at midnight into the previous day. For example, an
    // endDate of 00:00:00.000 on the 8th becomes 23:59:59.999 on the 7th, and the title shows the
    // 7th.
    calendar.add(Calendar.MILLISECOND, -Int.one)
    // Day ranges show only the start date. Every other DateRangeTypeEnum value shows the start
    // date and the adjusted end date.
    val title = when (dateRangeType) {
        DateRangeTypeEnum.Day -> stringResource(
            ranking_current_period_day,
            startDate.toStringInFormat(dateFormat)
        )
        else -> stringResource(
            ranking_current_period_range,
            startDate.toStringInFormat(dateFormat),
            calendar.time.toStringInFormat(dateFormat)
        )
    }
    Text(
        text = title,
        modifier = Modifier
            .padding(top = if (isCompact) 8.dp else 0.dp, bottom = if (isCompact) 8.dp else 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onBackground,
        style = MaterialTheme.typography.titleSmall
    )
}

@Composable
private fun RankingEmptyScreen(rankingType: RankingTypeEnum) {
    val title = stringResource(ranking_search_empty)
    // The when covers all four RankingTypeEnum values, so adding a value fails to compile until it
    // has a message here.
    val message = when (rankingType) {
        RankingTypeEnum.Customer -> ranking_search_empty_customers
        RankingTypeEnum.Seller -> ranking_search_empty_sellers
        RankingTypeEnum.Product -> ranking_search_empty_products
        RankingTypeEnum.Establishment -> ranking_search_empty_establishments
    }
    EmptyPanel(
        title = title,
        message = stringResource(message)
    )
}

@Composable
private fun RankingHeaderEstablishmentShimmerScreen() {
}

@Composable
private fun RankingHeaderEstablishmentScreen() {
    // The row holds a single 24dp-wide cell with empty text, the same width as the position cell
    // in RankingItemEstablishmentScreen.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.width(24.dp),
            text = String.empty
        )
    }
}

@Composable
private fun RankingItemEstablishmentShimmerScreen(isCompact: Boolean) {
}

@Composable
private fun RankingItemEstablishmentScreen(
    isCompact: Boolean,
    index: Int,
    vm: RankingVM,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The position is printed as a plain integer in a fixed 24dp column.
        Text(
            modifier = Modifier.width(24.dp),
            text = vm.position.toString()
        )
    }
}

// region preview

private val rankingUiStateData = RankingVS(
    isLoading = false,
    rankingType = RankingTypeEnum.Product,
    rankings = listOf(
        RankingVM(
            position = Int.one,
            name = "Manzana",
            description = String.empty,
            sku = String.empty,
            quantity = Double.one,
            amount = Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
            saleCount = Int.one,
            photo = null,
            unitMeasurementType = UnitMeasurementTypeEnum.Unit,
        )
    )
)

/**
 * The loadMoreItems lambda does nothing, so reaching the end of the single-row list in this
 * preview triggers no paging.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingScreen_Compact_Screen() {
    PreviewCompactScreen {
        RankingScreen(
            uiState = rankingUiStateData,
            loadMoreItems = { }
        )
    }
}

/**
 * This is the same state as the compact preview, inside an expanded wrapper, so the list uses 40dp
 * side padding and the title uses the wider-window paddings.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingScreen_Expanded_Screen() {
    PreviewExpandedScreen {
        RankingScreen(
            uiState = rankingUiStateData,
            loadMoreItems = { }
        )
    }
}

// endregion
