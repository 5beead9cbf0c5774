/*
 * Shows the sales list with a date-range chip and a card of payment totals above it, plus a
 * date-range bottom sheet and a filters side sheet. The ViewModel-bound SalesScreen collects
 * SalesViewModel.state and starts the KPI and first-page loads once. It sends sheet, search, date
 * and paging actions to the ViewModel, while sale clicks and the drawer button go to the caller.
 * Which sheet is open is held in the state as bottomSheetType and sideSheetType, so opening or
 * closing one is a ViewModel call followed by recomposition. The stateless SalesScreen overload
 * only renders a SalesVS. Each sale is drawn by SalesItemList, which picks a compact, medium or
 * expanded layout by window size; every layout colours the texts of Void sales with the error
 * colour and strikes through every text but the issue date of Cancelled sales.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavOptions
import com.jalvovia.base.android.library.base.features.base.presentation.model.CurrencyVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PersonVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.Price
import com.jalvovia.base.android.library.base.features.base.presentation.model.Quantity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.smartphone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.key
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendarMark
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.side.SalesFilterSideSheet
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import org.koin.androidx.compose.koinViewModel

/**
 * Two sample sales, built once when the file's top-level properties are initialized. Each gets a
 * fresh ObjectId hex id and the clock time of that moment. Both total Double.ten in
 * CurrencyEnum.Pen and are Paid; one is Cancelled and one is Void, so the list covers both special
 * row styles.
 */
internal val salesData = listOf(
    SalesVM(
        id = ObjectId().toHexString(),
        serial = "A001",
        sequence = "00000001",
        issueDate = Calendar.getInstance().time,
        total = Double.ten,
        currency = CurrencyEnum.Pen,
        state = SaleStateEnum.Cancelled,
        paymentState = PaymentStateEnum.Paid,
    ),
    SalesVM(
        id = ObjectId().toHexString(),
        serial = "A001",
        sequence = "00000002",
        issueDate = Calendar.getInstance().time,
        total = Double.ten,
        currency = CurrencyEnum.Pen,
        state = SaleStateEnum.Void,
        paymentState = PaymentStateEnum.Paid,
    ),
)

/**
 * Scaffold with the top bar, date range bottom sheet and filters side sheet around the sales list
 */
@Composable
fun SalesScreen(
    internet: Boolean,
    onSaleRequest: (SalesVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    model: SalesViewModel = koinViewModel(),
) {
    // collectAsState without an initial value exists only for a StateFlow, so the first frame
    // already has a full SalesVS. Every new value recomposes the screen. The lambdas below read
    // uiState through its delegate at the moment they run, not from a copy taken during
    // composition.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, this effect runs once when the screen enters the composition and is not
    // re-run by recompositions. KPIs are requested before the first page. Here list is called with
    // true, while the load-more path below calls list() with no argument.
    LaunchedEffect(Unit) {
        model.getKpis()
        model.list(true)
    }

    // The library Scaffold takes the top bar, both sheets and the content as slots, and internet
    // is passed straight through from the caller. The Dp handed to the content slot is ignored.
    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // The regular bar is shown only while searchMode is None; any other mode swaps in
                // SearchTopAppBar. The menu button opens the drawer through the caller's callback.
                // The list button sets sideSheetType to Filters, which makes the sideSheet slot
                // draw SalesFilterSideSheet on the next recomposition.
                TopAppBar(
                    title = {
                        Text(stringResource(R.string.sales_title))
                    },
                    navigationIcon = {
                        IconButton(onClick = onClickOpenNavigationDrawer) {
                            // contentDescription is null, so neither the menu button nor the
                            // filter button has a spoken label.
                            Icon(
                                imageVector = Icons.Default.Menu,
                                contentDescription = null,
                            )
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                model.changeSideSheetType(SalesVS.SideSheetType.Filters)
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.List,
                                contentDescription = null,
                            )
                        }
                    },
                )
            } else {
                // The arguments are positional: the current terms, the callback that sends each
                // edit to updateTerms, the close callback that sets searchMode back to None and so
                // brings back the regular bar, and the placeholder text.
                SearchTopAppBar(
                    uiState.terms,
                    { terms -> model.updateTerms(terms) },
                    { model.updateSearchMode(SearchModeEnum.None) },
                    stringResource(R.string.sales_search_placeholder),
                )
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // maxDate is read again on every recomposition of the sheet, so it tracks the
                // current time rather than the time the screen opened. The chosen range and its
                // type are handed to the model in onChangeDateRange.
                SalesVS.BottomSheetType.DateRange -> DateRangePickerBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(SalesVS.BottomSheetType.None)
                    },
                    onChangeDateRange = { start, end, dateRangeType ->
                        model.updateDateRange(start, end, dateRangeType)
                    },
                    startDate = uiState.startDate,
                    endDate = uiState.endDate,
                    false,
                    maxDate = Calendar.getInstance().time,
                )

                // With no bottom sheet selected the slot composes nothing. Dismissing the
                // date-range sheet sets the type back to None, which lands here.
                SalesVS.BottomSheetType.None -> {}
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // Dismissing the sheet resets the side sheet type to None. The current filter
                // values are passed in from uiState, and applying them goes through
                // model.changeFilter.
                SalesVS.SideSheetType.Filters -> SalesFilterSideSheet(
                    onDismissRequest = {
                        model.changeSideSheetType(SalesVS.SideSheetType.None)
                    },
                    wayToPay = uiState.wayToPay,
                    paymentMethods = uiState.paymentMethods,
                    subPaymentMethods = uiState.subPaymentMethods,
                    typeInvoice = uiState.typeInvoice,
                    creditType = uiState.creditType,
                    saleState = uiState.saleState,
                    paymentState = uiState.paymentState,
                    npsQualify = uiState.npsQualify,
                    npsCustomerType = uiState.npsCustomerType,
                    npsQualifyOrigin = uiState.npsQualifyOrigin,
                    annulledProducts = uiState.annulledProducts,
                    onTheHouseProducts = uiState.onTheHouseProducts,
                    discountedProducts = uiState.discountedProducts,
                    freeProducts = uiState.freeProducts,
                    authorizationActions = uiState.authorizationActions,
                    onChangeFilter = SalesScreenChangeFilter(model),
                )

                // With no side sheet selected the slot composes nothing, which is where closing
                // Filters through onDismissRequest leads.
                SalesVS.SideSheetType.None -> {}
            }
        },
        internet = internet,
        content = { _: Dp ->
            SalesScreen(
                uiState = uiState,
                onSaleClick = onSaleRequest,
                onChangeDateClick = {
                    model.changeBottomSheetType(SalesVS.BottomSheetType.DateRange)
                },
                loadMoreSales = {
                    // Ignore load-more requests while a page is still loading
                    if (!uiState.loading) {
                        // The loading flag is read through the State delegate when the request
                        // arrives, so the check uses the latest value. list() with no argument is
                        // the call made for every page after the first.
                        model.list()
                    }
                },
            )
        },
    )
}

/**
 * The stateless overload renders one SalesVS and forwards callbacks without holding a ViewModel,
 * so any state value can drive it. GridListPanel owns the scrolling list, and the header stacks
 * the date chip above the KPI card.
 */
@Composable
fun SalesScreen(
    uiState: SalesVS,
    onSaleClick: (SalesVM) -> Unit,
    onChangeDateClick: () -> Unit,
    loadMoreSales: () -> Unit,
) {
    // GridListPanel receives the sales, the paging callback, the loading flag, searchMode and
    // displayMode. contentGrid always uses SalesItemGrid, while contentList goes through
    // SalesItemList, which itself reuses the grid layout on compact windows. onClick passes the
    // tapped SalesVM to the caller.
    GridListPanel(
        items = uiState.sales,
        loadMoreItems = loadMoreSales,
        loading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        contentGrid = { item: SalesVM ->
            SalesItemGrid(vm = item)
        },
        contentList = { item: SalesVM ->
            SalesItemList(vm = item)
        },
        onClick = onSaleClick,
        headerContent = {
            Column {
                // isCompact is true for Compact and Medium windows and false only for Expanded,
                // where the chip switches to wider horizontal padding.
                SalesFilterScreen(
                    isCompact = MaterialTheme.windowSize != WindowSizeEnum.Expanded,
                    dateRangeType = uiState.dateRangeType,
                    startDate = uiState.startDate,
                    endDate = uiState.endDate,
                    onChangeDateClick = onChangeDateClick
                )
                // The KPI card reads only the kpis and currency fields of the same state.
                SalesKpis(uiState)
            }
        },
        emptyContent = { SalesEmptyPanel() },
        emptySearchContent = { SalesEmptySearchPanel() },
        emptySearchResultContent = { SalesEmptySearchResultPanel() })
}

/**
 * Turns the selected range into the label of a date chip whose click calls onChangeDateClick; the
 * ViewModel-bound screen uses that callback to open the date-range sheet. Day ranges, and other
 * ranges whose start and adjusted end fall on the same day, show a single date. Every other range
 * shows its start and its inclusive end.
 */
@Composable
private fun SalesFilterScreen(
    isCompact: Boolean,
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
    onChangeDateClick: () -> Unit,
) {
    // context.getString is used instead of stringResource because the label is built inside
    // remember's calculation, which is not a composable scope.
    val context = LocalContext.current

    // The label is computed again only when startDate or endDate changes; between those changes
    // the stored result is reused across recompositions.
    val dateFilterName = remember(startDate, endDate) {
        derivedStateOf {
            // The range end is shown one millisecond earlier so the last included day is displayed.
            val endDateForInclusive = Calendar.getInstance().apply {
                // The Calendar is its own instance, so moving it back leaves the endDate object
                // passed in unchanged.
                time = endDate
                // For example, an end at 00:00:00.000 on the 16th becomes 23:59:59.999 on the
                // 15th, so the range label names the 15th as its last day.
                add(Calendar.MILLISECOND, -Int.one)
            }

            // The library's day-with-month pattern is used for every date printed in the label.
            val format = context.getString(StylesR.string.date_format_day_with_month)

            // A Day range uses the single-date template filled from startDate and never looks at
            // endDate.
            when (dateRangeType) {

                DateRangeTypeEnum.Day -> context.getString(
                    StylesR.string.date_format_period_day,
                    startDate.toStringInFormat(format)
                )

                else -> {
                    // For other range types the start is truncated to its start of day. The end is
                    // passed through discountMilliseconds and then truncated the same way. When
                    // the two instants are equal, the difference is zero and both belong to one
                    // calendar day in the device's default time zone.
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
                        // Same-day case: only the start date is printed, with the single-day
                        // template.
                        context.getString(
                            StylesR.string.date_format_period_day,
                            startDate.toStringInFormat(format)
                        )
                    } else {
                        // Multi-day case: the end printed is the copy moved back one millisecond,
                        // so an end at midnight shows the day before it.
                        context.getString(
                            StylesR.string.date_format_period_range,
                            startDate.toStringInFormat(format),
                            endDateForInclusive.time.toStringInFormat(format)
                        )
                    }
                }
            }
        }
    }

    // The chip is always enabled and has no trailing icon. In compact layouts it gets
    // ariPaddingScheme.four on every side; otherwise it gets seven horizontally and four
    // vertically.
    AssistChip(
        onClick = onChangeDateClick,
        label = dateFilterName.value,
        modifier = Modifier.then(
            if (isCompact) {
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
        showTrailingIcon = false
    )
}

// Horizontally scrollable card with the sale total and the amount per payment type.
@Composable
private fun SalesKpis(
    uiState: SalesVS
){
    // Every amount in the card is formatted with the screen-wide uiState.currency, so all eight
    // figures carry the same currency symbol.
    OutlinedCard {
        // The columns are spaced by ariPaddingScheme.three and centred vertically, with a weighted
        // Spacer between each pair of columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //total
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading is a literal, not a string resource, so it shows the same text in
                // every locale.
                Text(
                    text = "Total de la venta",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The headline figure comes from kpis.getTotal() and uses a larger title style
                // than the per-type amounts, both in the primary colour.
                Text(
                    text = uiState.kpis.getTotal().toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // There are seven Spacers in all, one between each of the eight columns.
            Spacer(modifier = Modifier.weight(Float.one))

            //cash
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Cash column: the banknote icon above kpis.cash. Like the other payment columns,
                // it stacks icon and amount spaced by ariPaddingScheme.two, with the amount in the
                // onSurface colour.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.banknote,
                )
                Text(
                    text = uiState.kpis.cash.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.weight(Float.one))

            //card
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Card column: the card icon above kpis.card.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.card,
                )
                Text(
                    text = uiState.kpis.card.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.weight(Float.one))

            //qr
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // QR column: the code-scan icon above kpis.qr.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Security.codeScan,
                )
                Text(
                    text = uiState.kpis.qr.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.weight(Float.one))

            //third party
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Third-party column: the phone-check icon above kpis.thirdParty.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.ElectronicDevices.iPhoneCheck,
                )
                Text(
                    text = uiState.kpis.thirdParty.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.weight(Float.one))

            //bank
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Bank column: the bank-transfer icon above kpis.bankTransaction.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.bankTransfer,
                )
                Text(
                    text = uiState.kpis.bankTransaction.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.weight(Float.one))

            //credit
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Credit column: the calendar-mark icon above kpis.credit.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Time.calendarMark,
                )
                Text(
                    text = uiState.kpis.credit.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.weight(Float.one))

            //pending paid
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Pending column: the only column whose icon and amount both use the error colour,
                // which sets kpis.pendingPaid apart from the other figures.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Hands.handMoney,
                    tint = MaterialTheme.ariColorScheme.error
                )
                Text(
                    text = uiState.kpis.pendingPaid.toStringCurrencyWithSymbol(uiState.currency),
                    color = MaterialTheme.ariColorScheme.error,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

/**
 * Draws one sale in the grid layout as stacked pieces: the number with an optional key icon and
 * payment tag, the issue date, the customer contact, the customer name, and the total aligned to
 * the end. The list layout also uses it on compact windows. A Void sale turns the texts and the
 * date, contact and name icons to the error colour. A Cancelled sale strikes through every text
 * but the issue date.
 */
@Composable
internal fun SalesItemGrid(vm: SalesVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Using salesData as an example, serial A001 and sequence 00000001 print as A001-00000001.
        // The weight gives the number the free width on one line and pushes the key icon and tag
        // to the end.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = "${vm.serial}-${vm.sequence}",
            style = MaterialTheme.typography.titleSmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            maxLines = 1
        )

        // The key icon appears only when authorizeActions is true and is always tinted with the
        // warning colour, whatever the sale state.
        if(vm.authorizeActions) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Security.key,
                tint = MaterialTheme.ariColorScheme.warning
            )
        }

        // Credit sales that are still UnPaid get the literal label "Al crédito" with the Safe
        // status instead of the unpaid label with Error. Every other case maps paymentState
        // directly; for example, Credit with PartialPayment still shows the partial label with
        // Alert. The label and the colour repeat the same condition, so both must change together.
        // The when has no else, so a new PaymentStateEnum value must be handled here before this
        // compiles.
        Tag(
            label = if(vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid) "Al crédito" else when (vm.paymentState) {
                PaymentStateEnum.Paid -> stringResource(R.string.sales_payment_paid)
                PaymentStateEnum.PartialPayment -> stringResource(R.string.sales_payment_partial_paid)
                PaymentStateEnum.UnPaid -> stringResource(R.string.sales_payment_unpaid)
            },
            colorStatus = if(vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid) ColorStatusDefault.Safe.colorStatus() else when (vm.paymentState) {
                PaymentStateEnum.Paid -> ColorStatusDefault.Success.colorStatus()
                PaymentStateEnum.PartialPayment -> ColorStatusDefault.Alert.colorStatus()
                PaymentStateEnum.UnPaid -> ColorStatusDefault.Error.colorStatus()
            }
        )
    }
    // Issue-date row: the clock icon and the date follow the Void colouring, but the date is never
    // struck through.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AriIcons.Icons.Outlined.Time.clockSquare,
            tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        // This date pattern string is the same one used by the medium and expanded layouts.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = vm.issueDate.toStringInFormat("dd/MM/yyyy HH:mm"),
            style = MaterialTheme.typography.bodySmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon follows the same priority as the text beside it: a non-blank document number,
        // then a non-blank email, then a non-blank phone fullNumber. With none of these it falls
        // back to the same user-id icon as the document case.
        Icon(
            imageVector = when {
                vm.customer.documentIdentity?.number.isNotNullOrBlank() -> AriIcons.Icons.Outlined.Users.userId
                vm.customer.email.isNotNullOrBlank() -> AriIcons.Icons.Outlined.MessagesConversation.letter
                vm.customer.phone?.fullNumber.isNotNullOrBlank() -> AriIcons.Icons.Outlined.ElectronicDevices.smartphone
                else -> AriIcons.Icons.Outlined.Users.userId
            },
            tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        // When the number is non-blank, this shows documentIdentity.document, not the number that
        // was tested. Otherwise it shows the email, then the phone, then the
        // sales_without_document text. For example, no document, a blank email and a phone with a
        // fullNumber give the smartphone icon and that number. Each !! relies on the check made
        // earlier in the same branch.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = when {
                !vm.customer.documentIdentity.isNull() && vm.customer.documentIdentity!!.number.isNotBlank() -> vm.customer.documentIdentity!!.document
                !vm.customer.email.isNullOrBlank() -> vm.customer.email!!
                !vm.customer.phone?.fullNumber.isNullOrBlank() -> vm.customer.phone!!.fullNumber
                else -> stringResource(R.string.sales_without_document)
            },
            style = MaterialTheme.typography.bodySmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            maxLines = 1
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only EntityTypeEnum.Person gets the user icon; every other customer type shows the
        // buildings icon.
        Icon(
            imageVector = if(vm.customer.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.user else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
            tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        // A blank name, empty included, falls back to the sales_without_name text.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = vm.customer.name.ifBlank { stringResource(id = R.string.sales_without_name) },
            style = MaterialTheme.typography.bodySmall,
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            maxLines = 1
        )
    }
    // The total uses the sale's own currency, not the screen-wide currency used by the KPI card.
    // It is aligned to the end and drawn in the primary colour unless the sale is Void.
    Text(
        text = vm.total.toStringCurrencyWithSymbol(vm.currency),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
        textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
        maxLines = 1,
        textAlign = TextAlign.End
    )
}

/**
 * Chooses the row layout by window size: Compact reuses the grid layout, Medium gets the medium
 * layout, and any other size, Expanded included, gets the expanded layout.
 */
@Composable
internal fun SalesItemList(
    vm: SalesVM,
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> {
            SalesItemGrid(vm)
        }
        WindowSizeEnum.Medium -> {
            SalesItemListMedium(vm = vm)
        }
        else -> {
            SalesItemListExpanded(vm = vm)
        }
    }
}

// Draws one sale item as a set of rows: serial, payment status, total, issue date,
// customer document and customer name.
@Composable
private fun SalesItemListMedium(
    vm: SalesVM
) {
    // Header row: the number, the payment tag, an optional key icon, then the total. The total's
    // fillMaxWidth with TextAlign.End pushes it to the right edge of the width that is left.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four), verticalAlignment = Alignment.CenterVertically) {
        // The positional format gives the same serial-sequence text as the other layouts, for
        // example A001-00000002.
        Text(modifier = Modifier, text = String.format(
            "%1\$s-%2\$s",
            vm.serial,
            vm.sequence
        ), color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall, textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null)

        // The label and the status are chosen together as a Pair and destructured, so the credit
        // rule is tested once. Credit and UnPaid gives "Al crédito" with Safe; otherwise
        // paymentState picks the resource label and the status, as in SalesItemGrid.
        val (title, status) = if (vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid) {
            Pair(
                "Al crédito",
                ColorStatusDefault.Safe.colorStatus(),
            )
        } else {
            when (vm.paymentState) {
                PaymentStateEnum.Paid -> Pair(
                    stringResource(id = R.string.sales_payment_paid),
                    ColorStatusDefault.Success.colorStatus(),
                )

                PaymentStateEnum.PartialPayment -> Pair(
                    stringResource(id = R.string.sales_payment_partial_paid),
                    ColorStatusDefault.Alert.colorStatus(),
                )

                PaymentStateEnum.UnPaid -> Pair(
                    stringResource(id = R.string.sales_payment_unpaid),
                    ColorStatusDefault.Error.colorStatus(),
                )
            }
        }

        // The tag draws the label and colour status chosen together above.
        Tag(
            label = title,
            colorStatus = status
        )

        // The key icon is shown only when authorizeActions is true and is tinted with the warning
        // colour in every sale state.
        if (vm.authorizeActions)
            Icon(imageVector = AriIcons.Icons.Outlined.Security.key, tint = MaterialTheme.ariColorScheme.warning, contentDescription = null)

        // The total uses the sale's own currency. It is primary unless the sale is Void and struck
        // through when Cancelled.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = vm.total.toStringCurrencyWithSymbol(vm.currency),
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
            textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            textAlign = TextAlign.End,
        )
    }

    // Second row, set below the header with padding three, holds the date, contact and name groups
    // spaced by padding four. Only the name group fills the remaining width.
    Row(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four), verticalAlignment = Alignment.CenterVertically) {
        // Date group: the clock icon and the date both turn to the error colour for Void sales,
        // and the date is kept to one line.
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = AriIcons.Icons.Outlined.Time.clockSquare, tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, contentDescription = null)

            Text(
                text = vm.issueDate.toStringInFormat("dd/MM/yyyy HH:mm"),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                maxLines = Int.one,
            )
        }

        // Contact group, sized to its content.
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two), verticalAlignment = Alignment.CenterVertically) {
            // Read once so that the icon and the text below test the same document value.
            val documentIdentity = vm.customer.documentIdentity
            val iconPerson = when {
                // Same priority as the text that follows: document number, then email, then phone,
                // otherwise the user-id icon.
                !documentIdentity?.number.isNullOrBlank() -> AriIcons.Icons.Outlined.Users.userId
                !vm.customer.email.isNullOrBlank() -> AriIcons.Icons.Outlined.MessagesConversation.letter
                !vm.customer.phone?.fullNumber.isNullOrBlank() -> AriIcons.Icons.Outlined.ElectronicDevices.smartphone
                else -> AriIcons.Icons.Outlined.Users.userId
            }

            Icon(imageVector = iconPerson, tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, contentDescription = null)

            // Same contact priority as the icon, written as nested checks. A non-blank number
            // shows documentIdentity.document. Otherwise a blank email falls through to the phone
            // fullNumber or, if that is blank too, the sales_without_document text. A non-blank
            // email is shown as it is. The result is nullable, which is why orEmpty is applied
            // when it is drawn.
            val document = if (!documentIdentity?.number.isNullOrBlank()) {
                documentIdentity?.document
            } else if (vm.customer.email.isNullOrBlank()) {
                vm.customer.phone?.fullNumber.let {
                    if (it.isNullOrBlank()) {
                        stringResource(id = R.string.sales_without_document)
                    } else {
                        it
                    }
                }
            } else {
                vm.customer.email
            }

            Text(
                text = document.orEmpty(),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
            )
        }

        // The name group takes the rest of the row width.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.two), verticalAlignment = Alignment.CenterVertically) {
            // Person customers get the user icon; any other type gets the buildings icon.
            val icon = if (vm.customer.type == EntityTypeEnum.Person) {
                AriIcons.Icons.Outlined.Users.user
            } else {
                AriIcons.Icons.Outlined.BuildingInfrastructure.buildings
            }
            Icon(imageVector = icon, tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant, contentDescription = null)

            // A blank name falls back to the sales_without_name text.
            val name = if (vm.customer.name.isNullOrBlank()) {
                stringResource(id = R.string.sales_without_name)
            } else {
                vm.customer.name
            }

            // Weighted so the name takes the width left after the date and contact groups and
            // stays on one line.
            Text(
                modifier = Modifier.weight(Float.one),
                text = name.orEmpty(),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                textDecoration = if (vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
            )
        }
    }


}

// Expanded view of a single sale: number, payment tag and total, then the issue date
// and the customer's contact and name.
@Composable
private fun SalesItemListExpanded(vm: SalesVM) {
    // Header row spaced by padding four: the number, the payment tag, an optional key icon, and
    // the total pushed to the end by fillMaxWidth and TextAlign.End.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The number is struck through for Cancelled sales and drawn in the error colour for Void
        // ones. Unlike the grid, it has no line limit here.
        Text(
            text = "${vm.serial}-${vm.sequence}",
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
            else MaterialTheme.ariColorScheme.onSurfaceVariant,
            textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            style = MaterialTheme.typography.titleSmall
        )

        // Computed once and used for both the tag label and its colour so the two stay in step; it
        // is true only for Credit sales whose paymentState is UnPaid.
        val isCredito: Boolean = vm.wayToPay == WayToPayEnum.Credit && vm.paymentState == PaymentStateEnum.UnPaid

        // The branches match the other layouts: "Al crédito" stays a literal, while the three
        // payment labels come from string resources.
        Tag(
            label = if (isCredito) "Al crédito"
            else when (vm.paymentState) {
                PaymentStateEnum.Paid -> stringResource(id = R.string.sales_payment_paid)
                PaymentStateEnum.PartialPayment -> stringResource(id = R.string.sales_payment_partial_paid)
                PaymentStateEnum.UnPaid -> stringResource(id = R.string.sales_payment_unpaid)
            },
            colorStatus = if (isCredito) ColorStatusDefault.Safe.colorStatus()
            else when (vm.paymentState) {
                PaymentStateEnum.Paid -> ColorStatusDefault.Success.colorStatus()
                PaymentStateEnum.PartialPayment -> ColorStatusDefault.Alert.colorStatus()
                PaymentStateEnum.UnPaid -> ColorStatusDefault.Error.colorStatus()
            }
        )

        // This layout passes the vector through Icon's icon parameter rather than imageVector. The
        // key is shown only when authorizeActions is true.
        if (vm.authorizeActions) {
            Icon(
                icon = AriIcons.Icons.Outlined.Security.key,
                tint = MaterialTheme.ariColorScheme.warning
            )
        }

        // The total uses the sale's own currency, with the same Void colour and Cancelled
        // strike-through rules as the number.
        Text(
            text = vm.total.toStringCurrencyWithSymbol(vm.currency),
            color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
            else MaterialTheme.ariColorScheme.primary,
            modifier = Modifier
                .fillMaxWidth(),
            textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleSmall
        )

    }

    // Second row, padded three from the header, holds the date, contact and name groups; the name
    // group receives the remaining width.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Date group, sized to its content.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                icon = AriIcons.Icons.Outlined.Time.clockSquare
            )

            // The issue date uses the shared pattern. Void turns it to the error colour; Cancelled
            // leaves it undecorated.
            Text(
                text = vm.issueDate.toStringInFormat("dd/MM/yyyy HH:mm"),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )

        }

        // Contact group, sized to its content.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Same document, email and phone priority as the text below, ending in the user-id
            // icon.
            Icon(
                icon = when {
                    vm.customer.documentIdentity?.number.isNotNullOrBlank() -> AriIcons.Icons.Outlined.Users.userId
                    vm.customer.email.isNotNullOrBlank() -> AriIcons.Icons.Outlined.MessagesConversation.letter
                    vm.customer.phone?.fullNumber.isNotNullOrBlank() -> AriIcons.Icons.Outlined.ElectronicDevices.smartphone
                    else -> AriIcons.Icons.Outlined.Users.userId
                },
                tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // Document number first, then e-mail, then phone, else a placeholder text
            Text(
                text = if (!vm.customer.documentIdentity.isNull() && !vm.customer.documentIdentity!!.number.isBlank())
                    vm.customer.documentIdentity!!.document
                else
                    vm.customer.email.let { email ->
                        if (email.isNullOrBlank())
                            // Reached only when the email is null or blank. A non-blank phone
                            // fullNumber is shown; otherwise the sales_without_document text is
                            // shown. The let blocks only bind the values to the names email and
                            // phone.
                            vm.customer.phone?.fullNumber.let { phone ->
                                if (phone.isNullOrBlank()) stringResource(id = R.string.sales_without_document) else phone
                            }
                        else email
                    },
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurface,
                textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Name group: it fills the remaining width of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Person customers get the user icon; any other type gets the buildings icon, with the
            // Void tint applied to both.
            Icon(
                icon = if (vm.customer.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.user else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                tint = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // Blank names fall back to sales_without_name. The weight lets the name take the space
            // the row leaves and stay on one line.
            Text(
                text = vm.customer.name.ifBlank { stringResource(id = R.string.sales_without_name) },
                modifier = Modifier
                    .weight(Float.one),
                color = if (vm.state == SaleStateEnum.Void) MaterialTheme.ariColorScheme.error
                else MaterialTheme.ariColorScheme.onSurface,
                textDecoration = if(vm.state == SaleStateEnum.Cancelled) TextDecoration.LineThrough else null,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall
            )

        }

    }

}
