/*
 * Registers the forgot-password flow as a nested navigation graph with three screens: send email,
 * verify code and create password. Email and code travel as path segments that the
 * ForgotPasswordNavigation navigate helpers write into the route and that each destination reads
 * back from its back stack entry arguments. Forward moves and in-flow back buttons all use the
 * same options: pop to the start destination, discard the popped state and launch single top. Each
 * of the three screens installs a BackHandler that only clears focus.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.forgot_password.presentation.navigation.ForgotPasswordNavigation
import com.jalvovia.sale.pos.feature.forgot_password.presentation.screens.ForgotPasswordCreatePasswordScreen
import com.jalvovia.sale.pos.feature.forgot_password.presentation.screens.ForgotPasswordScreen
import com.jalvovia.sale.pos.feature.forgot_password.presentation.screens.ForgotPasswordVerifyCodeScreen

/**
 * Función de extensión que registra las rutas del flujo de "Recuperar contraseña" en el `NavGraphBuilder` principal.
 *
 * Agrupa la navegación de todo el proceso de recuperación de contraseña, que incluye las
 * pantallas de envío de correo, verificación de código y creación de una nueva clave.
 */
fun NavGraphBuilder.forgotPasswordRoute(
    internet: Boolean,
    focusManager: FocusManager,
    navController: NavController,
    compact: Boolean,
    route: String
) {
    // The caller's route names this nested graph, so navigating to it opens SendEmail, its start
    // destination.
    navigation(
        startDestination = ForgotPasswordNavigation.SendEmail.route,
        route = route,
    ) {
        composable(
            route = ForgotPasswordNavigation.SendEmail.route,
        ) {
            // Intercepts the system back press so it only clears focus and does not pop; the
            // screen leaves through onClickNavigation instead.
            BackHandler {
                focusManager.clearFocus()
            }

            // onClickNavigation pops this entry, returning to whatever sits below the flow.
            ForgotPasswordScreen(
                internet = internet,
                compact = compact,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onVerifyCodeRequest = { email, code ->
                    navController.navigate(
                        ForgotPasswordNavigation.VerifyCode.navigate(
                            email,
                            code
                        )
                    ) {
                        // navController.graph is the top-level graph, and findStartDestination
                        // follows nested start destinations down to a real screen. Entries above
                        // that screen are popped without saving their state, and the screen itself
                        // stays because inclusive is not set.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        // Reuses the target if it is already on top instead of pushing a second
                        // copy.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }

        composable(
            route = ForgotPasswordNavigation.VerifyCode.route,
            arguments = listOf(
                navArgument(ForgotPasswordNavigation.VerifyCode.Arguments.Required.Email.key) {
                    // Both placeholders are string path arguments, filled from the segments after
                    // the route base.
                    type = NavType.StringType
                },
                navArgument(ForgotPasswordNavigation.VerifyCode.Arguments.Required.Code.key) {
                    type = NavType.StringType
                }
            ),
        ) { backStackEntry ->
            BackHandler {
                focusManager.clearFocus()
            }

            val email = backStackEntry.arguments!!.getString(
                ForgotPasswordNavigation.VerifyCode.Arguments.Required.Email.key
            ).ifNullEmpty()

            val code = backStackEntry.arguments!!.getString(
                ForgotPasswordNavigation.VerifyCode.Arguments.Required.Code.key,
            ).ifNullEmpty()

            // The email and code that onCreatePasswordRequest receives come from the screen and
            // shadow the values read above.
            ForgotPasswordVerifyCodeScreen(
                internet = internet,
                compact = compact,
                email = email,
                code = code,
                onClickNavigation = {
                    navController.navigate(
                        ForgotPasswordNavigation.SendEmail.navigate()
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onCreatePasswordRequest = { email, code ->
                    navController.navigate(
                        ForgotPasswordNavigation.CreatePassword.navigate(
                            email,
                            code
                        )
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }

        // Uses the same argument keys as VerifyCode but a different route base, so the two
        // patterns never match each other.
        composable(
            route = ForgotPasswordNavigation.CreatePassword.route,
            arguments = listOf(
                navArgument(ForgotPasswordNavigation.CreatePassword.Arguments.Required.Email.key) {
                    type = NavType.StringType
                },
                navArgument(ForgotPasswordNavigation.CreatePassword.Arguments.Required.Code.key) {
                    type = NavType.StringType
                }
            ),
        ) { backStackEntry ->
            BackHandler {
                focusManager.clearFocus()
            }

            val email = backStackEntry.arguments!!.getString(
                ForgotPasswordNavigation.CreatePassword.Arguments.Required.Email.key
            ).ifNullEmpty()

            val code = backStackEntry.arguments!!.getString(
                ForgotPasswordNavigation.CreatePassword.Arguments.Required.Code.key,
            ).ifNullEmpty()

            // This screen gets no compact flag, unlike the other two.
            ForgotPasswordCreatePasswordScreen(
                internet = internet,
                email = email,
                code = code,
                onClickNavigation = {
                    navController.navigate(
                        ForgotPasswordNavigation.SendEmail.navigate()
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                // After the new password is saved, popping returns to the screen below the flow (login).
                onPasswordChanged = {
                    navController.popBackStack()
                },
            )
        }
    }
}
