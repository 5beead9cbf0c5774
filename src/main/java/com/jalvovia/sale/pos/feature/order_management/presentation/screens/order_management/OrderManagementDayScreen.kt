/*
 * Renders a day view of orders as a timeline of 48 half-hour rows, with a week strip above it for
 * picking the day. OrderManagementDayScreen reads an OrderManagementVS and reports choices only
 * through onChangeDate and onOrderRequest, so the date, startOfWeek and order list change only
 * when the owner of uiState supplies a new one. For every row it filters singleDayOrders by
 * issueDate against bounds built by the private Date helpers at the bottom, and it highlights rows
 * by comparing the device clock against the same bounds. The week strip comes in three layouts
 * chosen by window size, all sharing the same day arithmetic and selection rule.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.addWeeks
import com.jalvovia.common.android.library.extensions_base.discountWeeks
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.ClockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.transportpartsservice.Scooter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.order_management.R
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderManagementVS
import com.jalvovia.common.android.library.styles_compose.R as StylesR

import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import java.util.Calendar
import java.util.Date

/**
 * Composes the week filter followed by the half-hour timeline for uiState.selectedDate. Taps on a
 * day chip or arrow go to onChangeDate, and taps on an order card go to onOrderRequest. Nothing
 * here stores a new date, so the screen shows the change only after the caller recomposes it with
 * an updated uiState.
 */
@Composable
fun OrderManagementDayScreen(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit,
    onOrderRequest: (OrderManagementVM) -> Unit
) {
    // Remembered across recompositions so the scroll position survives state changes. The
    // LaunchedEffect below uses this same instance to jump to the current hour.
    val state = rememberLazyListState()
    // Read again on every recomposition and never remembered. The highlighted row therefore moves
    // only when something else recomposes this screen, because nothing here schedules a refresh as
    // the clock advances.
    val currentTime = Calendar.getInstance().time

    // The filter and the LazyColumn are emitted as siblings with no wrapping layout. How they
    // stack and share height is decided by the composable that calls this one.
    OrderManagementDayFilter(
        uiState = uiState,
        onChangeDate = onChangeDate
    )

    // Holds exactly 48 items, two per hour, in time order. The scroll target in the LaunchedEffect
    // depends on that count and that order.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(
            top = MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.five
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {
        // The range is inclusive, giving hours 0 to 23. Each pass adds the on-the-hour row first
        // and the half-past row second.
        for(index in 0..23) {
            item {
                // The on-the-hour row is highlighted for the whole hour. With the selected day
                // equal to today and the clock at 09:45, 09:00 is not after 09:45 and 10:00 is not
                // before it, so the 09:00 row is marked. A row is highlighted only when the device
                // clock lies between that row's bounds on the selected day.
                val isHighlightedByHour =
                    currentTime.isOnOrAfterHour(uiState.selectedDate, index) &&
                            currentTime.isBeforeOrOnHour(uiState.selectedDate, index + 1)
                // Keeps orders whose issueDate lies from hour:00 to hour:30 of the selected day,
                // with both ends inclusive because the helpers negate before and after. The day
                // comes from selectedDate alone. An order dated on another day matches no row,
                // except one stamped exactly at the following midnight, which meets the 23:30
                // row's inclusive upper bound.
                val filteredOrderByHour = uiState.singleDayOrders.filter {
                    orderManagement -> orderManagement.issueDate.isOnOrAfterHour(
                        uiState.selectedDate, index
                    ) &&
                        orderManagement.issueDate.isBeforeOrOnHour(uiState.selectedDate, index, 30)
                }

                // Zero-pads single-digit hours by hand. Index 7 gives "07:00", and index 15 gives
                // "15:00".
                OrderManagementDay(
                    hour = "${if (index < 10) "0" else ""}$index:00",
                    highlighted = isHighlightedByHour,
                    orderManagements = filteredOrderByHour,
                    onOrderRequest = onOrderRequest
                )
            }
            // Half-past row for the same hour. It reuses index, so it must stay after the
            // on-the-hour item to keep the two-items-per-hour order the scroll target relies on.
            item {
                val isHighlightedBetweenHours =
                    currentTime.isOnOrAfterHour(uiState.selectedDate, index) &&
                            currentTime.isBeforeOrOnHour(uiState.selectedDate, index, 30)
                // Takes orders from hour:30 up to the start of the next hour, inclusive at both
                // ends. For index 23 the upper bound is passed as hour 24 rather than wrapping to
                // 0, so the last row still ends after its own start.
                val filteredOrderBetweenHours = uiState.singleDayOrders.filter {
                    orderManagement -> orderManagement.issueDate.isOnOrAfterHour(
                        uiState.selectedDate, index, 30
                    ) &&
                        orderManagement.issueDate.isBeforeOrOnHour(uiState.selectedDate, index + 1, 0)
                }

                // Uses the same padding rule as the on-the-hour label, with ":30" appended. For
                // example, index 8 gives "08:30".
                OrderManagementDay(
                    hour = "${if (index < 10) "0" else ""}$index:30",
                    highlighted = isHighlightedBetweenHours,
                    orderManagements = filteredOrderBetweenHours,
                    onOrderRequest = onOrderRequest
                )
            }
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition, not when selectedDate or
    // the orders change. It reads the device clock's hour rather than the selected day, so the
    // list opens at the current hour even when another day is shown. At 14:20, hourOfDay is 14 and
    // the list scrolls to item 28, the 14:00 row.
    LaunchedEffect(Unit) {
        val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Each hour takes two list items
        state.scrollToItem(hourOfDay * 2)
    }
}

/**
 * Shows the week strip for the current window size above a line of text with the selected date. It
 * only reads uiState, and every tap is reported through onChangeDate with a freshly built Date.
 */
@Composable
internal fun OrderManagementDayFilter(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one)
    ) {
        // Compact and Medium get their own layouts. Every other window size, Expanded included,
        // falls through to the full-name layout.
        when (MaterialTheme.windowSize) {
            WindowSizeEnum.Compact -> OrderManagementDayFilterCompact(uiState, onChangeDate)
            WindowSizeEnum.Medium -> OrderManagementDayFilterMedium(uiState, onChangeDate)
            else -> OrderManagementDayFilterExpanded(uiState, onChangeDate)
        }

        // The target is the formatted string, so the transition runs whenever the displayed text
        // changes, including a new day inside the same week. The pattern comes from a string
        // resource, so it can differ by locale. replaceFirstChar uppercases only the first
        // character and leaves the rest as the formatter produced it.
        AnimatedContent(
            targetState = uiState.selectedDate.toStringInFormat(
                stringResource(R.string.order_management_day_date_format)
            ).replaceFirstChar { it.uppercase() },
            modifier = Modifier.fillMaxWidth(),
            label = "animated_content_selected_date"
        ) { selectedDate ->
            Text(
                text = selectedDate
            )
        }
    }
}

/**
 * Week strip for compact windows: an arrow, then seven day columns each with a one-letter weekday
 * above a chip showing the day of month, then a second arrow.
 */
@Composable
private fun OrderManagementDayFilterCompact(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {
    // Keyed on startOfWeek, so the strip animates only when the week changes. Picking another day
    // in the same week leaves the target unchanged and just updates which chip is selected.
    AnimatedContent(
        targetState = uiState.startOfWeek,
        modifier = Modifier
            .fillMaxWidth(),
        label = "animated_content_day_filter_compact"
    ) { startOfWeek ->
        val mondayCalendar = Calendar.getInstance()
            .apply {
                // Each day's Calendar starts from startOfWeek and adds 0 to 6 days through
                // addDays. The labels are fixed to Monday through Sunday in that order, so they
                // name the right days only when startOfWeek falls on a Monday. This composable
                // takes that value from uiState as given.
                time = startOfWeek
            }
        val tuesdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(1)
            }
        val wednesdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(2)
            }
        val thursdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(3)
            }
        val fridayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(4)
            }
        val saturdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(5)
            }
        val sundayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(6)
            }

        // Scrolls sideways when the nine children (two arrows and seven days) do not fit. When
        // there is spare width, spacedBy with CenterHorizontally centres them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // The previous-week date is derived from selectedDate, not from startOfWeek, by
            // applying the discountWeeks extension to a copied Calendar. Only the new date leaves
            // this composable. Moving startOfWeek to match is left to whoever builds the next
            // uiState.
            OutlinedIconButton(
                onClick = {
                    onChangeDate(
                        Calendar.getInstance().apply {
                            time = uiState.selectedDate
                            discountWeeks()
                        }.time
                    )
                },
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowLeft,
                containerColor = MaterialTheme.ariColorScheme.surface,
            )

            // Each day column stacks the weekday letter above its chip. The Row's Alignment.Bottom
            // keeps all chips on one line even if the labels differ in height.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // take(1) keeps only the first character of the localized weekday name, so the
                // letter shown depends on the app's language.
                Text(
                    text = stringResource(StylesR.string.day_monday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                // A chip is selected only when the two instants are equal to the millisecond. If
                // startOfWeek is at 00:00, the chip matches a selectedDate at 00:00 of that day,
                // but a selectedDate at 12:00 on the same day leaves every chip unselected.
                // Tapping sends this Calendar's time, which keeps startOfWeek's time of day, so
                // the choice matches again if the date is stored unchanged.
                FilterChip(
                    selected = mondayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(mondayCalendar.time) },
                    label = mondayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_tuesday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = tuesdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(tuesdayCalendar.time) },
                    label = tuesdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_wednesday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = wednesdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(wednesdayCalendar.time) },
                    label = wednesdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_thursday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = thursdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(thursdayCalendar.time) },
                    label = thursdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_friday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = fridayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(fridayCalendar.time) },
                    label = fridayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_saturday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = saturdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(saturdayCalendar.time) },
                    label = saturdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_sunday).take(1),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = sundayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(sundayCalendar.time) },
                    label = sundayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }

            // Mirrors the left arrow. It starts from selectedDate and applies addWeeks before
            // handing the Date to onChangeDate.
            OutlinedIconButton(
                onClick = {
                    onChangeDate(
                        Calendar.getInstance().apply {
                            time = uiState.selectedDate
                            addWeeks()
                        }.time
                    )
                },
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                containerColor = MaterialTheme.ariColorScheme.surface
            )
        }
    }

}

/**
 * Same structure, day arithmetic and selection rule as the compact strip. It uses three-letter
 * weekday labels and wider spacing between the columns.
 */
@Composable
private fun OrderManagementDayFilterMedium(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {
    // Keyed on startOfWeek as in the compact strip. The label string differs so each strip's
    // animation can be told apart in Compose tooling.
    AnimatedContent(
        targetState = uiState.startOfWeek,
        modifier = Modifier
            .fillMaxWidth(),
        label = "animated_content_day_filter_medium"
    ) { startOfWeek ->
        val mondayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
            }
        val tuesdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(1)
            }
        val wednesdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(2)
            }
        val thursdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(3)
            }
        val fridayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(4)
            }
        val saturdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(5)
            }
        val sundayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(6)
            }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.four,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            OutlinedIconButton(
                onClick = {
                    onChangeDate(
                        Calendar.getInstance().apply {
                            time = uiState.selectedDate
                            discountWeeks()
                        }.time
                    )
                },
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowLeft,
                containerColor = MaterialTheme.ariColorScheme.surface,
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // take(3) cuts the localized name to at most three characters. Names of three
                // characters or fewer are shown whole.
                Text(
                    text = stringResource(StylesR.string.day_monday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = mondayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(mondayCalendar.time) },
                    label = mondayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_tuesday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = tuesdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(tuesdayCalendar.time) },
                    label = tuesdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_wednesday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = wednesdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(wednesdayCalendar.time) },
                    label = wednesdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_thursday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = thursdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(thursdayCalendar.time) },
                    label = thursdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_friday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = fridayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(fridayCalendar.time) },
                    label = fridayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_saturday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = saturdayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(saturdayCalendar.time) },
                    label = saturdayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StylesR.string.day_sunday).take(3),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
                FilterChip(
                    selected = sundayCalendar.timeInMillis == uiState.selectedDate.time,
                    onClick = { onChangeDate(sundayCalendar.time) },
                    label = sundayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                )
            }

            OutlinedIconButton(
                onClick = {
                    onChangeDate(
                        Calendar.getInstance().apply {
                            time = uiState.selectedDate
                            addWeeks()
                        }.time
                    )
                },
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                containerColor = MaterialTheme.ariColorScheme.surface
            )
        }
    }

}

/**
 * Strip used for expanded and any other window size not matched above. Each chip carries the full
 * weekday name and the day number, with no separate label above it.
 */
@Composable
private fun OrderManagementDayFilterExpanded(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {
    AnimatedContent(
        targetState = uiState.startOfWeek,
        modifier = Modifier
            .fillMaxWidth(),
        label = "animated_content_day_filter_expanded"
    ) { startOfWeek ->
        val mondayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
            }
        val tuesdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(1)
            }
        val wednesdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(2)
            }
        val thursdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(3)
            }
        val fridayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(4)
            }
        val saturdayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(5)
            }
        val sundayCalendar = Calendar.getInstance()
            .apply {
                time = startOfWeek
                addDays(6)
            }

        // Horizontal padding seven matches the start padding that the header and order rows use on
        // Expanded windows, so the strip lines up with the timeline below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.ariPaddingScheme.seven),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.four,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            OutlinedIconButton(
                onClick = {
                    onChangeDate(
                        Calendar.getInstance().apply {
                            time = uiState.selectedDate
                            discountWeeks()
                        }.time
                    )
                },
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowLeft,
                containerColor = MaterialTheme.ariColorScheme.surface,
            )

            // The label joins the full localized weekday name and the day of month with a space.
            // For a Monday the 3rd, it reads as the name followed by " 3". Selection uses the same
            // millisecond comparison as the other strips.
            FilterChip(
                selected = mondayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(mondayCalendar.time) },
                label = stringResource(StylesR.string.day_monday) + " " +
                        mondayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            FilterChip(
                selected = tuesdayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(tuesdayCalendar.time) },
                label = stringResource(StylesR.string.day_tuesday) + " " +
                        tuesdayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            FilterChip(
                selected = wednesdayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(wednesdayCalendar.time) },
                label = stringResource(StylesR.string.day_wednesday) + " " +
                        wednesdayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            FilterChip(
                selected = thursdayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(thursdayCalendar.time) },
                label = stringResource(StylesR.string.day_thursday) + " " +
                        thursdayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            FilterChip(
                selected = fridayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(fridayCalendar.time) },
                label = stringResource(StylesR.string.day_friday) + " " +
                        fridayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            FilterChip(
                selected = saturdayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(saturdayCalendar.time) },
                label = stringResource(StylesR.string.day_saturday) + " " +
                        saturdayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            FilterChip(
                selected = sundayCalendar.timeInMillis == uiState.selectedDate.time,
                onClick = { onChangeDate(sundayCalendar.time) },
                label = stringResource(StylesR.string.day_sunday) + " " +
                        sundayCalendar.get(Calendar.DAY_OF_MONTH)
            )

            OutlinedIconButton(
                onClick = {
                    onChangeDate(
                        Calendar.getInstance().apply {
                            time = uiState.selectedDate
                            addWeeks()
                        }.time
                    )
                },
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                containerColor = MaterialTheme.ariColorScheme.surface
            )
        }
    }

}

/**
 * One timeline slot: a header with the slot time and, under it, the cards of the orders issued in
 * that slot. The caller supplies the already filtered list, so this composable does no time checks
 * of its own.
 */
@Composable
internal fun OrderManagementDay(
    hour: String,
    highlighted: Boolean,
    orderManagements: List<OrderManagementVM>,
    onOrderRequest: (OrderManagementVM) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderManagementDayHeader(hour, highlighted)
        OrderManagementDayItem(orderManagements, onOrderRequest)
    }
}

/**
 * Draws a divider and then the slot time. The time appears either as plain text or, when
 * highlighted, as an error-coloured tag followed by an error-coloured line marking the current
 * slot.
 */
@Composable
private fun OrderManagementDayHeader(
    hour: String,
    highlighted: Boolean
) {
    // Uses the same expanded-versus-other padding choice as the order row below, so the time label
    // and the first card start at the same inset.
    val horizontalPadding = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
        MaterialTheme.ariPaddingScheme.seven
    else MaterialTheme.ariPaddingScheme.three

    Column(
        modifier = Modifier
            .padding(start = horizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        // This neutral divider is drawn for every slot. In a highlighted slot, the red line next
        // to the tag is a second line, not a replacement for this one.
        HorizontalDivider(
            color = MaterialTheme.ariColorScheme.outline
        )
        // Inside the Row, the HorizontalDivider takes the width left after the Tag, so the red
        // line runs from the tag to the end of the slot.
        if (highlighted) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Tag(
                    label = hour,
                    colorStatus = ColorStatusDefault.Error.colorStatus()
                )
                HorizontalDivider(
                    color = MaterialTheme.ariColorScheme.error
                )
            }
        } else {
            // Slots that are not highlighted show the time as muted label text.
            Text(
                text = hour,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Either leaves a fixed gap for a slot with no orders, or shows the slot's orders as a
 * horizontally scrolling row of cards.
 */
@Composable
private fun OrderManagementDayItem(
    orderManagements: List<OrderManagementVM>,
    onOrderRequest: (OrderManagementVM) -> Unit
) {
    when {
        // An empty slot still takes height seven, so rows without orders keep some vertical room
        // between their dividers.
        orderManagements.isEmpty() -> {
            Spacer(
                modifier = Modifier.height(MaterialTheme.ariPaddingScheme.seven)
            )
        }
        else -> {
            // Start and end padding are chosen by the same rule and always come out equal. They
            // sit in contentPadding, so the first and last cards are inset while the row itself
            // spans the full width.
            val startPadding = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.seven
            else MaterialTheme.ariPaddingScheme.three
            val endPadding = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.seven
            else MaterialTheme.ariPaddingScheme.three

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = startPadding,
                    top = MaterialTheme.ariPaddingScheme.four,
                    end = endPadding
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.four
                )
            ) {
                // Each card calls onOrderRequest with its own order and is always enabled here. No
                // key is given, so items are identified by position.
                items(orderManagements) { orderManagement ->
                    OrderManagementItem(
                        orderManagement = orderManagement,
                        onClick = { onOrderRequest(orderManagement) },
                        enabled = true
                    )
                }
            }
        }
    }
}

/**
 * Order card showing the order number and a shipping icon on top, then a tag, the customer with a
 * person or building icon, and the issue time as "HH:mm" in 24-hour form. The outline uses the
 * error colour, and onClick and enabled come from the caller.
 */
@Composable
internal fun OrderManagementItem(
    orderManagement: OrderManagementVM,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Fixed at 232 dp, so cards in one row share a single width regardless of their content.
    OutlinedCard(
        modifier = modifier.width(232.dp),
        onClick = onClick,
        enabled = enabled,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // weight(1f) gives the order number all the width left after the icon and spacing,
                // which keeps the icon pinned at the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = orderManagement.orderNumber,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
                Icon(
                    imageVector = when (orderManagement.shippingType) {
                        ShippingTypeEnum.PickUp -> AriIcons.Icons.Outlined.TransportPartsService.Scooter
                        ShippingTypeEnum.Delivery -> AriIcons.Icons.Outlined.TransportPartsService.Scooter
                        ShippingTypeEnum.ToGo -> AriIcons.Icons.Outlined.TransportPartsService.Scooter
                        ShippingTypeEnum.InPlace -> AriIcons.Icons.Outlined.TransportPartsService.Scooter
                    },
                    tint = MaterialTheme.ariColorScheme.onSurface
                )
            }
            Tag(
                label = "Nuevo"
            )
            LabelValue(
                value = orderManagement.customer.name,
                icon = if (orderManagement.customer.type == EntityTypeEnum.Person)
                    AriIcons.Icons.Outlined.Users.UserId
                else AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings
            )
            LabelValue(
                value = orderManagement.issueDate.toStringInFormat("HH:mm"),
                icon = AriIcons.Icons.Outlined.Time.ClockSquare
            )
        },
        colors = AriCardDefaults.outlinedCardColors(
            outlineColor = MaterialTheme.ariColorScheme.error
        )
    )
}

@Composable
private fun OrderManagementItem_Preview() {
    PreviewExpandedScreen {
    }
}

/**
 * Previews render the filter alone with a default OrderManagementVS, one for each window size,
 * each inside the preview wrapper named for that size.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun OrderManagementDayFilter_Compact_Preview() {
    PreviewCompactScreen {
        OrderManagementDayFilter(
            uiState = OrderManagementVS(),
            onChangeDate = {}
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun OrderManagementDayFilter_Medium_Preview() {
    PreviewMediumScreen {
        OrderManagementDayFilter(
            uiState = OrderManagementVS(),
            onChangeDate = {}
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun OrderManagementDayFilter_Expanded_Preview() {
    PreviewExpandedScreen {
        OrderManagementDayFilter(
            uiState = OrderManagementVS(),
            onChangeDate = {}
        )
    }
}

// True when this moment is at or after hour:minute of the given day.
private fun Date.isOnOrAfterHour(day: Date, hour: Int, minute: Int = 0): Boolean =
    !before(day.atHour(hour, minute))

// True when this moment is at or before hour:minute of the given day; hour 24 is the next midnight.
private fun Date.isBeforeOrOnHour(day: Date, hour: Int, minute: Int = 0): Boolean =
    !after(day.atHour(hour, minute))

/**
 * Builds the instant at hour:minute on the calendar day of the receiver, using the default time
 * zone from Calendar.getInstance. The receiver's time is copied in and moved by toStartOfDay, then
 * hour and minute are added. Calendar.add carries overflow into the next field, so minute 90
 * spills into the next hour. If toStartOfDay lands on 00:00, hour 9 and minute 30 give 09:30 on
 * that day. A new Calendar is made on each call, so the receiver is left untouched.
 */
private fun Date.atHour(hour: Int, minute: Int): Date = Calendar.getInstance().apply {
    // this@atHour is the receiver Date. A plain this here would refer to the Calendar inside
    // apply.
    time = this@atHour
    // Clears the copied time of day before the offsets are added. Without this step, the hour and
    // minute would be added to whatever time selectedDate carries rather than to the start of its
    // day.
    toStartOfDay()
    add(Calendar.HOUR_OF_DAY, hour)
    add(Calendar.MINUTE, minute)
}.time

