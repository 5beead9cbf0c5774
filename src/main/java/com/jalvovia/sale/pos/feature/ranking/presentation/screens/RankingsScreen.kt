/*
 * Renders the rankings screen: a date filter chip on top, then three ranking cards, or shimmer
 * placeholders while loading. RankingsScreen reads the RankingsVS state and picks one of two
 * layouts from the window size. Compact windows show one card per page in a three-page pager with
 * an animated dot indicator. Other windows show the three cards side by side. Every card is a
 * RankingsTypeItem, which draws either up to its full list of RankingsItem rows or a
 * RankingsItemEmpty panel. Taps leave the screen only through the two callbacks, onChangeDateClick
 * and goToDetail.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.Eye
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar as CalendarIcon
import com.jalvovia.common.android.library.icons_compose.symbols.BagProducts
import com.jalvovia.common.android.library.icons_compose.symbols.Man
import com.jalvovia.common.android.library.icons_compose.symbols.ProductsBasket
import com.jalvovia.common.android.library.icons_compose.symbols.Store
import com.jalvovia.common.android.library.icons_compose.symbols.User
import com.jalvovia.common.android.library.icons_compose.symbols.Vendor
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.R
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.viewstate.RankingsVS
import java.util.Calendar
import java.util.Date

/**
 * Stateless entry point: everything shown comes from uiState, and user actions go out through the
 * two callbacks. The filter chip is always the first lazy item. After it comes either the shimmer
 * placeholders or the real cards, chosen first by isLoading and then by isCompact. The start,
 * middle and end types and lists are passed as matched pairs, so each list must belong to the type
 * passed beside it.
 */
@Composable
fun RankingsScreen(
    uiState: RankingsVS,
    onChangeDateClick: () -> Unit,
    goToDetail: (RankingTypeEnum) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the Compact window size counts as compact; every other WindowSizeEnum value gets
        // the expanded layout.
        val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact

        // Compact padding has no horizontal inset, because the chip and the pager add their own
        // 16dp. Expanded padding adds 40dp on each side, so the chip, with its own 32dp start
        // padding, sits 72dp from the left edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = if (isCompact) PaddingValues(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 16.dp
            ) else PaddingValues(
                horizontal = 40.dp,
                vertical = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(if (isCompact) 8.dp else 16.dp)
        ) {
            // The chip is its own lazy item, so it scrolls away with the cards instead of staying
            // pinned.
            item {
                RankingsFilterScreen(
                    isCompact = isCompact,
                    dateRangeType = uiState.dateRangeType,
                    startDate = uiState.startDate,
                    endDate = uiState.endDate,
                    onChangeDateClick
                )
            }

            // While loading, only placeholders are emitted; the ranking lists are not read at all
            // in this branch.
            if (uiState.isLoading) {
                if (isCompact) {
                    rankingsShimmerCompactScreen()
                } else {
                    rankingsShimmerExpandedScreen()
                }
            } else {
                // Both layouts get the same seven arguments, so a new ranking slot has to be added
                // to both calls.
                if (isCompact) {
                    rankingsCompactScreen(
                        goToDetail = goToDetail,
                        rankingTypeStart = uiState.rankingTypeStart,
                        rankingTypeMiddle = uiState.rankingTypeMiddle,
                        rankingTypeEnd = uiState.rankingTypeEnd,
                        rankingsStart = uiState.rankingsStart,
                        rankingsMiddle = uiState.rankingsMiddle,
                        rankingsEnd = uiState.rankingsEnd
                    )
                } else {
                    rankingsExpandedScreen(
                        goToDetail = goToDetail,
                        rankingTypeStart = uiState.rankingTypeStart,
                        rankingTypeMiddle = uiState.rankingTypeMiddle,
                        rankingTypeEnd = uiState.rankingTypeEnd,
                        rankingsStart = uiState.rankingsStart,
                        rankingsMiddle = uiState.rankingsMiddle,
                        rankingsEnd = uiState.rankingsEnd
                    )
                }
            }
        }
    }
}

/**
 * Shows the selected period as a chip label and calls onChangeDateClick when tapped. The chip is
 * never drawn as selected. The label is rebuilt from startDate, endDate and dateRangeType on each
 * recomposition.
 */
@Composable
internal fun RankingsFilterScreen(
    isCompact: Boolean,
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
    onChangeDateClick: () -> Unit
) {
    FilterChip(
        selected = false,
        onClick = onChangeDateClick,
        label = when (dateRangeType) {
            // A Day range is labelled with the start date only; endDate is ignored.
            DateRangeTypeEnum.Day -> {
                stringResource(StylesR.string.date_format_period_day,
                    startDate.toStringInFormat(
                        stringResource(StylesR.string.date_format_day_with_month)
                    )
                )
            }

            else -> {
                // The end date is treated as exclusive. A range from midnight of day D to midnight
                // of day D+7 steps back to the last millisecond of day D+6, so the label reads D
                // to D+6 and not D to D+7. Calendar.getInstance uses the device's default time
                // zone and locale.
                val adjustedEndDate = Calendar.getInstance().apply {
                    time = endDate
                    add(Calendar.MILLISECOND, -1) // Se quita 1 milisegundo
                }.time
                // Working copy of the start date, put through toStartOfDay so it can be compared
                // with the end date below.
                val tempStartDate = Calendar.getInstance().apply {
                    time = startDate
                    toStartOfDay()
                }
                // Working copy of the end date, put through the same two steps that
                // adjustedEndDate's subtraction and toStartOfDay perform, so the two calendars can
                // be compared directly.
                val tempEndDate = Calendar.getInstance().apply {
                    time = endDate
                    discountMilliseconds()
                    toStartOfDay()
                }
                // When both working calendars land on the same instant, the period covers a single
                // day. The chip then uses the same one-date label as the Day case, even for other
                // range types.
                if ((tempStartDate.timeInMillis - tempEndDate.timeInMillis).isZero) {
                    stringResource(StylesR.string.date_format_period_day,
                        startDate.toStringInFormat(
                            stringResource(StylesR.string.date_format_day_with_month)
                        )
                    )
                } else {
                    // Otherwise the label shows the start date and the adjusted, inclusive end
                    // date, both in the day-with-month format.
                    stringResource(StylesR.string.date_format_period_range,
                        startDate.toStringInFormat(
                            stringResource(StylesR.string.date_format_day_with_month)
                        ),
                        adjustedEndDate.toStringInFormat(
                            stringResource(StylesR.string.date_format_day_with_month)
                        )
                    )
                }
            }
        },
        modifier = Modifier
            .padding(start = if (isCompact) 16.dp else 32.dp),
        leadingIcon = AriIcons.Icons.Outlined.Time.CalendarIcon,
        trailingIcon = AriIcons.Icons.Outlined.Arrows.AltArrowRight
    )
}

/**
 * Loading layout for compact windows: two placeholder cards, each in its own lazy item and each
 * padded 8dp horizontally. The first builds its modifier inline and the second reuses
 * itemModifier, so both come out identical.
 */
private fun LazyListScope.rankingsShimmerCompactScreen() {
    val itemModifier = Modifier.padding(horizontal = 8.dp)
        .fillMaxWidth()

    item {
        RankingsShimmerItem(Modifier.padding(horizontal = 8.dp).fillMaxWidth(), true)
    }

    item {
        RankingsShimmerItem(itemModifier, true)
    }
}

/**
 * Loading layout for wider windows: three equal-weight placeholder cards in one row, standing in
 * for the three cards of rankingsExpandedScreen.
 */
private fun LazyListScope.rankingsShimmerExpandedScreen() {
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each Box gets one third of the row width, and the padding is taken inside that
            // third. The gaps come out as 16dp between the first and second slots and 8dp between
            // the second and third, with 14dp kept at the end of the last slot.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                RankingsShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth(),
                    isCompact = false
                )
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                RankingsShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth(),
                    isCompact = false
                )
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 14.dp)
            ) {
                RankingsShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth(),
                    isCompact = false
                )
            }
        }
    }
}

/**
 * Placeholder card laid out like RankingsTypeItem: a header row, then ten rows shaped like
 * RankingsItem, all drawn as shimmer boxes. It has no data and no callbacks.
 */
@Composable
internal fun RankingsShimmerItem(
    modifier: Modifier,
    isCompact: Boolean
) {
    OutlinedCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(
                    16.dp
                )
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The header square is 48dp in compact windows and 64dp otherwise. It uses the
                // theme's medium shape for its shimmer.
                Box(
                    Modifier.size(if (isCompact) 48.dp else 64.dp)
                        .shimmerEffect(MaterialTheme.shapes.medium)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Box(Modifier.fillMaxWidth().shimmerEffect())
            }

            // Ten placeholder rows, the same count at which RankingsTypeItem shows its show-all
            // button, so a full card takes up roughly the space of the placeholder.
            repeat(10) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 24dp square matches the 24dp-wide position column of RankingsItem.
                    Box(Modifier.size(24.dp, 24.dp).shimmerEffect())
                    Spacer(modifier = Modifier.width(16.dp))
                    // The two text columns share the width left after the square and spacer in a
                    // 1.5 to 1.1 ratio. With 260dp left, the first gets about 150dp and the second
                    // about 110dp, before their 8dp inner paddings.
                    Column(
                        modifier = Modifier
                            .weight(1.5f)
                            .padding(end = 8.dp)
                    ) {
                        Box(Modifier.fillMaxWidth().shimmerEffect())
                        Box(Modifier.padding(top = 4.dp).fillMaxWidth().shimmerEffect())
                    }
                    Column(
                        modifier = Modifier
                            .weight(1.1f)
                            .padding(start = 8.dp)
                    ) {
                        Box(Modifier.fillMaxWidth().shimmerEffect())
                        Box(Modifier.padding(top = 4.dp).fillMaxWidth().shimmerEffect())
                    }
                }
            }
        }
    }
}

/**
 * Compact layout: one lazy item holding a dot indicator and a pager. The pager's three pages map
 * in order to the start, middle and end ranking pairs.
 */
private fun LazyListScope.rankingsCompactScreen(
    goToDetail: (RankingTypeEnum) -> Unit,
    rankingTypeStart: RankingTypeEnum,
    rankingTypeMiddle: RankingTypeEnum,
    rankingTypeEnd: RankingTypeEnum,
    rankingsStart: List<RankingVM>,
    rankingsMiddle: List<RankingVM>,
    rankingsEnd: List<RankingVM>
) {
    item {
        // The page count is fixed at 3 and must stay in step with the three branches of the
        // pager's when and the three dots below.
        val pagerState = rememberPagerState(pageCount = { 3 })

        // Page indicator: the dot of the current page is wider and uses the primary color
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Sizes are computed in pixels because animateSize works on a pixel Size. They are
            // turned back into dp for layout further down. At density 2.0, the 28dp selected width
            // becomes 56px.
            val density =
                LocalDensity.current
            val dotWidthPx =
                with(density) { 28.dp.toPx() }
            val dotHeightPx =
                with(density) { 8.dp.toPx() }
            val dotDefaultWidthPx =
                with(density) { 8.dp.toPx() }

            // The selected dot is a 28x8dp pill and the unselected one an 8x8dp square; only the
            // width changes between states.
            val dotSizeSelected =
                Size(dotWidthPx, dotHeightPx)
            val dotSizeUnselected =
                Size(dotDefaultWidthPx, dotHeightPx)
            val colorPrimary =
                MaterialTheme.ariColorScheme.primary
            val colorSurface =
                MaterialTheme.ariColorScheme.surfaceVariant

            // Each dot has its own transition keyed on whether its page is current. One page
            // change flips two transitions at once: the old dot shrinks and fades while the new
            // one widens and takes the primary color.
            val transitionPageZero =
                updateTransition(
                    pagerState.currentPage == 0,
                    label = "Ranking Pager Page Zero"
                )

            // The color animates between primary for the current page and surfaceVariant for the
            // others.
            val backgroundColorPageZero =
                transitionPageZero.animateColor(
                    label = "Ranking Pager Page Zero Color"
                ) { pageZero ->
                    if (pageZero) colorPrimary else colorSurface
                }

            // The size animates between the selected and unselected sizes defined above.
            val dotSizePageZero =
                transitionPageZero.animateSize(
                    label = "Ranking Pager Page Zero Size"
                ) { pageZero ->
                    if (pageZero) dotSizeSelected else dotSizeUnselected
                }

            // Same pairing of transition, color and size as page zero, for the second page.
            val transitionPageOne =
                updateTransition(
                    pagerState.currentPage == 1,
                    label = "Ranking Pager Page One"
                )

            val backgroundColorPageOne =
                transitionPageOne.animateColor(
                    label = "Ranking Pager Page One Color"
                ) { pageOne ->
                    if (pageOne) colorPrimary else colorSurface
                }

            val dotSizePageOne =
                transitionPageOne.animateSize(
                    label = "Ranking Pager Page One Size"
                ) { pageOne ->
                    if (pageOne) dotSizeSelected else dotSizeUnselected
                }

            // Same pairing of transition, color and size as page zero, for the third page.
            val transitionPageTwo =
                updateTransition(
                    pagerState.currentPage == 2,
                    label = "Ranking Pager Page Two"
                )

            val backgroundColorPageTwo =
                transitionPageTwo.animateColor(
                    label = "Ranking Pager Page Two Color"
                ) { pageTwo ->
                    if (pageTwo) colorPrimary else colorSurface
                }

            val dotSizePageTwo =
                transitionPageTwo.animateSize(
                    label = "Ranking Pager Page Two Size"
                ) { pageTwo ->
                    if (pageTwo) dotSizeSelected else dotSizeUnselected
                }

            // The Box is resized to the animated size on every frame so the row re-centres the
            // dots as they grow. drawBehind then paints the round rect at that same animated size
            // and color.
            Box(
                modifier = Modifier
                    .size(
                        with(density) { dotSizePageZero.value.width.toDp() },
                        with(density) { dotSizePageZero.value.height.toDp() }
                    )
                    .drawBehind {
                        // The corner radius is half the 8dp height, which is 4dp. The 8x8dp
                        // unselected dot therefore draws as a circle and the 28x8dp selected one
                        // as a pill.
                        drawRoundRect(
                            color = backgroundColorPageZero.value,
                            size = dotSizePageZero.value,
                            cornerRadius = CornerRadius(8.dp.toPx() / 2)
                        )
                    }
                    .wrapContentSize()
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(
                        with(density) { dotSizePageOne.value.width.toDp() },
                        with(density) { dotSizePageOne.value.height.toDp() }
                    )
                    .drawBehind {
                        drawRoundRect(
                            color = backgroundColorPageOne.value,
                            size = dotSizePageOne.value,
                            cornerRadius = CornerRadius(8.dp.toPx() / 2)
                        )
                    }
                    .wrapContentSize()
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(
                        with(density) { dotSizePageTwo.value.width.toDp() },
                        with(density) { dotSizePageTwo.value.height.toDp() }
                    )
                    .drawBehind {
                        drawRoundRect(
                            color = backgroundColorPageTwo.value,
                            size = dotSizePageTwo.value,
                            cornerRadius = CornerRadius(8.dp.toPx() / 2)
                        )
                    }
                    .wrapContentSize()
            )
        }

        // The 16dp content padding lets the edge of the next card show beside the current one,
        // with 8dp between pages. With three pages and two kept beyond the viewport on each side,
        // all three cards stay composed. Cards of different heights line up at the top.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            beyondViewportPageCount = 2,
            pageSpacing = 8.dp,
            verticalAlignment = Alignment.Top
        ) { position ->
            when (position) {
                // The page position picks the matching type and list pair. A fourth page would
                // need a branch here as well as a larger pageCount.
                0 -> {
                    RankingsTypeItem(
                        modifier = Modifier
                            .fillMaxWidth(),
                        isCompact = true,
                        rankingType = rankingTypeStart,
                        rankings = rankingsStart,
                        goToDetail = goToDetail
                    )
                }

                1 -> {
                    RankingsTypeItem(
                        modifier = Modifier
                            .fillMaxWidth(),
                        isCompact = true,
                        rankingType = rankingTypeMiddle,
                        rankings = rankingsMiddle,
                        goToDetail = goToDetail
                    )
                }

                2 -> {
                    RankingsTypeItem(
                        modifier = Modifier
                            .fillMaxWidth(),
                        isCompact = true,
                        rankingType = rankingTypeEnd,
                        rankings = rankingsEnd,
                        goToDetail = goToDetail
                    )
                }
            }
        }
    }
}

/**
 * Expanded layout: the three ranking cards sit side by side in one lazy item. The cards are not
 * scrolled on their own, so the tallest one sets the row height inside the LazyColumn.
 */
private fun LazyListScope.rankingsExpandedScreen(
    goToDetail: (RankingTypeEnum) -> Unit,
    rankingTypeStart: RankingTypeEnum,
    rankingTypeMiddle: RankingTypeEnum,
    rankingTypeEnd: RankingTypeEnum,
    rankingsStart: List<RankingVM>,
    rankingsMiddle: List<RankingVM>,
    rankingsEnd: List<RankingVM>
) {
    item {
        // All three cards have weight 1f, so each gets one third of the width. The end 8dp,
        // horizontal 8dp and start 8dp paddings leave 16dp gaps between neighbouring cards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            RankingsTypeItem(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                isCompact = false,
                rankingType = rankingTypeStart,
                rankings = rankingsStart,
                goToDetail = goToDetail
            )

            RankingsTypeItem(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                isCompact = false,
                rankingType = rankingTypeMiddle,
                rankings = rankingsMiddle,
                goToDetail = goToDetail
            )

            RankingsTypeItem(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                isCompact = false,
                rankingType = rankingTypeEnd,
                rankings = rankingsEnd,
                goToDetail = goToDetail
            )
        }
    }
}

/**
 * One card for one ranking type: a centred title, then either the empty panel or one RankingsItem
 * row per entry, in list order. A show-all button appears only for a full list. Row sizes and the
 * title padding follow isCompact.
 */
@Composable
internal fun RankingsTypeItem(
    modifier: Modifier,
    isCompact: Boolean,
    goToDetail: (RankingTypeEnum) -> Unit,
    rankingType: RankingTypeEnum,
    rankings: List<RankingVM>
) {
    OutlinedCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                )
                .fillMaxWidth()
        ) {
            // This when has no else branch, so adding a constant to RankingTypeEnum makes it fail
            // to compile until a title is added. The same holds for the whens in
            // RankingsItemEmpty.
            Text(
                text = stringResource(
                    when(rankingType) {
                        RankingTypeEnum.Customer -> R.string.rankings_type_customers
                        RankingTypeEnum.Establishment -> R.string.rankings_type_establishments
                        RankingTypeEnum.Product -> R.string.rankings_type_products
                        RankingTypeEnum.Seller -> R.string.rankings_type_sellers
                    }
                ),
                modifier = Modifier
                    .padding(vertical = if (isCompact) 8.dp else 16.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            // An empty list replaces the rows entirely with the type-specific empty panel. No
            // show-all button is offered in that case.
            if (rankings.isEmpty()) {
                RankingsItemEmpty(rankingType)
            } else {
                // Every entry is drawn; the card does not cut the list down itself, so a long list
                // makes a long card.
                rankings.forEach {
                    RankingsItem(
                        isCompact = isCompact,
                        rankingType = rankingType,
                        ranking = it
                    )
                }

                // The button appears only when there are exactly ten rows. With nine or eleven
                // rows it stays hidden. Tapping it passes this card's rankingType to goToDetail.
                if (rankings.size == 10) {
                    TextButton(
                        onClick = { goToDetail(rankingType) },
                        text = stringResource(R.string.rankings_show_all),
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        icon = AriIcons.Icons.Outlined.Security.Eye
                    )
                }
            }
        }
    }
}

/**
 * Empty state for one ranking type: a large tinted icon, a title and a description, all chosen by
 * rankingType and centred in the card.
 */
@Composable
private fun RankingsItemEmpty(
    rankingType: RankingTypeEnum
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp
            )
            .fillMaxWidth()
    ) {
        // The icon is decorative, so it has no content description; the title text below carries
        // the meaning.
        Icon(
            imageVector = when (rankingType) {
                RankingTypeEnum.Customer -> AriIcons.Symbols.User
                RankingTypeEnum.Establishment -> AriIcons.Symbols.Store
                RankingTypeEnum.Product -> AriIcons.Symbols.ProductsBasket
                RankingTypeEnum.Seller -> AriIcons.Symbols.Vendor
            },
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp)
                .size(88.dp)
                .align(Alignment.CenterHorizontally),
            tint = MaterialTheme.ariColorScheme.primary
        )

        // The title uses onSurfaceVariant, which sets it apart from the onSurface description
        // below.
        Text(
            text = stringResource(
                when (rankingType) {
                    RankingTypeEnum.Customer -> R.string.rankings_empty_customers_title
                    RankingTypeEnum.Establishment -> R.string.rankings_empty_establishment_title
                    RankingTypeEnum.Product -> R.string.rankings_empty_products_title
                    RankingTypeEnum.Seller -> R.string.rankings_empty_sellers_title
                }
            ),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        // The 32dp bottom padding mirrors the icon's 32dp top padding, so the panel sits evenly
        // inside the card.
        Text(
            text = stringResource(
                when (rankingType) {
                    RankingTypeEnum.Customer -> R.string.rankings_empty_customers_description
                    RankingTypeEnum.Establishment -> R.string.rankings_empty_establishment_description
                    RankingTypeEnum.Product -> R.string.rankings_empty_products_description
                    RankingTypeEnum.Seller -> R.string.rankings_empty_sellers_description
                }
            ),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * One ranking row, followed by a divider. Which fields are shown and where depends on rankingType:
 * Product rows lead with quantity and sales count, Customer rows have no image, and the remaining
 * types show an amount with a sales count.
 */
@Composable
private fun RankingsItem(
    isCompact: Boolean,
    rankingType: RankingTypeEnum,
    ranking: RankingVM
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = if (isCompact) 16.dp else 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The position is printed as given by the data, not taken from the row's index in the
            // list.
            Text(
                text = ranking.position.toString(),
                modifier = Modifier.width(24.dp),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )

            // Customer rows skip the image entirely, so their name starts right after the position
            // column.
            if (rankingType != RankingTypeEnum.Customer) {
                val thisContext = LocalContext.current
                // Products get the theme's small rounded shape and the other types a circle. The
                // same shape is used for the border and the clip, so the outline follows the
                // cropped image. Coil shows the placeholder while loading, the error painter on
                // failure and the fallback when ranking.photo is null. All three use the same
                // type-based icon.
                AsyncImage(
                    model = ImageRequest.Builder(thisContext)
                        .data(ranking.photo)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(if (isCompact) 32.dp else 40.dp)
                        .border(
                            BorderStroke(
                                1.dp,
                                MaterialTheme.ariColorScheme.outline
                            ),
                            if (rankingType == RankingTypeEnum.Product) MaterialTheme.shapes.small
                            else CircleShape
                        )
                        .clip(
                            if (rankingType == RankingTypeEnum.Product) MaterialTheme.shapes.small
                            else CircleShape
                        ),
                    placeholder = rememberVectorPainter(
                        when(rankingType) {
                            RankingTypeEnum.Product -> AriIcons.Symbols.BagProducts
                            else -> AriIcons.Symbols.Man
                        }
                    ),
                    error = rememberVectorPainter(
                        when(rankingType) {
                            RankingTypeEnum.Product -> AriIcons.Symbols.BagProducts
                            else -> AriIcons.Symbols.Man
                        }
                    ),
                    fallback = rememberVectorPainter(
                        when(rankingType) {
                            RankingTypeEnum.Product -> AriIcons.Symbols.BagProducts
                            else -> AriIcons.Symbols.Man
                        }
                    ),
                    contentScale = ContentScale.Crop
                )
            }

            // This column and the value column both have weight 1f, so they split the width left
            // after the position and image equally.
            Column(
                modifier = Modifier
                    .padding(
                        start = if (isCompact) 8.dp else 12.dp,
                        end = 4.dp
                    )
                    .weight(1f)
            ) {
                Text(
                    text = ranking.name,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )

                // Products show their sale count in this line. The other types show their
                // description through ifNullOrBlankDash.
                Text(
                    text = if (rankingType == RankingTypeEnum.Product) {
                        stringResource(R.string.rankings_sales, ranking.saleCount.toString())
                    } else {
                        ranking.description.ifNullOrBlankDash()
                    },
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Column(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        end = 6.dp
                    )
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                // For products the main figure is the quantity formatted with its unit measurement
                // type. For the other types it is ranking.amount, which is already a formatted
                // string.
                Text(
                    text = if (rankingType == RankingTypeEnum.Product)
                        ranking.quantity.toStringUnitMeasurementWithSymbol(ranking.unitMeasurementType) else ranking.amount,
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleSmall
                )

                // For products the amount moves to this line. Customers get the shoppings wording
                // with the sale count, and the remaining types get the sales wording.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp),
                    text = when {
                        rankingType == RankingTypeEnum.Product -> ranking.amount
                        rankingType == RankingTypeEnum.Customer -> stringResource(R.string.rankings_shoppings, ranking.saleCount.toString())
                        else -> stringResource(R.string.rankings_sales, ranking.saleCount.toString())
                    },
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // A divider follows every row, including the last one in a card.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = if (isCompact) 20.dp else 26.dp),
            thickness = 1.dp,
            color = MaterialTheme.ariColorScheme.outline
        )
    }
}

/**
 * Compact loading preview. Fields other than isLoading take whatever defaults RankingsVS declares.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingsScreen_Loading_Compact_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        RankingsScreen(
            uiState = RankingsVS(isLoading = true),
            onChangeDateClick = { },
            goToDetail = { }
        )
    }
}

/**
 * Expanded loading preview, showing the three-card shimmer row.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingsScreen_Loading_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        RankingsScreen(
            uiState = RankingsVS(isLoading = true),
            onChangeDateClick = { },
            goToDetail = { }
        )
    }
}

/**
 * Compact preview with sample data, showing the pager and its dot indicator.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RankingsScreen_Compact_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        RankingsScreen(
            uiState = uiStateData,
            onChangeDateClick = { },
            goToDetail = { }
        )
    }
}

/**
 * Expanded preview with the same sample data in the side-by-side layout.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RankingsScreen_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        RankingsScreen(
            uiState = uiStateData,
            onChangeDateClick = { },
            goToDetail = { }
        )
    }
}

/**
 * Sample state for the previews. Only rankingsStart is filled; every other field takes its
 * RankingsVS default. The two entries are fewer than ten, so the first card shows no show-all
 * button. They carry the Unit and Kilogram measurement types.
 */
internal val uiStateData = run {
    RankingsVS(
        isLoading = false,
        rankingsStart = listOf(
            RankingVM(
                Int.one,
                "Manzana",
                String.empty,
                String.empty,
                Double.one,
                Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
                Int.one,
                null,
                UnitMeasurementTypeEnum.Unit
            ),
            RankingVM(
                Int.two,
                "Piña",
                String.empty,
                String.empty,
                Double.one,
                Double.ten.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
                Int.two,
                null,
                UnitMeasurementTypeEnum.Kilogram
            )
        )
    )
}
