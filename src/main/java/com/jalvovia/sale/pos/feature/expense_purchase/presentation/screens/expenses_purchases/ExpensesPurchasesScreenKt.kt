/*
 * Builds the expenses and purchases list screen, which reads its whole UI state from
 * ExpensesPurchasesViewModel and sends every user action back to it as a method call. The public
 * ExpensesPurchasesScreen collects the view model state, then picks the top bar, bottom sheet,
 * side sheet and floating button from the search mode and sheet types in that state. The private
 * overload of the same name passes the state to GridListPanel, whose header holds a date-range
 * chip and whose items are drawn by the grid or list item composables below. Opening a sheet only
 * changes a type in the view model, and the Scaffold slots show the matching sheet once the new
 * state is collected.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.Refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Filter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.List
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.ArrowUpDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Bill
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.expense_purchase.R
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.ExpensesPurchasesVM
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.sheet.side.ExpensesPurchasesFilterSideSheet
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.ExpensesPurchasesViewModel
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.viewstate.ExpensesPurchasesVS
import java.util.Calendar
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Entry point of the screen, with the view model supplied by Koin unless a caller passes one; item
 * taps are forwarded to onExpensePurchaseRequest and the navigation icon calls
 * onClickOpenNavigationDrawer.
 */
@Composable
internal fun ExpensesPurchasesScreen(
    isFabVisible: Boolean,
    onExpensePurchaseRequest: (ExpensesPurchasesVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    model: ExpensesPurchasesViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Each emission of the view model state recomposes the screen, so every branch below reads the
    // latest uiState rather than a snapshot.
    val uiState by model.state.collectAsState()
    // Remembered so the same snackbar host survives recomposition and is handed to Scaffold on
    // every pass.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the first load runs once when the screen enters composition and not on
    // later recompositions; it passes true, as the refresh button does, while paging calls list()
    // with no argument.
    LaunchedEffect(Unit) { model.list(true) }


    // The top bar, FAB and sheets are all chosen from uiState, so changing searchMode,
    // bottomSheetType or sideSheetType in the view model is the only way to switch them.
    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // Normal app bar, shown only while searchMode is None; the search button switches
                // to SearchModeEnum.Search, which swaps this bar for SearchTopAppBar on the next
                // state.
                TopAppBar(
                    title = `ComposableSingletons$ExpensesPurchasesScreenKt`.lambda_1,
                    navigationIcon = {
                        MenuAcronym(onClick = onClickOpenNavigationDrawer)
                    },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { model.updateSearchMode(SearchModeEnum.Search) },
                            icon = AriIcons.Icons.Outlined.Search.Magnifer
                        )
                        TopAppBarIconButton(
                            onClick = { model.list(true) },
                            icon = AriIcons.Icons.Outlined.Arrows.Refresh
                        )
                        TopAppBarIconButton(
                            onClick = { model.changeSideSheetType(ExpensesPurchasesVS.SideSheetType.Filters) },
                            icon = AriIcons.Icons.Outlined.EssentionalUI.Filter
                        )
                        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                            // The icon shows the mode the button will switch to, not the current
                            // one: in List mode the Grid icon is drawn, and in Grid mode the List
                            // icon.
                            val imageVector = when (uiState.displayMode) {
                                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.Grid
                                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.List
                            }
                            // The display-mode toggle exists only outside Compact windows, because
                            // on Compact ExpensesPurchasesList draws the grid card for every item
                            // anyway, so switching would change nothing visible.
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        // Toggling flips between the two DisplayModeEnum values;
                                        // the when covers both, so adding a mode to the enum makes
                                        // this line fail to compile until it is handled.
                                        DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                    }
                                },
                                icon = imageVector
                            )
                        }
                    },
                )
            } else {
                // Search bar shown for any searchMode other than None; each keystroke goes to
                // updateTerms, and back returns to None, which restores the normal app bar and the
                // FAB.
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = {
                        model.updateTerms(it)
                    },
                    onClickBack = {
                        model.updateSearchMode(SearchModeEnum.None)
                    },
                    placeholder = stringResource(id = R.string.expenses_purchases_search_placeholder)
                )
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Shown once the date chip in the list header has set bottomSheetType to
                // DateRange.
                ExpensesPurchasesVS.BottomSheetType.DateRange -> {
                    // The picker gets the current start and end dates from state, and maxDate is
                    // taken from the clock on each recomposition, so no date after the present
                    // moment can be picked; dismissing sets the type back to None, which removes
                    // the sheet.
                    DateRangePickerBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(ExpensesPurchasesVS.BottomSheetType.None)
                        },
                        onChangeDateRange = { startDate, endDate, dateRangeType ->
                            model.updateDateRange(startDate, endDate, dateRangeType)
                        },
                        startDate = uiState.startDate,
                        endDate = uiState.endDate,
                        exactMatch = false,
                        maxDate = Calendar.getInstance().time
                    )
                }

                // No sheet is drawn for None; this branch keeps the when exhaustive over
                // BottomSheetType.
                ExpensesPurchasesVS.BottomSheetType.None -> { }
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // Filters sheet, opened from the filter button in the app bar; it starts from the
                // filter values already held in state.
                ExpensesPurchasesVS.SideSheetType.Filters -> {
                    // A filter change sends all three values together to changeFilter, so a caller
                    // that wants to change one filter must pass the current values of the other
                    // two unchanged.
                    ExpensesPurchasesFilterSideSheet(
                        onDismissRequest = { model.changeSideSheetType(ExpensesPurchasesVS.SideSheetType.None) },
                        pse = uiState.paymentState,
                        epte = uiState.expensePurchaseType,
                        tie = uiState.typeInvoice,
                        onChangeFilter = { paymentState, expensePurchaseType, typeInvoice ->
                            model.changeFilter(
                                paymentState = paymentState,
                                expensePurchaseType = expensePurchaseType,
                                typeInvoice = typeInvoice
                            )
                        }
                    )
                }

                // No side sheet is drawn for None, matching the bottom sheet handling above.
                ExpensesPurchasesVS.SideSheetType.None -> { }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = isFabVisible,
        floatingActionButton = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // The floating button is hidden while searching, using the same searchMode test as
                // the top bar.
                Fab(
                    onClick = {},
                    icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
            }
        },

    ) { paddingValues ->
        ExpensesPurchasesScreen(
            uiState = uiState,
            onExpensePurchaseRequest = onExpensePurchaseRequest,
            onChangeDateRequest = { model.changeBottomSheetType(ExpensesPurchasesVS.BottomSheetType.DateRange) },
            loadMoreExpensesPurchases = { model.list() }
        )
    }
}

/**
 * Body of the Scaffold: hands the item list, loading flag and modes to GridListPanel and wires the
 * header chip and paging callbacks back to the caller's lambdas.
 */
@Composable
private fun ExpensesPurchasesScreen(
    uiState: ExpensesPurchasesVS,
    onExpensePurchaseRequest: (ExpensesPurchasesVM) -> Unit,
    onChangeDateRequest: () -> Unit,
    loadMoreExpensesPurchases: () -> Unit
) {
    // Grid items always use the card layout, while list items go through ExpensesPurchasesList,
    // which still falls back to the card on Compact windows; loadMoreItems calls list() without
    // the refresh flag used by the first load.
    GridListPanel(
        items = uiState.expensesPurchases,
        loading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        contentGrid = { ExpensesPurchasesItemGrid(it) },
        contentList = { ExpensesPurchasesList(it) },
        loadingContentGrid = { },
        headerContent = { ExpensesPurchasesFilterScreen(uiState, onChangeDateRequest) },
        emptyContent = { },
        emptySearchContent = { },
        onClick = { onExpensePurchaseRequest(it) },
        loadMoreItems = loadMoreExpensesPurchases
    )
}

/**
 * Header chip showing the selected date range as text; tapping it calls onChangeDateRequest, which
 * opens the date-range bottom sheet.
 */
@Composable
private fun ExpensesPurchasesFilterScreen(
    vs: ExpensesPurchasesVS,
    onChangeDateRequest: () -> Unit
) {
    val context = LocalContext.current
    // The label is cached and only rebuilt when startDate or endDate changes; vs is a plain
    // parameter, so the keys of remember are what trigger the rebuild.
    val state by remember(vs.startDate, vs.endDate) {
        derivedStateOf {
            // The end date is treated as exclusive, so one millisecond is removed before it is
            // shown; for example an end of 4 March 00:00:00.000 becomes 3 March 23:59:59.999 and
            // is printed as 3 March.
            val endDateSubtractOneMillisecond = Calendar.getInstance().run {
                time = vs.endDate
                add(Calendar.MILLISECOND, -Int.one)
                time
            }
            // One format pattern is used for the start date and the end date, so both halves of a
            // range read the same way.
            val dayWithMonth = context.getString(StylesR.string.date_format_day_with_month)
            when (vs.dateRangeType) {
                // A Day range prints only the start date in the single-day template, whatever the
                // end date holds.
                DateRangeTypeEnum.Day -> {
                    context.getString(
                        StylesR.string.date_format_period_day,
                        vs.startDate.toStringInFormat(dayWithMonth),
                    )
                }

                else -> {
                    // For every other range type, both ends are moved to the start of their day so
                    // the comparison below looks at calendar days, not times.
                    val startDateStartOfDay = Calendar.getInstance().apply {
                        time = vs.startDate
                        toStartOfDay()
                    }
                    // The end is adjusted with discountMilliseconds before it is moved to the
                    // start of its day, so an exclusive midnight end counts as the day before it.
                    val endDateStartOfDay = Calendar.getInstance().apply {
                        time = vs.endDate
                        discountMilliseconds()
                        toStartOfDay()
                    }

                    // A range that starts and ends on the same day is shown as a single day
                    if ((startDateStartOfDay.timeInMillis - endDateStartOfDay.timeInMillis).isZero()) {
                        // Same-day case: for example start 3 March 00:00 and end 4 March 00:00
                        // both map to 3 March, the difference is zero, and only 3 March is
                        // printed.
                        context.getString(
                            StylesR.string.date_format_period_day,
                            vs.startDate.toStringInFormat(dayWithMonth),
                        )
                    } else {
                        // Range case: the start and the millisecond-adjusted end are both printed,
                        // such as 1 March to 3 March for an end of 4 March 00:00.
                        context.getString(
                            StylesR.string.date_format_period_range,
                            vs.startDate.toStringInFormat(dayWithMonth),
                            endDateSubtractOneMillisecond.toStringInFormat(dayWithMonth)
                        )
                    }
                }
            }
        }
    }

    // The chip gets even padding on Compact windows, and on wider windows a larger horizontal
    // inset on each side.
    AssistChip(
        onClick = onChangeDateRequest,
        label = state,
        modifier = Modifier.then(
            if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                Modifier.padding(MaterialTheme.ariPaddingScheme.four)
            } else {
                Modifier.padding(
                    vertical = MaterialTheme.ariPaddingScheme.four,
                    horizontal = MaterialTheme.ariPaddingScheme.seven
                )
            }
        ),
        leadingIcon = AriIcons.Icons.Outlined.Time.Calendar,
        true,
    )
}
/**
 * Card layout for one expense or purchase, used for grid items and for list items on Compact
 * windows; every text and tag switches to error styling when vm.annulled is true.
 */
@Composable
internal fun ExpensesPurchasesItemGrid(
    vm: ExpensesPurchasesVM
) {
    Text(
        text = vm.supplier.name,
        style = MaterialTheme.typography.titleSmall,
        color = if (vm.annulled) {
            MaterialTheme.ariColorScheme.error
        } else {
            MaterialTheme.ariColorScheme.onSurfaceVariant
        }
    )
    // An annulled record shows a void label, with void_male for an Expense and void_female for a
    // Purchase; otherwise the label comes from the payment state's own string resource.
    Tag(
        label = if (vm.annulled) {
            when (vm.expensePurchaseType) {
                ExpensePurchaseTypeEnum.Expense -> stringResource(id = StylesR.string.void_male)
                ExpensePurchaseTypeEnum.Purchase -> stringResource(id = StylesR.string.void_female)
            }
        } else {
            stringResource(id = vm.paymentState.baseName)
        },
        colorStatusDefault = if (vm.annulled) {
            // Annulled takes priority over payment state, so a paid record that was annulled is
            // still shown with the Error status color.
            ColorStatusDefault.Error
        } else {
            when (vm.paymentState) {
                // Paid maps to Success, PartialPayment to Safe and UnPaid to Outlined; a new
                // PaymentStateEnum value will not compile here until it is mapped.
                PaymentStateEnum.Paid -> ColorStatusDefault.Success
                PaymentStateEnum.PartialPayment -> ColorStatusDefault.Safe
                PaymentStateEnum.UnPaid -> ColorStatusDefault.Outlined
            }
        },
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.three,
        ),
    )
    // The issue date uses the plain date format string, unlike the day-with-month format used by
    // the header chip.
    LabelValue(
        value = vm.issueDate.toStringInFormat(
            stringResource(id = StylesR.string.date_format_date)
        ),
        icon = AriIcons.Icons.Outlined.Time.Calendar,
        error = vm.annulled,
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.three
        ),
    )
    LabelValue(
        value = stringResource(id = vm.expensePurchaseType.baseName),
        icon = AriIcons.Icons.Outlined.Money.ArrowUpDown,
        error = vm.annulled,
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.three,
        ),
    )
    // typeInvoice is nullable, so type stays null when no invoice type is set and no string
    // resource is looked up.
    val type = vm.typeInvoice?.let { stringResource(id = it.baseName) }
    // Builds "invoice type - way to pay"; when type is null, the literal "Otro" is used in its
    // place, so the label always has two parts.
    LabelValue(
        value = String.format(
            "%1\$s - %2\$s",
            if (type.isNull()) "Otro" else type,
            stringResource(id = vm.wayToPay.baseName)
        ),
        icon = AriIcons.Icons.Outlined.Money.Bill,
        error = vm.annulled,
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.three,
        ),
    )
    // The total is formatted with the record's own currency and right-aligned across the full card
    // width, in error color when annulled.
    Text(
        text = vm.total.toStringCurrencyWithSymbol(vm.currency),
        style = MaterialTheme.typography.titleSmall,
        textAlign = TextAlign.End,
        color = if (vm.annulled) {
            MaterialTheme.ariColorScheme.error
        } else {
            MaterialTheme.ariColorScheme.primary
        },
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth()
    )
}

/**
 * Picks the item layout by window size: the stacked card on Compact windows, the row layout on
 * wider ones.
 */
@Composable
internal fun ExpensesPurchasesList(
    vm: ExpensesPurchasesVM
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> ExpensesPurchasesItemGrid(vm)
        else -> ExpensesPurchasesItemList(vm)
    }
}

/**
 * Row layout for wide windows, holding the same fields as the card but with the supplier, status
 * tag and total on one line and the detail labels wrapping beneath.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExpensesPurchasesItemList(
    vm: ExpensesPurchasesVM
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        // The inner row takes all the width left over after the total, which pushes the total to
        // the right edge however long the supplier name is.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Row(
                modifier = Modifier.weight(Float.one),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = vm.supplier.name,
                    style = MaterialTheme.typography.titleSmall,
                    color = if (vm.annulled) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.onSurfaceVariant
                    }
                )
                // Same label and color rules as the card's tag, with annulled first and then
                // payment state, so a change to one must be made in both places.
                Tag(
                    label = if (vm.annulled) {
                        when (vm.expensePurchaseType) {
                            ExpensePurchaseTypeEnum.Expense -> stringResource(id = StylesR.string.void_male)
                            ExpensePurchaseTypeEnum.Purchase -> stringResource(id = StylesR.string.void_female)
                        }
                    } else {
                        stringResource(id = vm.paymentState.baseName)
                    },
                    colorStatusDefault = if (vm.annulled) {
                        ColorStatusDefault.Error
                    } else {
                        when (vm.paymentState) {
                            PaymentStateEnum.Paid -> ColorStatusDefault.Success
                            PaymentStateEnum.PartialPayment -> ColorStatusDefault.Safe
                            PaymentStateEnum.UnPaid -> ColorStatusDefault.Outlined
                        }
                    },
                )
            }
            // The total stays outside the weighted row, so it keeps its natural width and is not
            // squeezed by a long supplier name.
            Text(
                text = vm.total.toStringCurrencyWithSymbol(vm.currency),
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.End,
                color = if (vm.annulled) {
                    MaterialTheme.ariColorScheme.error
                } else {
                    MaterialTheme.ariColorScheme.primary
                }
            )
        }
        // The date, type and payment labels wrap onto extra lines when the row is too narrow,
        // instead of being clipped.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            LabelValue(
                value = vm.issueDate.toStringInFormat(
                    stringResource(id = StylesR.string.date_format_date)
                ),
                icon = AriIcons.Icons.Outlined.Time.Calendar,
                error = vm.annulled,
            )
            LabelValue(
                value = stringResource(id = vm.expensePurchaseType.baseName),
                icon = AriIcons.Icons.Outlined.Money.ArrowUpDown,
                error = vm.annulled,
            )
            // Same null handling as in the card: no invoice type means the literal "Otro" is shown
            // before the way to pay.
            val type = vm.typeInvoice?.let { stringResource(id = it.baseName) }
            LabelValue(
                value = String.format(
                    "%1\$s - %2\$s",
                    if (type.isNull()) "Otro" else type,
                    stringResource(id = vm.wayToPay.baseName)
                ),
                icon = AriIcons.Icons.Outlined.Money.Bill,
                error = vm.annulled,
            )
        }
    }
}
