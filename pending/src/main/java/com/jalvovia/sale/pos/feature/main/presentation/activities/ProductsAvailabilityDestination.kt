package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.product_availability.presentation.routes.ProductsAvailabilityRoute

/**
 * Product-availability content. It forwards the activity's internetState and the host's drawer
 * callback to ProductsAvailabilityRoute, with no showMenuNavMobile or cash-register state.
 */
class ProductsAvailabilityDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ProductsAvailabilityRoute(
            internetState = mainActivity.internetState,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
        )
    }
}
