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
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Runs on every recomposition, not once per navigation.
        Timber.tag("mna").d("MenuEnum.QuickSale")
        QuickSaleRoute(
            internetState = mainActivity.internetState,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
            cashRegisterOpen = uiState.value.cashRegisterOpen
        )
    }
}
