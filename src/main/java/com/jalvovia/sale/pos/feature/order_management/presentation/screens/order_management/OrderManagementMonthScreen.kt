/*
 * Renders a month calendar of orders: a sideways-scrolling row of twelve month chips and a
 * month-and-year chip, then a Monday-first grid of the selected month's days that marks the days
 * with orders. The public entry point emits the filter first and the grid second. The grid picks
 * an expanded or a compact layout from MaterialTheme.windowSize. Both layouts read uiState.month
 * (zero-based, like Calendar.MONTH) and uiState.year, and count orders per day by matching each
 * issueDate's start of day. Taps go out through the callbacks (onChangeMonth, onChangeYearRequest,
 * onChangeDate), so any state change is made by the caller.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.toEndOfMonth
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStartOfMonth
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderManagementVS

import java.util.Calendar
import java.util.Date

/**
 * Emits the filter and the grid one after the other without a container of its own, so the
 * caller's layout decides how they stack. The second call has only two arguments, so it resolves
 * to the private overload with the same name rather than to this function.
 */
@Composable
fun OrderManagementMonthScreen(
    uiState: OrderManagementVS,
    onChangeMonth: (Int) -> Unit,
    onChangeDate: (Date) -> Unit,
    onChangeYearRequest: () -> Unit
) {
    OrderManagementMonthFilter(
        uiState = uiState,
        onChangeMonth = onChangeMonth,
        onChangeYearRequest = onChangeYearRequest
    )
    OrderManagementMonthScreen(
        uiState = uiState,
        onChangeDate = onChangeDate
    )
}

/**
 * Builds the month selector and the year chip from uiState alone. A chip tap only reports a month
 * index or a year request; the selection changes when the caller passes in a new uiState.
 */
@Composable
private fun OrderManagementMonthFilter(
    uiState: OrderManagementVS,
    onChangeMonth: (Int) -> Unit,
    onChangeYearRequest: () -> Unit
) {

    // Scrolls horizontally so that all twelve chips stay reachable on narrow widths. The padding
    // comes after horizontalScroll, so it sits inside the scrolled content. spacedBy with
    // CenterHorizontally centres the chips when they fit without scrolling. Expanded windows get
    // the wider seven padding; other sizes get three.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(
                horizontal = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.four,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A chip's index is the Calendar.MONTH value it stands for: 0 for January up to 11 for
        // December. The chip is selected when that index equals uiState.month. remember keyed on
        // onChangeMonth keeps the same click lambda across recompositions until the callback
        // itself changes. Expanded windows show the full month name; elsewhere take(3) keeps only
        // its first three characters.
        FilterChip(
            selected = 0 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        0
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_january)
            else stringResource(R.string.month_january).take(3)
        )
        // The twelve chips differ only in index and label. If one is added or reordered, its index
        // must still equal the Calendar month its label names, or the wrong month is reported and
        // highlighted.
        FilterChip(
            selected = 1 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        1
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_february)
            else stringResource(R.string.month_february).take(3)
        )
        FilterChip(
            selected = 2 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        2
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_march)
            else stringResource(R.string.month_march).take(3)
        )
        FilterChip(
            selected = 3 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        3
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_april)
            else stringResource(R.string.month_april).take(3)
        )
        FilterChip(
            selected = 4 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        4
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_may)
            else stringResource(R.string.month_may).take(3)
        )
        FilterChip(
            selected = 5 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        5
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_june)
            else stringResource(R.string.month_june).take(3)
        )
        FilterChip(
            selected = 6 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        6
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_july)
            else stringResource(R.string.month_july).take(3)
        )
        FilterChip(
            selected = 7 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        7
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_august)
            else stringResource(R.string.month_august).take(3)
        )
        FilterChip(
            selected = 8 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        8
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_september)
            else stringResource(R.string.month_september).take(3)
        )
        FilterChip(
            selected = 9 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        9
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_october)
            else stringResource(R.string.month_october).take(3)
        )
        FilterChip(
            selected = 10 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        10
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_november)
            else stringResource(R.string.month_november).take(3)
        )
        FilterChip(
            selected = 11 == uiState.month,
            onClick = remember(onChangeMonth) {
                {
                    onChangeMonth(
                        11
                    )
                }
            },
            label = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) stringResource(R.string.month_december)
            else stringResource(R.string.month_december).take(3)
        )
    }
    // Puts the year chip in its own full-width row, centred under the month chips.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Builds the label from a Calendar for now. The month start is taken before MONTH and YEAR
        // are set. A lenient Calendar still on day 31 would otherwise roll over when set to a
        // 30-day month. The pattern quotes 'del' as literal text between the month name and the
        // year. replaceFirstChar then capitalises the leading letter, whatever case the formatter
        // gives the month name.
        val pickerLabel = Calendar.getInstance().apply {
            toStartOfMonth()
        }.apply {
            set(Calendar.MONTH, uiState.month)
            set(Calendar.YEAR, uiState.year)
        }.time.toStringInFormat("MMMM 'del' yyyy")
            .let { it.replaceFirstChar { char -> char.uppercase() } }
        // Tapping the chip only reports the request through onChangeYearRequest; the year shown
        // changes only when uiState.year does.
        AssistChip(
            onClick = onChangeYearRequest,
            label = pickerLabel,
            leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
            trailing = AriIcons.Icons.Outlined.Arrows.altArrowDown
        )
    }
}

/**
 * Picks the grid layout: expanded windows get bordered cells with per-day counts, every other size
 * gets the compact grid with dots. Both receive the same state and date callback.
 */
@Composable
private fun OrderManagementMonthScreen(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {

    if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) {
        OrderManagementMonthExpandedScreen(
            uiState = uiState,
            onChangeDate = onChangeDate
        )
    } else {
        OrderManagementMonthOtherScreen(
            uiState = uiState,
            onChangeDate = onChangeDate
        )
    }

}

/**
 * Compact month grid. A header row of one-letter weekday initials is followed by up to six week
 * rows, each built from seven equally weighted cells.
 */
@Composable
private fun OrderManagementMonthOtherScreen(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {

    OutlinedCard(
        modifier = Modifier
            .padding(
                MaterialTheme.ariPaddingScheme.three
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // take(1) shortens each weekday name to its first character. Headers run Monday to
            // Sunday, matching the column numbering of the grid below.
            Text(
                text = stringResource(R.string.day_monday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.day_tuesday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.day_wednesday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.day_thursday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.day_friday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.day_saturday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.day_sunday).take(1),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )

        }
        // Finds the month's last day number. DAY_OF_MONTH is set to 1 before MONTH and YEAR, so a
        // current day like 31 cannot push the Calendar into the next month. For a leap-year
        // February the result read back is 29. The value is recomputed only when the month or year
        // key changes.
        val finalMonthDay by remember(uiState.month, uiState.year) {
            derivedStateOf {
                Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.MONTH, uiState.month)
                    set(Calendar.YEAR, uiState.year)
                }.apply {
                    toEndOfMonth()
                }.apply {
                    toStartOfDay()
                }.get(Calendar.DAY_OF_MONTH)
            }
        }
        // The grid always starts counting at day 1.
        val initialMonthDay = remember(uiState.month) {
            1
        }
        // A plain local counter, not state: it advances during composition as cells are placed.
        // Correct numbering therefore depends on the rows and columns being composed in order
        // within one pass.
        var day = initialMonthDay
        // The grid has five rows of seven cells, plus a sixth row only when days remain. Each row
        // is preceded by a divider.
        repeat(6) {
            // Example: a 31-day month starting on Saturday puts days 1–2 in the first row and days
            // 3–30 in rows two to five. Day 31 is left over, so the sixth row is drawn; otherwise
            // it is skipped.
            if (it == 5 && day > finalMonthDay) return@repeat
            HorizontalDivider(
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The loop variable is the column number, 1 for Monday through 7 for Sunday. A day
                // is placed only in the column that matches its weekday.
                for (seven in 1..7) {
                    // Builds the Calendar for the current counter value. Once the counter passes
                    // finalMonthDay, the check below fails on its first test, so any rolled-over
                    // date is never shown.
                    val date = Calendar.getInstance().apply {
                        set(Calendar.MONTH, uiState.month)
                        set(Calendar.YEAR, uiState.year)
                    }
                    date.set(Calendar.DATE, day)
                    date.toStartOfDay()
                    // Columns start on Monday, so Sunday is column 7
                    if (day <= finalMonthDay && seven == if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 7
                        else date.get(Calendar.DAY_OF_WEEK) - 1) {
                        // Example: if day 1 is a Wednesday, DAY_OF_WEEK is 4, which maps to column
                        // 3. Columns 1 and 2 then get spacers, and day 1 goes in the third cell.
                        // The count scans every order for every placed day.
                        OrderManagementMonthOtherItem(
                            date = date.time,
                            correct = uiState.orderManagements.filter {
                                // Cuts each issueDate down to its start of day so that any time
                                // within that day matches the cell. The cell's date was cut the
                                // same way above.
                                Calendar.getInstance().apply {
                                    time = it.issueDate
                                }.apply {
                                    toStartOfDay()
                                }.timeInMillis == date.timeInMillis
                            }.count(),
                            onChangeDate = onChangeDate
                        )
                        // The counter moves only when a day is placed. Spacers before the first
                        // weekday and after the month's end leave it unchanged.
                        day = day.inc()
                    } else {
                        // An empty cell takes the same weight as a day cell, so all seven columns
                        // stay the same width in every row.
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )
                    }

                }
            }
        }

    }

}

/**
 * Draws one compact day cell: the day number, plus a small dot when at least one order matches
 * that day. Tapping the cell reports its date.
 */
@Composable
private fun RowScope.OrderManagementMonthOtherItem(
    date: Date,
    onChangeDate: (Date) -> Unit,
    correct: Int
) {

    // Both Calendars are cut to their start of day, so the comparison below ignores the time of
    // day.
    val day = Calendar.getInstance().apply {
        time = date
    }.apply {
        toStartOfDay()
    }
    val today = Calendar.getInstance().apply {
        toStartOfDay()
    }
    // Today's start-of-day millis are taken at composition time, so the highlight moves to a new
    // day only after a recomposition.
    val isToday = today.timeInMillis == day.timeInMillis

    // clip comes before clickable so the press ripple is limited to the small shape. weight(1f)
    // gives the cell the same width as the spacers in its row.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(MaterialTheme.shapes.small)
            .clickable(
                onClick = {
                    onChangeDate(date)
                }
            ),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val label = day.get(Calendar.DAY_OF_MONTH).toString()
        // Today gets a filled circle in the error colour with onError text; other days use plain
        // onSurfaceVariant text. Both keep a fixed 32dp width so the numbers line up.
        if (isToday)
            Text(
                text = label,
                modifier = Modifier
                    .width(32.dp)
                    .background(
                        color = MaterialTheme.ariColorScheme.error,
                        shape = CircleShape
                    ),
                color = MaterialTheme.ariColorScheme.onError,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center
            )
        else
            Text(
                text = label,
                modifier = Modifier
                    .width(32.dp),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center
            )

        // Days without orders still draw an 8dp dot, in Transparent. Every cell therefore keeps
        // the same height and the row does not shift.
        val color = if (correct > 0) MaterialTheme.ariColorScheme.safe else Color.Transparent
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .drawBehind {
                        drawCircle(color = color)
                    }
            )
        }

    }

}

/**
 * Expanded month grid. The card uses wider horizontal padding, rows split the card's height, and
 * each cell shows its order count in large text.
 */
@Composable
private fun OrderManagementMonthExpandedScreen(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit
) {

    val vertical = MaterialTheme.ariPaddingScheme.three
    val horizontal = MaterialTheme.ariPaddingScheme.seven
    OutlinedCard(
        modifier = Modifier
            .padding(
                horizontal = horizontal,
                vertical = vertical
            )
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = MaterialTheme.ariPaddingScheme.three
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.day_monday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            // A 1dp spacer between header labels matches the 1dp thickness of each VerticalDivider
            // in the grid. Without it, the header columns would drift away from the cells below.
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = stringResource(R.string.day_tuesday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = stringResource(R.string.day_wednesday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = stringResource(R.string.day_thursday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = stringResource(R.string.day_friday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = stringResource(R.string.day_saturday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = stringResource(R.string.day_sunday),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )

        }
        // Same last-day computation as the compact grid. DAY_OF_MONTH is set to 1 first to prevent
        // rollover, and the result is keyed on month and year.
        val finalMonthDay by remember(uiState.month, uiState.year) {
            derivedStateOf {
                Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.MONTH, uiState.month)
                    set(Calendar.YEAR, uiState.year)
                }.apply {
                    toEndOfMonth()
                }.apply {
                    toStartOfDay()
                }.get(Calendar.DAY_OF_MONTH)
            }
        }
        val initialMonthDay = remember(uiState.month) {
            1
        }
        var day = initialMonthDay
        // The grid has five rows of seven cells, plus a sixth row only when days remain. Each row
        // is preceded by a divider.
        repeat(6) {
            // Same row rule as the compact grid: the sixth row appears only when days are left
            // after five rows.
            if (it == 5 && day > finalMonthDay) return@repeat
            HorizontalDivider(
                color = MaterialTheme.ariColorScheme.onSurface
            )
            // The weight makes the rows share the card's height equally instead of wrapping
            // their content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Columns follow the same Monday-first numbering; a spacer stands in for each
                // column that has no matching day.
                for (seven in 1..7) {
                    val date = Calendar.getInstance().apply {
                        set(Calendar.MONTH, uiState.month)
                        set(Calendar.YEAR, uiState.year)
                    }
                    date.set(Calendar.DATE, day)
                    date.toStartOfDay()
                    // Columns start on Monday, so Sunday is column 7
                    if (day <= finalMonthDay && seven == if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 7
                        else date.get(Calendar.DAY_OF_WEEK) - 1) {
                        // The count uses the same start-of-day matching as the compact grid, again
                        // scanning all orders for each placed day.
                        OrderManagementMonthExpandedItem(
                            date = date.time,
                            correct = uiState.orderManagements.filter {
                                Calendar.getInstance().apply {
                                    time = it.issueDate
                                }.apply {
                                    toStartOfDay()
                                }.timeInMillis == date.timeInMillis
                            }.count(),
                            onChangeDate = onChangeDate
                        )
                        day = day.inc()
                    } else {
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )

                    }

                    // Dividers go only between columns, so a row holds seven cells and six
                    // dividers. Columns 1 to 6 each add one on their right.
                    if (seven != 7)
                        VerticalDivider(
                            color = MaterialTheme.ariColorScheme.onSurface
                        )
                }
            }
        }

    }

}

/**
 * Draws one expanded day cell: the order count centred when it is above zero, and the day number
 * in the top-end corner. Tapping the cell reports its date.
 */
@Composable
private fun RowScope.OrderManagementMonthExpandedItem(
    date: Date,
    onChangeDate: (Date) -> Unit,
    correct: Int
) {

    val day = Calendar.getInstance().apply {
        time = date
    }.apply {
        toStartOfDay()
    }
    val today = Calendar.getInstance().apply {
        toStartOfDay()
    }
    // Both sides are normalised to their start of day, so a match means the cell is today's date.
    // This is checked again on each recomposition.
    val isToday = today.timeInMillis == day.timeInMillis

    // fillMaxHeight lets the cell fill its weighted row. padding comes after clickable, so the
    // whole cell, padding included, accepts taps and shows the clipped ripple.
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clip(MaterialTheme.shapes.small)
            .clickable(
                onClick = {
                    onChangeDate(date)
                }
            )
            .padding(
                MaterialTheme.ariPaddingScheme.three
            ), contentAlignment = Alignment.TopStart
    ) {
        // Zero-order days show no number at all. maxLines and the ellipsis keep a large count from
        // wrapping inside a narrow cell.
        if (correct > 0) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = correct.toString(),
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.ariColorScheme.safe,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        val label = day.get(Calendar.DAY_OF_MONTH).toString()
        // The label is composed after the count, so it is drawn on top where the two overlap.
        // Today again gets the error-coloured circle, aligned to the top end.
        if (isToday)
            Text(
                text = label,
                modifier = Modifier
                    .width(32.dp)
                    .background(
                        color = MaterialTheme.ariColorScheme.error,
                        shape = CircleShape
                    )
                    .align(Alignment.TopEnd),
                color = MaterialTheme.ariColorScheme.onError,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center
            )
        else
            Text(
                text = label,
                modifier = Modifier
                    .width(32.dp)
                    .align(Alignment.TopEnd),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center
            )
    }

}

/**
 * Each preview renders the screen for one window size class with a default OrderManagementVS and
 * callbacks that do nothing.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun OrderManagementMonthScreen_Compact_Preview() {
    PreviewCompactScreen {
        OrderManagementMonthScreen(
            uiState = OrderManagementVS(),
            onChangeMonth = {},
            onChangeDate = {},
            onChangeYearRequest = {}
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun OrderManagementMonthScreen_Medium_Preview() {
    PreviewMediumScreen {
        OrderManagementMonthScreen(
            uiState = OrderManagementVS(),
            onChangeMonth = {},
            onChangeDate = {},
            onChangeYearRequest = {}
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun OrderManagementMonthScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        OrderManagementMonthScreen(
            uiState = OrderManagementVS(),
            onChangeMonth = {},
            onChangeDate = {},
            onChangeYearRequest = {}
        )
    }
}
