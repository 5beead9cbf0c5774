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
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ProductsAvailabilityRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds ProductsAvailabilityDestination and draws it in the composable's scope.
 */
@Composable
internal fun productsAvailabilityContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = ProductsAvailabilityDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
