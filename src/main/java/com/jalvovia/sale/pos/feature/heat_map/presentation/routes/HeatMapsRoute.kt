/*
 * Connects the heat-map screen to its view model. It collects the view model's state, reloads when
 * the caller's refresh flag becomes true, and builds a scaffold. The scaffold's top bar opens the
 * navigation drawer or reloads, its bottom sheet shows a date range picker only when the state
 * asks for one, and its content draws the screen. User actions go back to the view model as calls,
 * and the view model updates the state that recomposes this route.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.heat_map.presentation.screens.HeatMapsScreen
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.HeatMapsViewModel
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS

import java.util.Calendar

import org.koin.androidx.compose.koinViewModel

import timber.log.Timber

/**
 * isEnabled is passed to the scaffold as its internet flag, and refresh is an external reload
 * trigger.
 */
@Composable
fun HeatMapsRoute(
    isEnabled: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    refresh: Boolean,
    model: HeatMapsViewModel = koinViewModel(),
) {
    // The route recomposes on each state emission, so every lambda below reads the latest state.
    val state by model.state.collectAsState()
    Timber.tag("HeatMapsRoute").d("refresh -> $refresh")

    // The effect is keyed on refresh, so it reruns only when the flag changes. A flag that stays
    // true does not reload again, and a false value does nothing.
    LaunchedEffect(key1 = refresh) {
        if (refresh) {
            model.refresh()
        }
    }
    Scaffold(
        internet = isEnabled,
        topBar = @Composable {
            TopAppBar(
                title = {},
                navigationIcon = {
                    MenuAcronym(
                        onClick = onClickOpenNavigationDrawer,
                    )
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {
                            // Ignore refresh taps while a load is in progress
                            if (!state.loading) {
                                model.refresh()
                            }
                        },
                        imageVector = AriIcons.Icons.Outlined.Arrows.refresh
                    )
                }
            )
        },
        bottomSheet = {
            when (state.bottomSheetType) {
                // The picker stays visible only while the state holds DateRange. Dismissing it
                // sets None, which removes the sheet on the next recomposition.
                HeatMapsVS.BottomSheetType.DateRange -> {
                    // maxDate is the current time, read on each recomposition, which keeps dates
                    // after now out of the range.
                    DateRangePickerBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                HeatMapsVS.BottomSheetType.None
                            )
                        },
                        onChangeDateRange = { startDate, endDate, rangeOption ->
                            model.updateDateRange(
                                startDate, endDate, rangeOption
                            )
                        },
                        startDate = state.startDate,
                        endDate = state.endDate,
                        false,
                        maxDate = Calendar.getInstance().time
                    )
                }

                // With None, no bottom sheet content is drawn.
                HeatMapsVS.BottomSheetType.None -> {}
            }
        },
        content = { _ ->
            HeatMapsScreen(
                uiState = state,
                onChangeDateClick = {
                    model.changeBottomSheetType(HeatMapsVS.BottomSheetType.DateRange)
                }
            )
        }
    )
}
