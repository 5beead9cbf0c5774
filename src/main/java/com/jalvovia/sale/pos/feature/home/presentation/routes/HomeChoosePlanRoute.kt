/*
 * Hosts a plan-purchase flow with its own nav controller, made of three steps: choosing a plan,
 * entering a card, then a summary. The chosen plan reaches the card step as an integer id in the
 * route and is read back from the entry arguments. Every step blocks the system back action, so
 * the card screen's back callback is the only way back to plan choice. The internet flag goes
 * unchanged to every screen.
 */
package com.jalvovia.sale.pos.feature.home.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.sale.pos.feature.home.presentation.navigation.HomeChoosePlanNavigation
import com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan.HomeChoosePlanCardScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan.HomeChoosePlanScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan.HomeChoosePlanSummaryScreen

@Composable
internal fun HomeChoosePlanRoute(
    internet: Boolean,
) {
    // Navigation Values
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "plan"
    ) {
        // Choose Plan
        composable(
            route = "plan",
        ) {
            // An empty handler consumes the system back press, so the back button cannot leave the
            // plan chooser.
            BackHandler {}
            HomeChoosePlanScreen (
                internet = internet,
                goToCardRequest = {
                    navController.navigate(
                        route = HomeChoosePlanNavigation.Card.navigate(it)
                    ) {
                        // Pops every entry above the start destination "plan" and saves their
                        // state, but keeps "plan" itself because the pop is not inclusive, so the
                        // stack becomes plan then card.
                        popUpTo(
                            id = navController.graph.findStartDestination().id
                        ) {
                            saveState = true
                        }
                        // Stops a second copy being pushed when the target is already on top, and
                        // restoreState brings back any state saved earlier for that destination.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        // Add Card
        composable(
            route = HomeChoosePlanNavigation.Card.route,
            arguments = listOf(
                navArgument(
                    name = "idSubscriptionPlan"
                ) {
                    type = NavType.IntType
                },
            )
        ) {
            BackHandler {}
            // A null arguments bundle throws here, while a bundle without the key yields the
            // Retail id.
            val idSubscriptionPlan = it.arguments!!.getInt("idSubscriptionPlan",
                SubscriptionPlanEnum.Retail.id
            )
            val subscriptionPlanEnum : SubscriptionPlanEnum = SubscriptionPlanEnum.find(idSubscriptionPlan)

            HomeChoosePlanCardScreen (
                internet = internet,
                subscriptionPlan = subscriptionPlanEnum,
                onNavigationBack = {
                    navController.popBackStack()
                },
                goToSummaryRequest = {
                    navController.navigate(
                        route = "summary"
                    ) {
                        // Pops the card entry but keeps "plan", so after this navigation the stack
                        // is plan then summary.
                        popUpTo(
                            id = navController.graph.findStartDestination().id
                        ) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        // Plan Summary
        composable(
            route = "summary",
        ) {
            BackHandler {}
            HomeChoosePlanSummaryScreen(
                internet = internet
            )
        }
    }
}
