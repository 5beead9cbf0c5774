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
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        PinpadNiubizRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds PinpadNiubizDestination and draws it in the composable's scope.
 */
@Composable
internal fun pinpadNiubizContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = PinpadNiubizDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
