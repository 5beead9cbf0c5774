/*
 * Shows the transactions list by tying a TransactionsViewModel, which Koin supplies by default, to
 * a scaffold with a top bar, a date-range bottom sheet and TransactionsScreen. The view model's
 * state flow drives all three, and each user action calls a view model method, whose state change
 * then triggers a recomposition. When the route enters composition it calls initEcr and loads the
 * list, and when it leaves it calls reassignListener.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.routes

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.Refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.List
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.transaction.presentation.screens.TransactionsScreen
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.TransactionsViewModel
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.viewstate.TransactionsVS

import java.util.Calendar

import org.koin.androidx.compose.koinViewModel

@Composable
fun TransactionsRoute(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    viewModel: TransactionsViewModel = koinViewModel(),
) {
    // The delegated read goes through the collected State, so every emission of viewModel.state
    // recomposes the top bar, the sheet and the screen with the newest value.
    val state by viewModel.state.collectAsState()

    // The Unit key means this effect runs once each time the route enters composition, so initEcr
    // and reassignListener are called as a pair around the route's lifetime and not on
    // recomposition.
    DisposableEffect(Unit) {
        viewModel.initEcr()

        onDispose {
            viewModel.reassignListener()
        }
    }
    // Loads the list once per entry into composition with true, the same argument the refresh
    // button passes.
    LaunchedEffect(Unit) { viewModel.list(true) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsTransactionsRouteKt.lambda_1,
                navigationIcon = {
                    MenuAcronym(onClick = onClickOpenNavigationDrawer)
                },
                actions = {
                    TopAppBarIconButton(
                        icon = AriIcons.Icons.Outlined.Arrows.Refresh,
                        onClick = { viewModel.list(true) }
                    )

                    if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                        // The icon shows the mode a click would switch to, so in List mode the
                        // Grid icon appears. This toggle is offered only when the window size is
                        // not Compact.
                        val gridIcon = when (
                            state.displayMode
                        ) {
                            DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.Grid
                            DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.List
                        }

                        TopAppBarIconButton(
                            icon = gridIcon,
                            onClick = {
                                when (state.displayMode) {
                                    DisplayModeEnum.List -> viewModel.updateDisplayMode(DisplayModeEnum.Grid)
                                    DisplayModeEnum.Grid -> viewModel.updateDisplayMode(DisplayModeEnum.List)
                                }
                            }
                        )
                    }
                }
            )
        },
        internet = internetState,
        bottomSheet = {
            when (state.bottomSheetType) {
                // Dismissing only resets the sheet type to None. maxDate is taken from
                // the clock on each recomposition of the sheet.
                TransactionsVS.BottomSheetType.DateRange -> DateRangePickerBottomSheet(
                    onDismissRequest = {
                        viewModel.changeBottomSheetType(TransactionsVS.BottomSheetType.None)
                    },
                    onChangeDateRange = { date1, date2, dateRangeEnum ->
                        viewModel.updateDateRange(
                            date1,
                            date2,
                            dateRangeEnum
                        )
                    },
                    startDate = state.startDate,
                    endDate = state.endDate,
                    false,
                    maxDate = Calendar.getInstance().time
                )

                // With None nothing is drawn, so the sheet stays hidden until the screen's date
                // request sets DateRange.
                TransactionsVS.BottomSheetType.None -> {}
            }
        }
    ) {
        // The screen gets viewModel::list as a function reference, so the screen chooses the
        // boolean it passes for paging. A date request opens the sheet by setting the sheet type
        // to DateRange.
        TransactionsScreen(
            uiState = state,
            loadMoreTransactions = viewModel::list,
            onChangeDateRequest = {
                viewModel.changeBottomSheetType(TransactionsVS.BottomSheetType.DateRange)
            }
        )
    }
}
