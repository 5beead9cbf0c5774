/*
 * Renders the sales list screen purely from a SalesVS snapshot and sends every user action and
 * lifecycle change back as SalesEvents. Three effects tie the screen's time in composition to the
 * host: start and stop events, a reload whenever shouldReload turns true, and registering the same
 * onEvent handler with SaleChannel. Below a fixed header and tab row, the content area shows a
 * spinner while loading. Otherwise cursor picks the pending list, the held list or the KPI card.
 * Both lists are filtered from uiState.sales by status on each composition, so the view model
 * publishes one combined list rather than one per tab.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.background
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
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavOptions
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendarMark
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

/**
 * Sales screen with a header and tab row above a content area whose content depends on
 * uiState.cursor. The screen holds no state of its own and reports everything through onEvent.
 */
@Composable
fun SalesScreen(
    uiState: SalesVS,
    onEvent: (SalesEvents) -> Unit,
    onNavigate: (String, NavOptions?) -> Unit,
){
    // Keyed on Unit, so OnStart is sent once when the screen enters composition and OnStop once
    // when it leaves. Recomposition never repeats either event.
    DisposableEffect(Unit){
        // Effects run in the order they are declared, so on entry OnStart is sent before any
        // initial OnReload and before the handler is added to SaleChannel.
        onEvent(SalesEvents.OnStart)
        onDispose { onEvent(SalesEvents.OnStop) }
    }

    // This reruns only when shouldReload changes value, and reloads only on the change to true. If
    // the flag stays true, no second reload is sent until it goes false and back to true. Nothing
    // needs undoing, hence the empty onDispose.
    DisposableEffect(uiState.shouldReload){
        // If shouldReload is already true on first composition, OnReload is sent right after
        // OnStart.
        if(uiState.shouldReload) onEvent(SalesEvents.OnReload)
        onDispose {  }
    }

    // Keyed on Unit, so the listener registered is the onEvent of the first composition. Removal
    // passes that same captured instance, so it matches what was added even if a later onEvent
    // lambda differs.
    DisposableEffect(Unit){
        // Registration lasts exactly as long as the screen is in composition, so the handler is
        // never left on SaleChannel after the screen has left.
        SaleChannel.addListener(onEvent)
        onDispose { SaleChannel.removeListener(onEvent) }
    }

    // The top bar has no navigation icon, and the floating button only sends OnClickCreatingSale.
    // Any screen change that follows is left to whoever handles the event.
    AriScaffold(
        topBar = {
            AriTopAppBar(
                showNavigationIcon = false,
                header = {
                    Text(stringResource(R.string.sales_screen_title))
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    onEvent(SalesEvents.OnClickCreatingSale)
                }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Add,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    ) {
            // The scaffold padding is applied before the horizontal padding, so content clears the
            // top bar and the side inset is added inside it.
            padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.ariColorScheme.background)
                .padding(padding)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.oneAndHalf)
        ) {
            // A null sales list is passed on as empty, so the header never receives null.
            HeaderAndTabRow(
                sales = uiState.sales ?: listOf(),
                uiState = uiState,
                onEvent = onEvent
            )
            // fillMaxSize here takes whatever height the header leaves in the Column. Center
            // alignment only affects the spinner and the KPI card, because each list fills the
            // whole Box.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ){
                // While loading, the spinner replaces the whole tab content. The header and tab
                // row above stay visible.
                if(uiState.loading)
                    CircularProgressIndicator()
                else {
                    // cursor is the tab index: 0 shows pending sales, 1 shows held sales and 2
                    // shows the KPIs. Any other value leaves the box empty.
                    when (uiState.cursor) {
                        // Example: sales with statuses PENDING, HOLDED, PENDING give two rows here
                        // and one on tab 1. A sale in any other status shows on neither list tab.
                        0 -> {
                            // Null sales give an empty list. The filter runs again on every
                            // recomposition of this branch.
                            val pendingSales = uiState.sales?.filter { it.status == SaleStatus.PENDING }
                                ?: listOf()
                            // Only visible rows are composed, and the gap between rows matches the
                            // gap used by the outer Column.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.oneAndHalf),
                            ) {
                                // sale.id is the item key, so ids must be unique within the list.
                                // LazyColumn rejects duplicate keys at runtime.
                                items(
                                    items = pendingSales,
                                    key = { sale -> sale.id }
                                ) { sale ->
                                    SaleItem(
                                        sale = sale,
                                        onClick = {
                                            onEvent(
                                                SalesEvents.OnClickContinueHoldedSale(holdedId = it)
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        1 ->{
                            // The derivation is the same as on tab 0 but for HOLDED. The two
                            // filters are disjoint, so no sale appears on both tabs.
                            val holdedSales = uiState.sales?.filter { it.status == SaleStatus.HOLDED }
                                ?: listOf()
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.oneAndHalf),
                            ) {
                                // The value SaleItem passes to onClick is forwarded unchanged as
                                // holdedId, so whatever resuming a held sale involves happens in
                                // the event handler, not in this screen.
                                items(
                                    items = holdedSales,
                                    key = { sale -> sale.id }
                                ) { sale ->
                                    SaleItem(
                                        sale = sale,
                                        onClick = {
                                            onEvent(
                                                SalesEvents.OnClickContinueHoldedSale(holdedId = it)
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        // KPIs are a single card rather than a list, centred in the Box like the
                        // spinner.
                        2 ->{
                            // SalesKpis receives the whole uiState rather than a filtered list, so
                            // it reads whatever fields it needs on its own.
                            SalesKpis(
                                uiState = uiState
                            )
                        }
                    }
                }
            }
        }
    }
}
