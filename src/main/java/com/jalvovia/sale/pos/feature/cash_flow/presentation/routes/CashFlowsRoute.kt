/*
 * Shows the cash flows of a point of sale. The route composable gets a CashFlowsViewModel from
 * Koin, collects its state, and builds a Scaffold whose top bar, FAB, bottom sheet, side sheet and
 * body all read that single uiState. User actions call back into the view model (list,
 * updateDisplayMode, changeSideSheetType, changeBottomSheetType, add, updateCurrency), which
 * changes the state and recomposes the tree. The cashRegisterOpen flag gates every interactive
 * control; when it is false the body shows only a centered message.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.routes

import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.cash_flow.R
import com.jalvovia.sale.pos.feature.cash_flow.presentation.screens.CashFlowsScreen
import com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.side.CashFlowAddSideSheet
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowsViewModel
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowsVS

import org.koin.androidx.compose.koinViewModel

// Sample user data, currently unused.
private val userData = UserEntity(
    id = ObjectId().toHexString(),
    firstName = "Demo",
    lastName = "Sample",
    email = "demo.user@sample.example",
    color = "#2CB9C5",
    role = RoleEnum.Administrator,
    gender = GenderEnum.Male,
    phone = PhoneEntity("+51", "900000000"),
    documentIdentity = DocumentIdentityEntity(
        type = TypeDocumentIdentityEnum.Dni,
        number = "00000000"
    )
)

/**
 * fabVisible is passed to the Scaffold's internet parameter, not to the Fab; the default model
 * argument lets callers omit the view model and have Koin supply it.
 */
@Composable
fun CashFlowsRoute(
    fabVisible: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    cashRegisterOpen: Boolean,
    model: CashFlowsViewModel = koinViewModel()
) {
    // collectAsState is called without an initial value, so model.state must be a StateFlow; every
    // read of uiState below recomposes when the flow emits.
    val uiState by model.state.collectAsState()

    // Keyed on cashRegisterOpen, so the effect runs on first composition and again whenever the
    // flag flips; only a change to true (or starting as true) calls list(true), and a change to
    // false loads nothing.
    LaunchedEffect(key1 = cashRegisterOpen) {
        if (cashRegisterOpen) model.list(true)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { MenuAcronym(onClick = onClickOpenNavigationDrawer) },
                actions = {
                    if (cashRegisterOpen) {
                        // Manual refresh makes the same list(true) call as the effect, unlike
                        // loadMoreCashFlows below, which calls list() with its default argument.
                        TopAppBarIconButton(onClick = { model.list(true) }, icon = AriIcons.Icons.Outlined.Arrows.refresh)

                        // The grid/list toggle is offered only on non-compact window sizes, so
                        // compact screens keep whatever display mode the state already holds.
                        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                            // The icon shows the mode the button switches to, not the current one:
                            // in List mode the grid icon is shown.
                            val icon = when (uiState.displayMode) {
                                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                            }

                            // uiState is a delegated state read, so the lambda sees the mode at
                            // click time and each tap flips List to Grid or Grid to List.
                            TopAppBarIconButton(onClick = {
                                when (uiState.displayMode) {
                                    DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                    DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                }
                            }, icon = icon)
                        }
                    }
                }
            )
        },
        floatingActionButton = {
            if (cashRegisterOpen) {
                // The FAB does not add anything directly; it sets the side sheet type, which makes
                // the sideSheet slot below compose CashFlowAddSideSheet.
                Fab(onClick = { model.changeSideSheetType(CashFlowsVS.SideSheetType.CashFlowAdd) }, icon = AriIcons.Icons.Outlined.EssentionalUI.add)
            }
        },
        bottomSheet = {
            when (val type = uiState.bottomSheetType) {
                // With None nothing is composed, so a bottom sheet exists only while the state
                // holds a Note.
                CashFlowsVS.BottomSheetType.None -> {}
                is CashFlowsVS.BottomSheetType.Note -> {
                    // The message is the note passed through onViewNoteRequest from
                    // CashFlowsScreen; dismissing sets the type back to None, which removes the
                    // sheet on the next recomposition.
                    AlertBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(CashFlowsVS.BottomSheetType.None) },
                        title = stringResource(id = R.string.cash_flows_note_bottom_sheet_title),
                        message = type.note
                    )
                }
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                CashFlowsVS.SideSheetType.None -> {}
                // The amount follows the selected currency: if currency equals currencyNational
                // the sheet gets amountNational, otherwise amountForeign. The filled-in cash flow
                // is handed to model::add.
                CashFlowsVS.SideSheetType.CashFlowAdd -> CashFlowAddSideSheet(
                    onDismissRequest = { model.changeSideSheetType(CashFlowsVS.SideSheetType.None) },
                    onCashFlowAdd = model::add,
                    currency = uiState.currency,
                    amount = if (uiState.currency == uiState.currencyNational) uiState.amountNational else uiState.amountForeign
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        internet = fabVisible
    ) {
        // The list screen is composed only while the register is open; changing currency and
        // paging go through the view model, and paging reuses list() without its argument.
        if (cashRegisterOpen) {
            CashFlowsScreen(
                uiState = uiState,
                onCurrencyChange = model::updateCurrency,
                loadMoreCashFlows = { model.list() },
                onViewNoteRequest = { note ->
                    model.changeBottomSheetType(CashFlowsVS.BottomSheetType.Note(note))
                }
            )
        } else {
            // Shown instead of the list when the register is closed, so no cash flows are
            // requested or displayed in that state.
            Text(
                text = stringResource(id = R.string.cash_flows_cash_register_close),
                modifier = Modifier
                    .align(Alignment.Center),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}
