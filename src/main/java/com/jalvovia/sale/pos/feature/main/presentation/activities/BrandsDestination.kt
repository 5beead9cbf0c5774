package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.brand.presentation.screens.BrandsScreen

/**
 * Brands goes straight to BrandsScreen rather than a route composable, and hands it only
 * internetState and the drawer callback.
 */
class BrandsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        BrandsScreen(
            internetState = mainActivity.internetState,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds BrandsDestination and draws it in the composable's scope.
 */
@Composable
internal fun brandContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = BrandsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
