package com.jalvovia.sale.pos.feature.profile.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.profile.presentation.navigation.ProfileNavigation.ChangePassword
import com.jalvovia.sale.pos.feature.profile.presentation.navigation.ProfileNavigation.ChangePin
import com.jalvovia.sale.pos.feature.profile.presentation.navigation.ProfileNavigation.Profile
import com.jalvovia.sale.pos.feature.profile.presentation.navigation.ProfileNavigation.Profile.Arguments.Optional.PasswordChanged
import com.jalvovia.sale.pos.feature.profile.presentation.navigation.ProfileNavigation.Profile.Arguments.Optional.PinChanged
import com.jalvovia.sale.pos.feature.profile.presentation.screens.ProfilePasswordChangeScreen
import com.jalvovia.sale.pos.feature.profile.presentation.screens.ProfilePinChangeScreen
import com.jalvovia.sale.pos.feature.profile.presentation.screens.ProfileScreen
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * Function to define the nested profile graph (profile, password change and PIN change) in the navigation graph.
 *
 * @param internet Boolean indicating if the device is connected to the internet.
 * @param user The current user shown on the profile screen.
 * @param focusManager Focus manager cleared when back is pressed on the change screens.
 * @param navController The NavController instance used for navigation.
 * @param onClickOpenNavigationDrawer Lambda function to handle click on the navigation drawer.
 * @param compact Passed on to the PIN change screen.
 */
fun NavGraphBuilder.profileRoute(
    internet: Boolean,
    user: UserVM,
    focusManager: FocusManager,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit,
    compact: Boolean
) {
    // Nested graph reached through the menu route; entering it opens the profile screen first.
    navigation(
        route = MenuEnum.Profile.route,
        startDestination = Profile.route
    ) {
        composable(route = Profile.route) { backStackEntry ->
            val onClickChangePassword = {
                navController.navigate(ChangePassword.navigate()) {
                    // Repeated taps do not stack a second copy of the change screen on top.
                    launchSingleTop = true
                    restoreState = true
                }
            }
            val onClickChangePin = {
                navController.navigate(ChangePin.navigate()) {
                    launchSingleTop = true
                    restoreState = true
                }
            }
            // Results set by the change screens are consumed once
            val passwordChanged =
                backStackEntry.savedStateHandle.get<Boolean>(PasswordChanged.key)
            // Each flag is removed right after being read so it reaches ProfileScreen once; a
            // later read of that key returns null until a change screen sets it again.
            if (passwordChanged.isNotNull()) {
                backStackEntry.savedStateHandle.remove<Boolean>(PasswordChanged.key)
            }
            val pinChanged = backStackEntry.savedStateHandle.get<Boolean>(PinChanged.key)
            if (pinChanged.isNotNull()) {
                backStackEntry.savedStateHandle.remove<Boolean>(PinChanged.key)
            }
            ProfileScreen(
                internet,
                user,
                onClickOpenNavigationDrawer,
                onClickChangePassword,
                onClickChangePin,
                passwordChanged,
                pinChanged
            )
        }
        composable(route = ChangePassword.route) {
            // This handler takes the back press, so back only clears focus here; leaving the
            // screen goes through onBack or success.
            BackHandler {
                focusManager.clearFocus()
            }
            ProfilePasswordChangeScreen(internet, onClickNavigation = { navController.popBackStack() }, onPasswordChanged = {
                // Set before popping: the previous entry is the profile screen only while this
                // screen is still on top. With no previous entry, nothing is set.
                navController.previousBackStackEntry?.savedStateHandle?.set(PasswordChanged.key, true)
                navController.popBackStack()
            })
        }
        composable(route = ChangePin.route) {
            BackHandler {
                focusManager.clearFocus()
            }
            ProfilePinChangeScreen(internet, compact, onClickNavigation = { navController.popBackStack() }, onPinChanged = {
                navController.previousBackStackEntry?.savedStateHandle?.set(PinChanged.key, true)
                navController.popBackStack()
            })
        }
    }
}
