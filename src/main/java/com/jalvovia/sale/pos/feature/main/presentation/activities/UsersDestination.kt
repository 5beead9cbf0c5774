package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.user.presentation.routes.UsersRoute

/**
 * Users content, forwarding only the activity's internetState and the drawer callback supplied by
 * whoever builds this destination.
 */
class UsersDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        UsersRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds UsersDestination and draws it in the composable's scope.
 */
@Composable
internal fun usersContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = UsersDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
