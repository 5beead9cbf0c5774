/*
 * Connects the dining-table screen to its view model. It passes the route arguments in once,
 * collects the view model's state, and turns state changes into navigation callbacks and bottom
 * sheets. Input from the screen, the footer and the sheets goes back as view model calls, while
 * the collected state drives everything that is drawn. The created and updated flags are how the
 * route learns that saving finished. The bottom sheet type picks which sheet shows, and each error
 * sheet's retry repeats the failed call after a short pause.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.styles_compose.R as commonR
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.DiningTableScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom.DiningTableChangePaxBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.DiningTableViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.DiningTableVS

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to the one Koin resolves for this composition, so a caller can supply
 * its own instance instead.
 */
@Composable
fun DiningTableRoute(
    showTopBar: Boolean,
    idDiningTable: String,
    diningTableName: String,
    idAttentionArea: String,
    attentionAreaName: String,
    idPreparationOrder: String,
    onDiningTableCreated: (idPreparationOrder: String, pax: Int) -> Unit,
    onDiningTableUpdated: (idDiningTable: String) -> Unit,
    onNavigationBackRequest: () -> Unit,
    diningTableViewModel: DiningTableViewModel = koinViewModel()
) {
    // collectAsState recomposes the route on each new emission, and every read below uses this
    // snapshot.
    val uiState by diningTableViewModel.state.collectAsState()
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, this runs once when the route enters composition and not on recomposition, so
    // state changes do not resend the parameters. The load error sheet's retry repeats this same
    // call.
    LaunchedEffect(key1 = Unit) {
        diningTableViewModel.setParams(
            idPreparationOrder = idPreparationOrder,
            idDiningTable = idDiningTable,
            diningTableName = diningTableName,
            idAttentionArea = idAttentionArea,
            attentionAreaName = attentionAreaName,
        )
    }

    // Keyed on the created flag, the effect reruns only when the flag changes, and the check skips
    // the initial false run. It reports the preparation order id and pax from state, not the route
    // argument, because the id of a created order comes back through the view model.
    LaunchedEffect(key1 = uiState.created) {
        if (uiState.created) onDiningTableCreated(uiState.idPreparationOrder, uiState.pax)
    }

    // Unlike creation, the update callback passes the dining table id received as a route
    // argument.
    LaunchedEffect(key1 = uiState.updated) {
        if (uiState.updated) onDiningTableUpdated(idDiningTable)
    }

    // In the footer, accept is enabled only when pax is greater than zero, so a pax of 0 keeps it
    // disabled. The divider shows while the panel can still scroll forward.
    Scaffold(
        internet = showTopBar,
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptButtonState = uiState.loading,
                acceptEnabled = uiState.pax.isGtZero(),
                onCancel = onNavigationBackRequest,
                onAccept = { diningTableViewModel.createOrUpdate() }
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // None draws no sheet, and every sheet's dismiss request below sets this value,
                // which closes it.
                DiningTableVS.BottomSheetType.None -> {}

                // This sheet opens from the screen's change-pax request, and the value it reports
                // goes to changePaxOther.
                DiningTableVS.BottomSheetType.PaxOther -> {
                    DiningTableChangePaxBottomSheet(
                        onDismissRequest = {
                            diningTableViewModel.changeBottomSheetType(DiningTableVS.BottomSheetType.None)
                        },
                        onPaxOtherChange = diningTableViewModel::changePaxOther
                    )
                }

                // For a create error, the retry label is on the dismiss text and is wired to
                // onCancelRequest, so retry calls createOrUpdate again. The action request leaves
                // the route.
                DiningTableVS.BottomSheetType.CreatePreparationOrder -> {
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            diningTableViewModel.changeBottomSheetType(DiningTableVS.BottomSheetType.None)
                        },
                        onCancelRequest = {
                            coroutineScope.launch {
                                // The 500 ms pause runs in the route's remembered scope, so a
                                // pending retry is cancelled if the route leaves composition.
                                delay(500L)
                                diningTableViewModel.createOrUpdate()
                            }
                        },
                        onActionRequest = onNavigationBackRequest,
                        title = stringResource(R.string.dining_table_error_create_preparation_order_bottom_sheet_title),
                        message = stringResource(R.string.dining_table_error_create_preparation_order_bottom_sheet_message),
                        dismissText = stringResource(commonR.string.retry)
                    )
                }

                // For a load error, retry resends the route arguments through setParams, repeating
                // the first effect's call rather than createOrUpdate.
                DiningTableVS.BottomSheetType.GetPreparationOrder -> {
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            diningTableViewModel.changeBottomSheetType(DiningTableVS.BottomSheetType.None)
                        },
                        onCancelRequest = {
                            coroutineScope.launch {
                                delay(500L)
                                diningTableViewModel.setParams(
                                    idPreparationOrder = idPreparationOrder,
                                    idDiningTable = idDiningTable,
                                    diningTableName = diningTableName,
                                    idAttentionArea = idAttentionArea,
                                    attentionAreaName = attentionAreaName
                                )
                            }
                        },
                        onActionRequest = onNavigationBackRequest,
                        title = stringResource(R.string.dining_table_error_get_preparation_order_bottom_sheet_title),
                        message = stringResource(R.string.dining_table_error_get_preparation_order_bottom_sheet_message),
                        dismissText = stringResource(commonR.string.retry)
                    )
                }

                // The update error sheet mirrors the create error sheet: retry goes through the
                // same createOrUpdate call as the footer's accept.
                DiningTableVS.BottomSheetType.UpdatePreparationOrder -> {
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            diningTableViewModel.changeBottomSheetType(DiningTableVS.BottomSheetType.None)
                        },
                        onCancelRequest = {
                            coroutineScope.launch {
                                delay(500L)
                                diningTableViewModel.createOrUpdate()
                            }
                        },
                        onActionRequest = onNavigationBackRequest,
                        title = stringResource(R.string.dining_table_error_update_preparation_order_bottom_sheet_title),
                        message = stringResource(R.string.dining_table_error_update_preparation_order_bottom_sheet_message),
                        dismissText = stringResource(commonR.string.retry)
                    )
                }
            }
        }
    ) {
        // The panel shares scrollState with the footer so the divider follows this content's
        // scroll, and it takes the scaffold's padding as its IME bottom padding.
        SetPanel(false, scrollState = scrollState, imeBottomPadding = it) {
            // The screen renders state and reports edits. Changes to men, women, children and the
            // customer reference go straight to the view model, while the pax request only opens
            // the PaxOther sheet.
            DiningTableScreen(
                uiState = uiState,
                onChangePaxMen = diningTableViewModel::changePaxMen,
                onChangePaxWomen = diningTableViewModel::changePaxWomen,
                onChangePaxChildren = diningTableViewModel::changePaxChildren,
                onChangePaxRequest = { diningTableViewModel.changeBottomSheetType(DiningTableVS.BottomSheetType.PaxOther) },
                onChangeCustomerReference = diningTableViewModel::changeCustomerReference
            )
        }
    }
}
