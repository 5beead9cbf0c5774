/*
 * Builds the rankings screen around a view model's state flow. The state is collected as Compose
 * state, and user actions (refresh button, date change, dismiss) are forwarded to the view model,
 * whose updated state recomposes the bar, sheet and content. A refresh flag from the caller also
 * triggers a reload each time it changes to true. The bottom sheet shown depends on the state's
 * bottomSheetType, and tapping a ranking opens RankingActivity with the current currency, date
 * range type and dates.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.routes

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.ranking.R
import com.jalvovia.sale.pos.feature.ranking.presentation.activities.RankingActivity
import com.jalvovia.sale.pos.feature.ranking.presentation.screens.RankingsScreen
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.RankingsViewModel
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.viewstate.RankingsVS

import org.koin.androidx.compose.koinViewModel

import timber.log.Timber

import java.util.Calendar

/**
 * Rankings route: top bar with a refresh action, a date range bottom sheet and the rankings screen.
 *
 * @see RankingsVS
 * @see RankingsScreen
 * @see RankingsViewModel
 * */
@Composable
internal fun RankingsRoute(
    enabled: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    refresh: Boolean,
    model: RankingsViewModel = koinViewModel(),
) {
    // Recomposes whenever the view model emits a new state, and every callback below reads this
    // latest value.
    val uiState by model.state.collectAsState()
    // Captured here so the detail callback can start an activity from the composition's context.
    val context: Context = LocalContext.current

    Timber.tag("RankingsRoute").d("refresh -> $refresh")

    // Keyed on refresh, the effect reruns only when the flag changes, so a refresh passed as true
    // reloads once per change and a false value does nothing.
    LaunchedEffect(key1 = refresh) { if (refresh) model.refresh() }

    // The refresh button ignores taps while isLoading is true, so a second load is not started
    // while one is running; internet receives the enabled flag.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TopAppBarTitle(stringResource(R.string.rankings_title))
                },
                navigationIcon = {
                    MenuAcronym(onClickOpenNavigationDrawer)
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = { if (uiState.isLoading.not()) model.refresh() },
                        icon = AriIcons.Icons.Outlined.Arrows.refresh
                    )
                }
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                RankingsVS.BottomSheetType.None -> {}
                // Dismissing resets the sheet type to None, which removes the sheet; a chosen
                // range goes to updateDateRange together with its type.
                RankingsVS.BottomSheetType.DateRange -> {
                    val startDate = uiState.startDate
                    val endDate = uiState.endDate
                    // Taken from the current time at each recomposition, capping the picker at the
                    // present moment.
                    val maxDate = Calendar.getInstance().time

                    DateRangePickerBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(RankingsVS.BottomSheetType.None) },
                        onChangeDateRange = { start, end, dateRangeType -> model.updateDateRange(start, end, dateRangeType) },
                        startDate = startDate,
                        endDate = endDate,
                        false,
                        maxDate = maxDate
                    )
                }
            }
        },
        content = {
            RankingsScreen(
                uiState = uiState,
                onChangeDateClick = { model.changeBottomSheetType(RankingsVS.BottomSheetType.DateRange) },
                goToDetail = { rankingType ->
                    context.startActivity(
                        RankingActivity.newIntent(
                            context,
                            uiState.currency,
                            uiState.dateRangeType,
                            rankingType,
                            uiState.startDate,
                            uiState.endDate
                        )
                    )
                }
            )
        },
        internet = enabled
    )
}
