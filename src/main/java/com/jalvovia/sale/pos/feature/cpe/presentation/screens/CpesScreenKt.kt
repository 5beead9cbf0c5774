/*
 * Renders a screen that lists CpesVM items held in a CpesViewModel, with a top bar that switches
 * between a title and a search field, a bottom sheet for choosing a date range, and filter chips
 * for invoice type. The stateful CpesScreen collects the view model's state and starts the first
 * load once. It then passes that state and a set of callbacks to the stateless CpesScreen, which
 * hands the items, the filter header and paging to GridListPanel. User actions travel back only as
 * view model calls, such as updateSearchMode, updateTerms, updateDateRange, updateTypeInvoice,
 * changeBottomSheetType and list. New state then flows down again through uiState. CpesItemList
 * draws each row, choosing one of three layouts by window size.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar as CalendarIcon
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.ClockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpesVM
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpesViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpesVS
import java.util.Calendar
import java.util.Date
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that joins the view model to the UI. The model defaults to one resolved by
 * Koin, and internet is passed through unchanged to Scaffold.
 */
@Composable
fun CpesScreen(
    internet: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onCpeRequest: (CpesVM) -> Unit,
    model: CpesViewModel = koinViewModel()
) {
    // Delegating with by makes every read of uiState go through the collected State, so each new
    // emission from model.state recomposes the parts of this screen that read it.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current
    // A Unit key makes this effect run once when the screen enters composition, not on every
    // recomposition. Later pages come through loadMoreCpes, which references list with no
    // arguments, so this is the only call shown that passes true.
    LaunchedEffect(Unit) {
        model.list(true)
    }
    // The content lambda ignores the parameter Scaffold gives it. The top bar and the bottom sheet
    // are both chosen from uiState, so changing searchMode or bottomSheetType is the only way to
    // swap them.
    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // This bar shows only while searchMode is None. Tapping the search action sets the
                // mode to Search, which makes the next composition show SearchTopAppBar in its
                // place.
                TopAppBar(
                    title = {
                        Text(text = stringResource(id = R.string.cpes_title))
                    },
                    navigationIcon = {
                        IconButton(onClick = onClickOpenNavigationDrawer) {
                            Icon(Icons.Filled.Menu)
                        }
                    },
                    actions = {
                        IconButton(onClick = { model.updateSearchMode(SearchModeEnum.Search) }) {
                            Icon(Icons.Filled.Search)
                        }
                    }
                )
            } else {
                // The arguments are positional: the current terms, a callback that sends each edit
                // to updateTerms, a close callback that sets the mode back to None, and the
                // placeholder text. Their order must match the parameter order of SearchTopAppBar.
                SearchTopAppBar(
                    uiState.terms,
                    { terms -> model.updateTerms(terms) },
                    { model.updateSearchMode(SearchModeEnum.None) },
                    stringResource(id = R.string.cpes_search_placeholder)
                )
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Dismissing the sheet sets the sheet type back to None. Confirming passes start,
                // end and the range type to updateDateRange. The current range seeds the picker,
                // and maxDate is read from the clock at each composition, so the newest date that
                // can be picked is the moment the sheet was last composed.
                CpesVS.BottomSheetType.DateRange -> DateRangePickerBottomSheet(
                    { model.changeBottomSheetType(CpesVS.BottomSheetType.None) },
                    { start, end, dateRangeType -> model.updateDateRange(start, end, dateRangeType) },
                    uiState.startDate,
                    uiState.endDate,
                    false,
                    maxDate = Calendar.getInstance().time
                )

                // With no sheet requested, the slot emits nothing.
                CpesVS.BottomSheetType.None -> Unit
            }
        },
        internet = internet
    ) { _ ->
        CpesScreen(
            uiState = uiState,
            onCpeClick = onCpeRequest,
            onChangeDateClick = {
                model.changeBottomSheetType(CpesVS.BottomSheetType.DateRange)
            },
            onTypeInvoiceChange = model::updateTypeInvoice,
            loadMoreCpes = model::list
        )
    }
}

/**
 * Stateless overload that takes a plain CpesVS and callbacks, so it can be composed without a view
 * model. The stateful overload calls it with the date chip wired to open the DateRange sheet and
 * type changes wired to updateTypeInvoice.
 */
@Composable
fun CpesScreen(
    uiState: CpesVS,
    onCpeClick: (CpesVM) -> Unit,
    onChangeDateClick: () -> Unit,
    onTypeInvoiceChange: (TypeInvoiceEnum?) -> Unit,
    loadMoreCpes: () -> Unit
) {
    // The same CpesItemList is given for both grid and list content, so the row layout follows
    // window size rather than displayMode. Both empty slots render nothing. loadMoreItems is the
    // paging hook that calls model.list in the stateful screen.
    GridListPanel(
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        headerContent = {
            CpesFilterScreen(
                isCompact = MaterialTheme.windowSize != WindowSizeEnum.Expanded,
                typeInvoice = uiState.typeInvoice,
                startDate = uiState.startDate,
                endDate = uiState.endDate,
                dateRangeType = uiState.dateRangeType,
                onCpeTypeChange = onTypeInvoiceChange,
                onChangeDateClick = onChangeDateClick
            )
        },
        items = uiState.cpes,
        onClick = onCpeClick,
        contentGrid = { cpe -> CpesItemList(cpe = cpe) },
        contentList = { cpe -> CpesItemList(cpe = cpe) },
        emptyContent = {},
        emptySearchContent = {},
        loading = uiState.loading,
        loadMoreItems = loadMoreCpes
    )
}

/**
 * Builds a label for the selected date range, then lays out the date chip and the four
 * invoice-type chips. isCompact is true for every window size except Expanded, which picks the
 * scrolling row over the spread-out row.
 */
@Composable
private fun CpesFilterScreen(
    isCompact: Boolean,
    typeInvoice: TypeInvoiceEnum?,
    onCpeTypeChange: (TypeInvoiceEnum?) -> Unit,
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
    onChangeDateClick: () -> Unit
) {
    // One millisecond is taken off endDate for display. For example, an end at midnight that opens
    // the 16th is shown as the 15th, which is the last day the range covers.
    val dateFormatted = Calendar.getInstance().apply {
        time = endDate
        add(Calendar.MILLISECOND, -1)
    }
    // A single day-with-month pattern formats every date in the label, whether it shows one day or
    // a range.
    val formatDateFormatted = stringResource(StylesR.string.date_format_day_with_month)
    val date = when (dateRangeType) {
        // A range of type Day always shows only its start date, with the single-day string.
        DateRangeTypeEnum.Day -> {
            stringResource(
                id = StylesR.string.date_format_period_day,
                formatArgs = arrayOf(
                    startDate.toStringInFormat(
                        format = formatDateFormatted
                    )
                )
            )
        }

        else -> {
            // For any other range type, both ends are brought to the start of their day so the
            // check below compares days and ignores time of day. The end calendar first goes
            // through discountMilliseconds, then toStartOfDay.
            val startCalendar = Calendar.getInstance().apply {
                time = startDate
                toStartOfDay()
            }
            val endCalendar = Calendar.getInstance().apply {
                time = endDate
                discountMilliseconds()
                toStartOfDay()
            }
            // When both calendars land on the same instant, the range covers one day. It then uses
            // the single-day label even though its type is not Day.
            if ((startCalendar.timeInMillis - endCalendar.timeInMillis).isZero()) {
                stringResource(
                    id = StylesR.string.date_format_period_day,
                    formatArgs = arrayOf(
                        startDate.toStringInFormat(
                            format = formatDateFormatted
                        )
                    )
                )
            } else {
                // The range label uses the raw startDate and dateFormatted, the end minus 1 ms,
                // rather than the two start-of-day calendars.
                stringResource(
                    id = StylesR.string.date_format_period_range,
                    formatArgs = arrayOf(
                        startDate.toStringInFormat(
                            format = formatDateFormatted
                        ), dateFormatted.time.toStringInFormat(
                            format = formatDateFormatted
                        )
                    )
                )
            }
        }
    }
    // Both branches repeat the same five chips. A change to a chip's rule or label has to be made
    // in both.
    if (isCompact) {
        // On narrower windows the row scrolls sideways, so chips that do not fit stay reachable
        // instead of being squeezed. Padding level four applies on every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(all = MaterialTheme.ariPaddingScheme.four),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
        ) {
            // The date chip shows the computed label. Its click is onChangeDateClick, which opens
            // the date range sheet in the stateful screen.
            AssistChip(
                label = date,
                leadingIcon = AriIcons.Icons.Outlined.Time.CalendarIcon,
                enabled = true,
                onClick = onChangeDateClick
            )
            // The All chip is selected when no type is set. Its click reports null only when a
            // type is set at that moment, so tapping it while it is already selected sends
            // nothing.
            FilterChip(
                selected = typeInvoice == null,
                label = stringResource(id = R.string.cpes_filter_all),
                onClick = {
                    if (typeInvoice.isNotNull()) {
                        onCpeTypeChange(null)
                    }
                }
            )
            // Each type chip follows the same rule: selected when typeInvoice equals its type, and
            // it calls onCpeTypeChange only when the current value differs. Tapping the selected
            // chip again therefore never clears the filter; only All does.
            FilterChip(
                selected = typeInvoice == TypeInvoiceEnum.Ticket,
                label = stringResource(id = TypeInvoiceEnum.Ticket.baseName),
                onClick = {
                    if (typeInvoice != TypeInvoiceEnum.Ticket) {
                        onCpeTypeChange(TypeInvoiceEnum.Ticket)
                    }
                }
            )
            FilterChip(
                selected = typeInvoice == TypeInvoiceEnum.Invoice,
                label = stringResource(id = TypeInvoiceEnum.Invoice.baseName),
                onClick = {
                    if (typeInvoice != TypeInvoiceEnum.Invoice) {
                        onCpeTypeChange(TypeInvoiceEnum.Invoice)
                    }
                }
            )
            FilterChip(
                selected = typeInvoice == TypeInvoiceEnum.CreditNote,
                label = stringResource(id = TypeInvoiceEnum.CreditNote.baseName),
                onClick = {
                    if (typeInvoice != TypeInvoiceEnum.CreditNote) {
                        onCpeTypeChange(TypeInvoiceEnum.CreditNote)
                    }
                }
            )
        }
    } else {
        // On expanded windows the row does not scroll. It uses wider horizontal padding, level
        // seven, than vertical padding, level four.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.seven,
                    vertical = MaterialTheme.ariPaddingScheme.four
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
        ) {
            AssistChip(
                label = date,
                leadingIcon = AriIcons.Icons.Outlined.Time.CalendarIcon,
                enabled = true,
                onClick = onChangeDateClick
            )
            // The weighted spacer takes all width left after the other children. This pushes the
            // date chip to the start and the four type chips to the end.
            Spacer(modifier = Modifier.weight(1f))
            // Same selection and click rule as the All chip in the compact row.
            FilterChip(
                selected = typeInvoice == null,
                label = stringResource(id = R.string.cpes_filter_all),
                onClick = {
                    if (typeInvoice.isNotNull()) {
                        onCpeTypeChange(null)
                    }
                }
            )
            FilterChip(
                selected = typeInvoice == TypeInvoiceEnum.Ticket,
                label = stringResource(id = TypeInvoiceEnum.Ticket.baseName),
                onClick = {
                    if (typeInvoice != TypeInvoiceEnum.Ticket) {
                        onCpeTypeChange(TypeInvoiceEnum.Ticket)
                    }
                }
            )
            FilterChip(
                selected = typeInvoice == TypeInvoiceEnum.Invoice,
                label = stringResource(id = TypeInvoiceEnum.Invoice.baseName),
                onClick = {
                    if (typeInvoice != TypeInvoiceEnum.Invoice) {
                        onCpeTypeChange(TypeInvoiceEnum.Invoice)
                    }
                }
            )
            FilterChip(
                selected = typeInvoice == TypeInvoiceEnum.CreditNote,
                label = stringResource(id = TypeInvoiceEnum.CreditNote.baseName),
                onClick = {
                    if (typeInvoice != TypeInvoiceEnum.CreditNote) {
                        onCpeTypeChange(TypeInvoiceEnum.CreditNote)
                    }
                }
            )
        }
    }
}

/**
 * Compact windows get the stacked card layout and Medium gets its own layout. Every other value,
 * Expanded included, falls to the expanded layout.
 */
@Composable
internal fun CpesItemList(cpe: CpesVM) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> CpesItemGrid(cpe = cpe)
        WindowSizeEnum.Medium -> CpesItemListMedium(cpe = cpe)
        else -> CpesItemListExpanded(cpe = cpe)
    }
}

/**
 * Emits four rows and a text one after another without a wrapping Column. How they stack depends
 * on the layout scope of the caller, here GridListPanel's item content.
 */
@Composable
internal fun CpesItemGrid(cpe: CpesVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Serial and sequence are joined with a hyphen; for example, serial F001 with sequence 23
        // gives F001-23. The weight lets this text take the width the tag leaves, and it is kept
        // to one line.
        Text(
            text = String.format("%1\$s-%2\$s", cpe.serial, cpe.sequence),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = 1
        )
        // baseName is used as a string resource id, so the tag shows the localized name of the
        // invoice type.
        Tag(
            label = stringResource(id = cpe.typeInvoice.baseName),
            colorStatus = ColorStatusDefault.Outlined.colorStatus()
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(AriIcons.Icons.Outlined.Time.ClockSquare)
        // The issue date uses a fixed day/month/year hour:minute pattern rather than the localized
        // pattern used in the filter label.
        Text(
            text = cpe.issueDate.toStringInFormat(format = "dd/MM/yyyy HH:mm"),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(AriIcons.Icons.Outlined.Users.UserId)
        // Shows the identity document of the CPE, one line at most.
        Text(
            text = cpe.documentIdentity.document,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings)
        // Shows the business name, cut to one line when it is too long.
        Text(
            text = cpe.businessName,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.ariColorScheme.onSurface,
            maxLines = 1
        )
    }
    // The amount is formatted with the item's own currency and placed on a full-width line,
    // aligned to the end.
    Text(
        text = cpe.amount.toStringCurrencyWithSymbol(currency = cpe.currency),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.ariColorScheme.primary,
        textAlign = TextAlign.End,
        maxLines = 1
    )
}

/**
 * Two rows: first the number, tag and amount, then date, document and business name side by side.
 * This layout matches CpesItemListExpanded line for line, but they are separate functions, so an
 * edit to one does not reach the other.
 */
@Composable
private fun CpesItemListMedium(cpe: CpesVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four)
    ) {
        Text(
            text = String.format("%1\$s-%2\$s", cpe.serial, cpe.sequence),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = 1
        )
        Tag(
            label = stringResource(id = cpe.typeInvoice.baseName),
            colorStatus = ColorStatusDefault.Outlined.colorStatus()
        )
        // Row measures children in order, so fillMaxWidth here takes only the width left after the
        // number and tag. End alignment then places the amount at the right edge.
        Text(
            text = cpe.amount.toStringCurrencyWithSymbol(currency = cpe.currency),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four)
    ) {
        // Each detail pairs an icon with its text in an inner row, so the outer row spacing of
        // level four separates groups and level two separates an icon from its text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Icon(AriIcons.Icons.Outlined.Time.ClockSquare)
            Text(
                text = cpe.issueDate.toStringInFormat(format = "dd/MM/yyyy HH:mm"),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = 1
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Icon(AriIcons.Icons.Outlined.Users.UserId)
            Text(
                text = cpe.documentIdentity.document,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = 1
            )
        }
        // Only the last group fills the rest of the row. A long business name therefore uses the
        // leftover width and is limited to one line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Icon(AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings)
            Text(
                text = cpe.businessName,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = 1
            )
        }
    }
}

/**
 * Used for every window size other than Compact and Medium, as chosen in CpesItemList.
 */
@Composable
private fun CpesItemListExpanded(cpe: CpesVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four)
    ) {
        Text(
            text = String.format("%1\$s-%2\$s", cpe.serial, cpe.sequence),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = 1
        )
        Tag(
            label = stringResource(id = cpe.typeInvoice.baseName),
            colorStatus = ColorStatusDefault.Outlined.colorStatus()
        )
        // Takes the width left after the number and tag, so the end-aligned amount sits at the
        // right edge of the row.
        Text(
            text = cpe.amount.toStringCurrencyWithSymbol(currency = cpe.currency),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Icon(AriIcons.Icons.Outlined.Time.ClockSquare)
            Text(
                text = cpe.issueDate.toStringInFormat(format = "dd/MM/yyyy HH:mm"),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = 1
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Icon(AriIcons.Icons.Outlined.Users.UserId)
            Text(
                text = cpe.documentIdentity.document,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = 1
            )
        }
        // The business name group is last and fills the remaining width, as in the medium layout.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
        ) {
            Icon(AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings)
            Text(
                text = cpe.businessName,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = 1
            )
        }
    }
}

internal val cpesData: List<CpesVM> = emptyList()

@PreviewNoUiExpandedLandscape
@Composable
private fun CpesScreen_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpesScreen_Expanded_Empty_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun CpesScreen_Compact_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun CpesScreen_Compact_Empty_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
    }
}
