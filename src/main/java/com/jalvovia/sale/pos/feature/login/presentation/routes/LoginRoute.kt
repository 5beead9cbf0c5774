/*
 * Builds the sign-in navigation graph: a NavHost that starts at "login" and holds the login
 * screen, the forgot-password destinations and the account setup steps for personal information,
 * password creation and PIN creation. The internet flag and the window size class are read once
 * here and passed to each screen to enable actions and pick layouts. Each screen's request
 * callbacks become navigate calls here, and a "downloaded" boolean travels as a route argument
 * from step to step. The setup chain runs from personal information to password creation to PIN
 * creation, and login can jump straight to PIN creation or to personal information.
 */
package com.jalvovia.sale.pos.feature.login.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.account.presentation.screens.AccountCreatePasswordScreen
import com.jalvovia.sale.pos.feature.account.presentation.screens.AccountPersonalInformationScreen
import com.jalvovia.sale.pos.feature.account.presentation.screens.AccountPinCreateScreen
import com.jalvovia.sale.pos.feature.forgot_password.presentation.routes.forgotPasswordRoute
import com.jalvovia.sale.pos.feature.login.presentation.navigation.LoginNavigation
import com.jalvovia.sale.pos.feature.login.presentation.screens.LoginScreen

@Composable
fun LoginRoute(
    internet: Boolean
) {

    // One remembered controller is shared by every destination and by forgotPasswordRoute, so all
    // screens in this flow live on a single back stack.
    val navController = rememberNavController()
    // Read once outside the NavHost so every BackHandler below clears focus on whichever screen is
    // showing.
    val focusManager = LocalFocusManager.current

    val windowSizeClass = MaterialTheme.getWindowSize()
    // Only the Compact class gives true; any other size class gives false, and this flag drives
    // the compact and fullWidth parameters.
    val isWindowCompact = windowSizeClass == WindowSizeEnum.Compact

    NavHost(navController, startDestination = "login") {

        composable(route = "login") {

            // While this handler is enabled, a system back press only clears focus; it does not
            // pop the destination or leave the screen.
            BackHandler {
                focusManager.clearFocus()
            }

            LoginScreen(
                enabled = internet,
                onForgotPasswordRequest = {
                    navController.navigate(LoginNavigation.ForgotPassword.navigate()) {
                        // launchSingleTop stops a second copy if the forgot-password destination
                        // is already on top, and restoreState brings back any state that was saved
                        // for it.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onPinCreateRequest = { isNeedDownload ->
                    navController.navigate(
                        LoginNavigation.PinCreate.navigate(isNeedDownload)
                    ) {
                        // Pops everything above the start destination, which is not inclusive, so
                        // login stays at the bottom: [login] becomes [login, pin create]. With
                        // saveState false the popped entries' state is dropped and not kept for
                        // later restoreState.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        // Avoid multiple copies of the same destination when
                        // re-selecting the same item
                        launchSingleTop = true

                        // Restore state when re-selecting a previously selected item
                        restoreState = true
                    }
                },
                onPersonalInformationUpdateRequest = { isNeedDownload ->
                    navController.navigate(
                        LoginNavigation.PersonalInformationUpdate.navigate(isNeedDownload)
                    ) {
                        // Same stack handling as the PIN step: [login] becomes [login, personal
                        // information].
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        // Avoid multiple copies of the same destination when
                        // re-selecting the same item
                        launchSingleTop = true

                        // Restore state when re-selecting a previously selected item
                        restoreState = true
                    }
                }
            )

        }

        // Adds the forgot-password destinations under ForgotPassword.route, sharing this
        // controller, focus manager and compact flag.
        forgotPasswordRoute(
            internet = internet,
            focusManager = focusManager,
            navController = navController,
            compact = isWindowCompact,
            route = LoginNavigation.ForgotPassword.route
        )

        composable(
            route = LoginNavigation.PasswordCreate.route,
            arguments = listOf(
                navArgument("downloaded") { type = NavType.BoolType }
            )
        ) { backStackEntry ->

            BackHandler {
                // As on login, back only clears focus and never pops this step.
                focusManager.clearFocus()
            }

            val arguments = backStackEntry.arguments!!
            // Reads the BoolType argument declared above. The value came from the route built by
            // PasswordCreate.navigate.
            val isNeedDownload = arguments.getBoolean("downloaded")

            // The downloaded value is handed on unchanged when this screen asks for the PIN step.
            AccountCreatePasswordScreen(
                enabled = internet,
                downloaded = isNeedDownload,
                onPinCreateRequest = { isNeedDownload ->
                    navController.navigate(LoginNavigation.PinCreate.navigate(isNeedDownload)) {
                        // Trace: [login, password create] becomes [login, pin create], so the
                        // password step is removed from the stack.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        // Avoid multiple copies of the same destination when
                        // re-selecting the same item
                        launchSingleTop = true

                        // Restore state when re-selecting a previously selected item
                        restoreState = true
                    }
                },
            )

        }

        composable(
            route = LoginNavigation.PinCreate.route,
            arguments = listOf(
                navArgument("downloaded") { type = NavType.BoolType }
            )
        ) { backStackEntry ->

            BackHandler {
                focusManager.clearFocus()
            }

            val arguments = backStackEntry.arguments!!
            val isNeedDownload = arguments.getBoolean("downloaded")

            // No navigation callback is passed, so the graph shown here has no route onward from
            // the PIN step.
            AccountPinCreateScreen(
                blockingEnabled = internet,
                compact = isWindowCompact,
                downloaded = isNeedDownload,
            )

        }

        composable(
            route = LoginNavigation.PersonalInformationUpdate.route,
            arguments = listOf(
                navArgument("downloaded") { type = NavType.BoolType }
            )
        ) { backStackEntry ->

            BackHandler {
                focusManager.clearFocus()
            }

            val arguments = backStackEntry.arguments!!
            val isNeedDownload = arguments.getBoolean("downloaded")

            // fullWidth and compact both take the same compact-window flag.
            AccountPersonalInformationScreen(
                fullWidth = isWindowCompact,
                compact = isWindowCompact,
                downloaded = isNeedDownload,
                onPasswordCreateRequest = { isNeedDownload ->
                    navController.navigate(LoginNavigation.PasswordCreate.navigate(isNeedDownload)) {
                        // Trace: [login, personal information] becomes [login, password create],
                        // so the personal information step is removed from the stack.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        // Avoid multiple copies of the same destination when
                        // re-selecting the same item
                        launchSingleTop = true

                        // Restore state when re-selecting a previously selected item
                        restoreState = true
                    }
                }
            )

        }

    }

}
