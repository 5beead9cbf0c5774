package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.cash_flow.presentation.routes.CashFlowsRoute
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate.MainVS

/**
 * Cash-flow content. cashRegisterOpen is read from uiState.value inside invoke, so Compose tracks
 * the read and recomposes CashFlowsRoute when that value in MainVS changes.
 */
class CashFlowsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit,
    private val uiState: State<MainVS>
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        CashFlowsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            uiState.value.cashRegisterOpen
        )
    }
}

/**
 * NavHost content of this route: builds CashFlowsDestination and draws it in the composable's scope.
 */
@Composable
internal fun cashFlowContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    uiState: State<MainVS>,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = CashFlowsDestination(mainActivity, onClickOpenNavigationDrawer, uiState)(animatedContentScope, entry)
