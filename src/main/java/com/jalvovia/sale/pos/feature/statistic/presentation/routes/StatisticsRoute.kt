/*
 * Connects the statistics screen to its view model. It collects the model's state and shows a
 * scaffold whose top bar opens the navigation drawer or starts a refresh. Below that it shows a
 * date-range picker sheet when the state asks for one. The sheet opens and closes only when the
 * model's bottomSheetType changes, and picked dates go back through updateDateRange.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.routes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.statistic.R
import com.jalvovia.sale.pos.feature.statistic.presentation.screens.StatisticsScreen
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.StatisticsViewModel
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS
import java.util.Calendar
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * The view model defaults to a Koin-provided instance, so callers normally pass only the
 * connectivity flag, the drawer callback and the refresh flag.
 */
@Composable
fun StatisticsRoute(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    refresh: Boolean,
    model: StatisticsViewModel = koinViewModel(),
) = run {
    // Lambdas below read uiState.value when they run, not when they are built, so a click sees the
    // latest loading flag and dates.
    val uiState = model.state.collectAsState()

    Timber.tag("StatisticsRoute").d("refresh -> $refresh")

    // Keyed on the flag, so the effect re-runs only when refresh changes value. Going from false
    // to true refreshes once, and staying true across recompositions does not call the model
    // again.
    LaunchedEffect(refresh) {
        if (refresh) {
            model.refresh()
        }
    }

    Scaffold(
        internet = internetState,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.statistics_title)
                    )
                },
                navigationIcon = {
                    MenuAcronym(
                        onClick = onClickOpenNavigationDrawer
                    )
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {
                            // Ignore refresh requests while a load is already running
                            if (!uiState.value.isLoading)
                                model.refresh()
                        },
                        imageVector = AriIcons.Icons.Outlined.Arrows.refresh,
                    )
                },
            )
        },
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // Any change of bottomSheetType away from DateRange, such as the dismiss handler
                // setting None, removes this sheet.
                StatisticsVS.BottomSheetType.DateRange -> {
                    DateRangePickerBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(StatisticsVS.BottomSheetType.None)
                        },
                        onChangeDateRange = { startDate, endDate, dateRangeType ->
                            model.updateDateRange(startDate, endDate, dateRangeType)
                        },
                        startDate = uiState.value.currentStartDate,
                        endDate = uiState.value.currentEndDate,
                        exactMatch = uiState.value.exactMatch,
                        maxDate = Calendar.getInstance().time
                    )
                }

                // No sheet is drawn for None.
                StatisticsVS.BottomSheetType.None -> Unit
            }
        }
    ) {
        // The screen gets a snapshot of the state and only one callback, which opens the date
        // picker.
        StatisticsScreen(
            uiState = uiState.value,
            openDateRangeBottomSheet = {
                model.changeBottomSheetType(StatisticsVS.BottomSheetType.DateRange)
            },
        )
    }
}
