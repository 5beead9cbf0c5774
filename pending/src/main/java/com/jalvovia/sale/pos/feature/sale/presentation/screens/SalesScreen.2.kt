/*
 * Renders the sales list purely from the SalesVS it is given and reports user actions through
 * callbacks; it does not collect state or load data itself. The sales emptiness and the loading
 * flag choose between a fixed empty layout and a lazy list. The list holds a date bar, one row per
 * sale, and a trailing item that is either a spinner or a load-more row. Paging is driven by the
 * caller: tapping load-more calls loadMoreSales, and the next SalesVS with more sales or loading
 * set redraws the list.
 */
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
        // Uses the larger padding on all sides, while the list branch pads its items only
        // horizontally with the regular size.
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

            // Sits under the date bar, so the date can still be changed when the chosen range has
            // no sales.
            EmptyStateBox()
        }
    } else {

        // Fills the whole screen so the list, including the date bar item, scrolls as one.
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
                    // Each row's onClick closes over its own item, so a tap reports that exact
                    // SalesVM. items is given no key, so rows are tracked by position, and
                    // inserting a sale at the top shifts each row's remembered state onto a
                    // different sale.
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
                    // Modifier order matters here: padding comes before clip and clickable, so the
                    // tappable area and its ripple lie inside the horizontal padding and are
                    // clipped to Style.Shape.minimum.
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
