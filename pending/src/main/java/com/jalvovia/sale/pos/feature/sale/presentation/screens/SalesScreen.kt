package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.side.SalesFilterSideSheet
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS
import java.util.Calendar
import org.koin.androidx.compose.koinViewModel

/**
 * These are two fixed sample sales that differ only in correlative and sale state. The ids are new
 * on every process start, and the issue date is the moment this property is first read, not the
 * moment of display.
 */
internal val salesData = listOf(
    SalesVM(
        id = ObjectId().toHexString(),
        serie = "A001",
        correlative = "00000001",
        issueDate = Calendar.getInstance().time,
        amount = Double.ten,
        currency = CurrencyEnum.Pen,
        saleState = SaleStateEnum.Cancelled,
        paymentState = PaymentStateEnum.Paid,
    ),
    SalesVM(
        id = ObjectId().toHexString(),
        serie = "A001",
        correlative = "00000002",
        issueDate = Calendar.getInstance().time,
        amount = Double.ten,
        currency = CurrencyEnum.Pen,
        saleState = SaleStateEnum.Void,
        paymentState = PaymentStateEnum.Paid,
    ),
)

/**
 * Scaffold with the top bar, date range bottom sheet and filters side sheet around the sales list
 */
@Composable
fun SalesScreen(
    isExpandedScreen: Boolean,
    onSaleRequest: (SalesVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    model: SalesViewModel = koinViewModel(),
) {
    // Each state emission from the model recomposes this screen with the new value.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition. The first request passes true, while load-more requests call list() with its
    // default argument.
    LaunchedEffect(Unit) {
        model.getKpis()
        model.list(true)
    }

    // Every sheet type and the search mode come from uiState, so opening or closing them goes
    // through the model, not through local Compose state.
    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                TopAppBar(
                    title = {
                        Text(stringResource(R.string.sales_title))
                    },
                    navigationIcon = {
                        IconButton(onClick = onClickOpenNavigationDrawer) {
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
                // latestDate is read again on every recomposition of the sheet, so it tracks the
                // current time rather than the time the screen opened. The chosen range and its
                // type are handed to the model in okAction.
                SalesVS.BottomSheetType.DateRange -> DateRangePickerBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(SalesVS.BottomSheetType.None)
                    },
                    okAction = { start, end, dateRangeType ->
                        model.updateDateRange(start, end, dateRangeType)
                    },
                    initialStartDate = uiState.startDate,
                    initialEndDate = uiState.endDate,
                    false,
                    latestDate = Calendar.getInstance().time,
                )

                // None renders no bottom sheet.
                SalesVS.BottomSheetType.None -> {}
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // Dismissing the sheet resets the side sheet type to None. The current filter
                // values are passed in from uiState, and applying them goes through
                // model.applyFilters.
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
                    authActions = uiState.authorizationActions,
                    onApplyFilters = model::applyFilters,
                )

                // None renders no side sheet.
                SalesVS.SideSheetType.None -> {}
            }
        },
        isExpandedScreen = isExpandedScreen,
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
                        // This guard reads the uiState captured at the last recomposition.
                        // Repeated taps are dropped only after the model has published loading =
                        // true.
                        model.list()
                    }
                },
            )
        },
    )
}

/**
 * Screen
 */
@Composable
fun SalesScreen(
    uiState: SalesVS,
    onSaleClick: (SalesVM) -> Unit,
    onChangeDateClick: () -> Unit,
    loadMoreSales: () -> Unit,
) {
     // The empty state appears only once loading has finished with no sales. While the first page
     // is still loading, the list branch runs instead and shows the date bar with a progress
     // indicator below it.
     if (uiState.sales.isEmpty() && !uiState.loading) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Style.Padding.bigger())
        ) {
            SearchDatePickerBar(
                date = uiState.currentDate,
                onClick = onChangeDateClick,
                modifier = Modifier
                    .fillMaxWidth()
            )

            EmptyStateBox()
        }
    } else {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Style.Padding.smaller()),
        ) {
            // Here the date bar is the first lazy item, so it scrolls away with the sales. In the
            // empty state it stays fixed at the top of a plain Column.
            item {
                SearchDatePickerBar(
                    date = uiState.currentDate,
                    onClick = onChangeDateClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Style.Padding.regular())
                )
            }

            /** Sales list **/
            items(uiState.sales) { item ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = Style.Padding.regular()),
                ) {
                    SalesRow(
                        sale = item,
                        onClick = {
                            onSaleClick(item)
                        },
                        onLongClick = {
                        },
                        showLocalStatus = true,
                    )
                }
            }

            /** Load More **/
            if (uiState.loading) {
                // While a page is loading, the spinner takes the place of the load-more row, so
                // the row cannot be tapped again until the load completes.
                item {
                    ProgressIndicatorCentered(
                        Modifier
                            .fillMaxWidth()
                    )
                }

            } else {
                // The load-more row is shown whenever the list is non-empty and nothing is
                // loading.
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Style.Padding.regular())
                            .clip(Style.Shape.minimum)
                            .clickable(onClick = loadMoreSales),
                    ) {
                        Text(
                            stringResource(Res.string.common_load_more),
                            style = Style.Text.Label.mediumEmphasized(),
                            color = Style.Color.tertiary(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(
                                    horizontal = Style.Padding.biggest(),
                                    vertical = Style.Padding.smaller()
                                )
                        )
                    }
                }
            }
        }
    }
}
