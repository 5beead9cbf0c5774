/*
 * Hosts a two-screen navigation graph for taking a preparation order, starting on the order screen
 * and moving to a dining-table screen when a table is picked. Both destinations share one
 * remembered nav controller, which carries the selection forward as route arguments and pops back
 * from the table screen. Back on the start screen closes the activity instead of navigating.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.navigation.TakePreparationOrderNavigation
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TakePreparationOrderNewScreen

@Composable
fun TakePreparationOrderNewRoute(
    internet: Boolean,
    idPreparationOrder: String
) {
    // Remembered across recompositions, so both destinations and their callbacks act on the same
    // back stack.
    val controller = rememberNavController()
    NavHost(
        navController = controller,
        startDestination = "take_preparation_order"
    ) {
        // This route string must equal startDestination exactly, or the graph has no start screen.
        composable("take_preparation_order") {
            val context = LocalContext.current
            // Back on the start screen closes the hosting activity
            BackHandler {
                context.findActivity()?.finish()
            }
            // On table selection a null attention area becomes a default AttentionAreaVM, so the
            // route builder always gets a value; the built string must match the dining_table
            // pattern below, or navigate throws.
            TakePreparationOrderNewScreen(
                internet,
                idPreparationOrder,
                { diningTable, attentionArea ->
                    controller.navigate(
                        TakePreparationOrderNavigation.DiningTable.navigate(
                            idPreparationOrder,
                            diningTable,
                            attentionArea ?: AttentionAreaVM()
                        )
                    ) {
                        // Reuses the destination if it is already on top instead of stacking a
                        // duplicate.
                        launchSingleTop = true
                        // Brings back any saved state for this destination.
                        restoreState = true
                    }
                }
            )
        }

        // The first three values are required path segments, and the table id and name travel as
        // query parameters.
        composable(
            route = "dining_table/{idPreparationOrder}/{idAttentionArea}/{attentionAreaName}?idDiningTable={idDiningTable}&diningTableName={diningTableName}",
            arguments = listOf(
                navArgument("idPreparationOrder") { type = NavType.StringType },
                navArgument("idAttentionArea") { type = NavType.StringType },
                navArgument("attentionAreaName") { type = NavType.StringType },
                navArgument("idDiningTable") { type = NavType.StringType },
                navArgument("diningTableName") { type = NavType.StringType }
            )
        ) { backStackEntry ->

            val idDiningTable = backStackEntry.arguments?.getString(
                "idDiningTable", String.empty
            ).ifNullEmpty()

            // Each argument is read with an empty default, then passed through ifNullEmpty,
            // because the safe call yields null when the entry has no arguments.
            val diningTableName = backStackEntry.arguments?.getString(
                "diningTableName", String.empty
            ).ifNullEmpty()

            val idAttentionArea = backStackEntry.arguments?.getString(
                "idAttentionArea", String.empty
            ).ifNullEmpty()

            val attentionAreaName = backStackEntry.arguments?.getString(
                "attentionAreaName", String.empty
            ).ifNullEmpty()

            // Taken from the entry's own arguments rather than the enclosing idPreparationOrder
            // parameter.
            val idPreparationOrderArgument = backStackEntry.arguments?.getString(
                "idPreparationOrder", String.empty
            ).ifNullEmpty()

            // The callbacks are positional: the String-and-Int one does nothing, and the other two
            // return to the order screen.
            DiningTableRoute(
                internet,
                idDiningTable,
                diningTableName,
                idAttentionArea,
                attentionAreaName,
                idPreparationOrderArgument,
                { _: String, _: Int ->
                },
                { _: String ->
                    controller.popBackStack()
                },
                {
                    // Pops the dining-table entry and reveals the start screen beneath it.
                    controller.popBackStack()
                }
            )
        }
    }
}
