package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.routes.PinpadNiubizRoute

/**
 * Pinpad content. The activity is held rather than its internetState, so the property is read
 * afresh each time this content composes.
 */
class PinpadNiubizDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        PinpadNiubizRoute(
            internetState = mainActivity.internetState,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
        )
    }
}
