/*
 * Renders the purchase order list with a top bar, a filter side sheet and a date range chip, and
 * passes user actions back to a PurchaseOrdersViewModel. The stateful PurchaseOrdersScreen
 * collects the view model's state and triggers the first load. It then hands that state to a
 * stateless overload, which draws the rows through GridListPanel. Each order is drawn either as a
 * stacked card or as a wider row. The choice comes from the window size and the display mode kept
 * in the state. Every change made here, such as search mode, display mode, side sheet, filters or
 * paging, goes through a view model call and comes back as a new state.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.Refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Filter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.List
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.Eye
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar as CalendarIcon
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.CalendarMark
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.styles_compose.R as BaseR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.purchase_order.R
import com.jalvovia.sale.pos.feature.purchase_order.presentation.model.PurchaseOrdersVM
import com.jalvovia.sale.pos.feature.purchase_order.presentation.sheet.side.PurchaseOrdersFilterSideSheet
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.PurchaseOrdersViewModel
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.viewstate.PurchaseOrdersVS

import java.util.Calendar

/**
 * Stateful entry point: takes the view model from Koin unless one is passed in. It rebuilds the
 * whole scaffold from the latest state, so each button only calls the view model and never changes
 * local UI state.
 */
@Composable
fun PurchaseOrdersScreen(
    enabled: Boolean,
    onPurchaseOrderRequest: (PurchaseOrdersVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    model: PurchaseOrdersViewModel = koinViewModel(),
) {
    val context = LocalContext.current

    // Each new emission of the view model's state flow triggers a recomposition, and every branch
    // below reads this one snapshot.
    val uiState by model.state.collectAsState()

    // remember keeps the same snackbar host across recompositions, so messages already queued are
    // not lost when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key makes this run once, when the screen enters composition. A recomposition does
    // not run it again, so the first page is requested once, with true, the same argument the
    // refresh button passes.
    LaunchedEffect(Unit) {
        model.list(true)
    }

    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // Default bar, shown only while search mode is None. Refresh calls list(true) only
                // when no load is running, so repeated taps do not queue overlapping loads. The
                // filter button opens the side sheet by changing state, not by showing it
                // directly.
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.purchase_orders_title),
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        )
                    },
                    navigationIcon = {
                        MenuAcronym(onClickOpenNavigationDrawer)
                    },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { model.updateSearchMode(SearchModeEnum.Search) },
                            icon = AriIcons.Icons.Outlined.Search.Magnifer,
                        )
                        TopAppBarIconButton(
                            onClick = {
                                if (!uiState.loading) model.list(true)
                            },
                            icon = AriIcons.Icons.Outlined.Arrows.Refresh,
                        )
                        TopAppBarIconButton(
                            onClick = {
                                model.changeSideSheetType(PurchaseOrdersVS.SideSheetType.Filters)
                            },
                            icon = AriIcons.Icons.Outlined.EssentionalUI.Filter,
                        )
                        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                            // The grid/list toggle is offered only on non-compact windows. On
                            // compact windows PurchaseOrdersList falls back to the grid card
                            // anyway, so switching modes there would change nothing visible.
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        // The toggle flips between the two modes. Because the when
                                        // covers both enum values, a new display mode would have
                                        // to be handled here.
                                        DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                    }
                                },
                                icon = when (uiState.displayMode) {
                                    // The icon shows the mode the tap will switch to, not the
                                    // current one: the list mode shows the grid icon.
                                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.Grid
                                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.List
                                },
                            )
                        }
                    },
                )
            } else {
                // In search mode the bar becomes a search field bound to terms. Going back resets
                // search mode to None, which brings back the default bar and the add button.
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = model::updateTerms,
                    onClickBack = { model.updateSearchMode(SearchModeEnum.None) },
                    placeholder = stringResource(id = R.string.purchase_orders_search_placeholder),
                )
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // With no side sheet selected, nothing is composed, so the filter sheet holds no
                // state while closed.
                PurchaseOrdersVS.SideSheetType.None -> {}
                PurchaseOrdersVS.SideSheetType.Filters -> {
                    // The sheet receives the current filter values from state and reports changes
                    // through changeFilter. Dismissing it sets the sheet type back to None, which
                    // is the only way it closes.
                    PurchaseOrdersFilterSideSheet(
                        onDismissRequest = { model.changeSideSheetType(PurchaseOrdersVS.SideSheetType.None) },
                        purchaseOrderStatus = uiState.purchaseOrderStatus,
                        wayToPay = uiState.wayToPay,
                        expired = uiState.expired,
                        onChangeFilter = model::changeFilter,
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        floatingActionButton = {
            if (uiState.searchMode == SearchModeEnum.None) {
                Fab(
                    onClick = {},
                    icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
            }
        },
        internet = enabled,
    ) { _ ->

        PurchaseOrdersScreen(
            uiState = uiState,
            onPurchaseOrderClick = onPurchaseOrderRequest,
            onChangeDateRequest = { model.changeBottomSheetType(PurchaseOrdersVS.BottomSheetType.DateRange) },
            loadMorePurchaseOrders = model::list,
        )
    }
}

/**
 * Stateless overload: renders only the state and callbacks it is given and has no view model
 * dependency. The date chip's callback and the paging callback are forwarded unchanged.
 */
@Composable
fun PurchaseOrdersScreen(
    uiState: PurchaseOrdersVS,
    onPurchaseOrderClick: (PurchaseOrdersVM) -> Unit,
    onChangeDateRequest: () -> Unit,
    loadMorePurchaseOrders: () -> Unit,
){

    // GridListPanel chooses between contentList and contentGrid from displayMode, and calls
    // loadMoreItems for further pages. Here loadMoreItems is model::list called with no arguments,
    // while the first load and refresh pass true. The filter chip is drawn as the panel header.
    GridListPanel(
        items = uiState.purchaseOrders,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        loadMoreItems = loadMorePurchaseOrders,
        loading = uiState.loading,
        contentList = { PurchaseOrdersList(purchaseOrder = it) },
        contentGrid = { PurchaseOrdersItemGrid(purchaseOrder = it) },
        onClick = onPurchaseOrderClick,
        headerContent = {
            PurchaseOrdersFilterScreen(
                vs = uiState,
                onChangeDateRequest = onChangeDateRequest,
            )
        },
    )

}

/**
 * Shows the selected date range as a chip, and tapping it asks the caller to open the date picker.
 * The label treats endDate as exclusive, so the last day shown is the day before endDate's
 * instant.
 */
@Composable
private fun PurchaseOrdersFilterScreen(
    vs: PurchaseOrdersVS,
    onChangeDateRequest: () -> Unit,
){
    val context = LocalContext.current

    // The label is recomputed only when startDate or endDate changes. Between those changes, the
    // cached text is reused on each recomposition.
    val dateRangeText: String by remember(vs.startDate, vs.endDate) {
        derivedStateOf {
            // Moves endDate back one millisecond before formatting. For example, start at day D
            // 00:00 and end at day D+1 00:00 gives day D 23:59:59.999 here, so the range ends on D
            // rather than D+1.
            val endDateWithoutMS: Calendar = Calendar.getInstance()
            endDateWithoutMS.time = vs.endDate
            endDateWithoutMS.add(Calendar.MILLISECOND, -Int.one)

            // One day-and-month pattern is used for both ends of the range, so both dates read
            // alike.
            val format: String = context.getString(BaseR.string.date_format_day_with_month)

            // A Day range type always shows only the start date. Every other type checks whether
            // start and end fall on the same day.
            when (vs.dateRangeType) {
                DateRangeTypeEnum.Day -> {
                    context.getString(
                        BaseR.string.date_format_period_day,
                        vs.startDate.toStringInFormat(format),
                    )
                }
                else -> {
                    // The start is normalised by toStartOfDay, so only the calendar day, not the
                    // time, takes part in the same-day comparison below.
                    val startDateWithoutMS: Calendar = Calendar.getInstance()
                    startDateWithoutMS.time = vs.startDate
                    startDateWithoutMS.toStartOfDay()

                    // The end goes through discountMilliseconds and then toStartOfDay on its own
                    // copy, leaving endDateWithoutMS unchanged for the range label below.
                    val endDateWithoutMSWithoutMS: Calendar = Calendar.getInstance()
                    endDateWithoutMSWithoutMS.time = vs.endDate
                    endDateWithoutMSWithoutMS.discountMilliseconds()
                    endDateWithoutMSWithoutMS.toStartOfDay()

                    // A range that starts and ends on the same day is shown as a single day
                    if (
                        (startDateWithoutMS.timeInMillis - endDateWithoutMSWithoutMS.timeInMillis).isZero()
                    ) {
                        // Same-day case: uses the single-day template with the start date, for
                        // example a week type whose start and adjusted end both land on day D.
                        context.getString(
                            BaseR.string.date_format_period_day,
                            vs.startDate.toStringInFormat(format),
                        )
                    } else {
                        // Different days: the range template takes the start date and the end
                        // moved back one millisecond. So day D 00:00 to day D+7 00:00 is shown as
                        // D to D+6.
                        context.getString(
                            BaseR.string.date_format_period_range,
                            vs.startDate.toStringInFormat(format),
                            endDateWithoutMS.time.toStringInFormat(format),
                        )
                    }
                }
            }
        }
    }

    // The chip always calls onChangeDateRequest. In the stateful screen that sets the bottom sheet
    // type to DateRange.
    AssistChip(
        onClick = onChangeDateRequest,
        label = dateRangeText,
        leadingIcon = AriIcons.Icons.Outlined.Time.CalendarIcon,
        showTrailingIcon = true,
        modifier = Modifier.then(
            if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                // Compact windows get even padding on all sides; wider windows get extra
                // horizontal padding from the seventh step of the padding scheme.
                Modifier.padding(MaterialTheme.ariPaddingScheme.four)
            } else {
                Modifier.padding(
                    horizontal = MaterialTheme.ariPaddingScheme.seven,
                    vertical = MaterialTheme.ariPaddingScheme.four,
                )
            },
        ),
    )
}

/**
 * Stacked card layout: a header row, then one line per field, each spaced by the third padding
 * step. Compact windows use it in both display modes.
 */
@Composable
internal fun PurchaseOrdersItemGrid(
    purchaseOrder: PurchaseOrdersVM,
) {

    // The weighted sequence text fills the row, which pushes the eye icon to the far edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = purchaseOrder.sequence,
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        Icon(
            icon = AriIcons.Icons.Outlined.Security.Eye,
        )
    }

    // Status colours: Draft is Warning, SentToSupplier is Safe, Attended is Success and Cancelled
    // is Error. The when is an exhaustive expression, so a new status fails to compile until it is
    // mapped here and in PurchaseOrdersItemList.
    Tag(
        label = stringResource(purchaseOrder.status.baseName),
        colorStatus = when (purchaseOrder.status) {
            PurchaseOrderStatusEnum.Draft -> ColorStatusDefault.Warning.colorStatus()
            PurchaseOrderStatusEnum.SentToSupplier -> ColorStatusDefault.Safe.colorStatus()
            PurchaseOrderStatusEnum.Attended -> ColorStatusDefault.Success.colorStatus()
            PurchaseOrderStatusEnum.Cancelled -> ColorStatusDefault.Error.colorStatus()
        },
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
    )

    // Issue and arrival dates use the same date pattern and are told apart only by their calendar
    // icons.
    LabelValue(
        value = purchaseOrder.issueDate.toStringInFormat(stringResource(BaseR.string.date_format_date)),
        icon = AriIcons.Icons.Outlined.Time.CalendarIcon,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
    )

    LabelValue(
        value = purchaseOrder.arrivalDate.toStringInFormat(stringResource(BaseR.string.date_format_date)),
        icon = AriIcons.Icons.Outlined.Time.CalendarMark,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
    )

    // The supplier document line appears only when a document identity exists. The !! depends on
    // this check and on the value not changing between the two reads.
    if (purchaseOrder.supplier.documentIdentity.isNotNull()) {
        LabelValue(
            value = purchaseOrder.supplier.documentIdentity!!.document,
            icon = AriIcons.Icons.Outlined.Users.UserId,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        )
    }

    // A blank supplier name, empty or whitespace only, hides the line instead of showing an empty
    // label.
    if (purchaseOrder.supplier.name.isNotBlank()) {
        LabelValue(
            value = purchaseOrder.supplier.name,
            icon = AriIcons.Icons.Outlined.Users.UserId,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        )
    }

    // The total is formatted with the order's own currency, so orders in different currencies each
    // show their own symbol.
    Text(
        text = purchaseOrder.total.toStringCurrencyWithSymbol(purchaseOrder.currency),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleSmall,
        textAlign = TextAlign.End,
    )
}

// Compact screens show the grid card, wider ones the list row
@Composable
internal fun PurchaseOrdersList(purchaseOrder: PurchaseOrdersVM){
    // Any window size other than Compact uses the row layout.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> PurchaseOrdersItemGrid(purchaseOrder)
        else -> PurchaseOrdersItemList(purchaseOrder)
    }
}

/**
 * Wide row layout: sequence, status tag, total and eye icon share one row. The dates and supplier
 * details then wrap below it through FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PurchaseOrdersItemList(
    purchaseOrder: PurchaseOrdersVM,
) {

    // No element in this row is weighted except the total, so the sequence and tag keep their
    // natural widths.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = purchaseOrder.sequence,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )

        Tag(
            label = stringResource(purchaseOrder.status.baseName),
            colorStatus = when (purchaseOrder.status) {
                PurchaseOrderStatusEnum.Draft -> ColorStatusDefault.Warning.colorStatus()
                PurchaseOrderStatusEnum.SentToSupplier -> ColorStatusDefault.Safe.colorStatus()
                PurchaseOrderStatusEnum.Attended -> ColorStatusDefault.Success.colorStatus()
                PurchaseOrderStatusEnum.Cancelled -> ColorStatusDefault.Error.colorStatus()
            },
        )

        // Weighting the total makes it take the leftover width, which keeps the eye icon at the
        // end of the row.
        Text(
            text = purchaseOrder.total.toStringCurrencyWithSymbol(purchaseOrder.currency),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )

        Icon(
            icon = AriIcons.Icons.Outlined.Security.Eye,
        )
    }

    // FlowRow moves labels to a new line when they no longer fit, keeping the same spacing in both
    // directions.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        LabelValue(
            value = purchaseOrder.issueDate.toStringInFormat(stringResource(BaseR.string.date_format_date)),
            icon = AriIcons.Icons.Outlined.Time.CalendarIcon,
        )

        LabelValue(
            value = purchaseOrder.arrivalDate.toStringInFormat(stringResource(BaseR.string.date_format_date)),
            icon = AriIcons.Icons.Outlined.Time.CalendarMark,
        )

        // Same presence rules as the card: the document line needs a non-null identity, and the
        // name line needs a non-blank name.
        if (purchaseOrder.supplier.documentIdentity.isNotNull()) {
            LabelValue(
                value = purchaseOrder.supplier.documentIdentity!!.document,
                icon = AriIcons.Icons.Outlined.Users.UserId,
            )
        }

        if (purchaseOrder.supplier.name.isNotBlank()) {
            LabelValue(
                value = purchaseOrder.supplier.name,
                icon = AriIcons.Icons.Outlined.Users.UserId,
            )
        }
    }
}
