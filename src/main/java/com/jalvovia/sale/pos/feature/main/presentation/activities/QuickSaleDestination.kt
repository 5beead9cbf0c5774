package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate.MainVS
import com.jalvovia.sale.pos.feature.quick_sale.presentation.routes.QuickSaleRoute
import timber.log.Timber

/**
 * Holds State rather than a MainVS snapshot. Reading value inside invoke subscribes to it, so
 * cashRegisterOpen changes recompose the route.
 */
class QuickSaleDestination(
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
        // Runs on every recomposition, not once per navigation.
        Timber.tag("mna").d("MenuEnum.QuickSale")
        QuickSaleRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            uiState.value.cashRegisterOpen
        )
    }
}

/**
 * NavHost content of this route: builds QuickSaleDestination and draws it in the composable's scope.
 */
@Composable
internal fun quickSaleContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    uiState: State<MainVS>,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = QuickSaleDestination(mainActivity, onClickOpenNavigationDrawer, uiState)(animatedContentScope, entry)
