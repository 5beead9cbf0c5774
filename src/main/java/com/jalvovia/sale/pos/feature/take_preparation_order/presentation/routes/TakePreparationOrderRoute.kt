/*
 * Hosts a nested navigation graph for taking a preparation order. The order screen is the start
 * destination, and from it the user reaches a dining table picker and a keypad product setup
 * screen. The order screen's callbacks build the routes that open those two destinations. Each of
 * them returns its result by writing into the previous back stack entry's savedStateHandle and
 * then popping. The start destination reads those keys (idDiningTable and
 * idPreparationOrderXProduct), removes them and passes the values to the order screen.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup.KeypadSetupScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.navigation.TakePreparationOrderNavigation
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.TakePreparationOrderScreen

@Composable
fun TakePreparationOrderRoute(
    internet: Boolean,
    idPreparationOrder: String
) {
    // The controller is remembered across recompositions and owns the back stack that every
    // navigate and popBackStack call in this function acts on.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "take_preparation_order"
    ) {
        composable(
            route = "take_preparation_order"
        ) {
            // This is the handle the child destinations write into through previousBackStackEntry,
            // because the start destination sits directly below them on the back stack.
            val savedStateHandle = it.savedStateHandle
            val context = LocalContext.current
            // Back on the start destination finishes the hosting activity instead of popping. If
            // findActivity yields null, the ?. skips the call and nothing happens.
            BackHandler {
                context.findActivity()?.finish()
            }

            // Results handed back by the dining table and keypad screens are consumed once
            val nIdDiningTable = savedStateHandle.get<String>("idDiningTable").ifNullEmpty()
            if (nIdDiningTable.isNotNull())
                savedStateHandle.remove<String>("idDiningTable")

            val nIdPreparationOrderXProduct =
                savedStateHandle.get<String>("idPreparationOrderXProduct").ifNullEmpty()
            // Unlike the dining table key, this key is cleared only when a non-blank id came back,
            // so a blank value stays in the handle.
            if(nIdPreparationOrderXProduct.isNotBlank())
                savedStateHandle.remove<String>("idPreparationOrderXProduct")

            // Because the keys were removed above, a later recomposition reads null for them and
            // the screen gets whatever ifNullEmpty makes of null.
            TakePreparationOrderScreen(
                fabDocked = false,
                idPreparationOrder = idPreparationOrder,
                idDiningTable = nIdDiningTable,
                idPreparationOrderXProductSetup = nIdPreparationOrderXProduct,
                onEditDiningTableRequest = { diningTable, attentionArea ->
                    navController.navigate(
                        TakePreparationOrderNavigation.DiningTable.navigate(
                            idPreparationOrder,
                            diningTable,
                            attentionArea
                        )
                    ) {
                        // If the dining table destination is already on top of the stack, no
                        // second copy is pushed. restoreState brings back any state previously
                        // saved for that destination.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onKeypadProductSetupRequest = { idProduct, idProductParent, idSentPreparationOrder, idSentPreparationOrderXProduct, idAttentionArea, idCoursesSelected ->
                    navController.navigate(
                        TakePreparationOrderNavigation.KeypadSetup.navigate(
                            idProduct = idProduct,
                            idProductParent = idProductParent,
                            idPreparationOrder = idSentPreparationOrder,
                            idPreparationOrderXProduct = idSentPreparationOrderXProduct,
                            idAttentionArea = idAttentionArea,
                            idPreparationOrderXCourse = idCoursesSelected
                        )
                    ) {
                        // The preparation order id in this route comes from the callback's
                        // idSentPreparationOrder, not from the idPreparationOrder this function
                        // received.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        // The three path segments must be present for a route to match, while the two query
        // parameters may be left out. For example,
        // "dining_table/7/3/Bar?idDiningTable=12&diningTableName=Twelve" gives idPreparationOrder
        // 7, idAttentionArea 3 and attentionAreaName Bar. The route built by
        // TakePreparationOrderNavigation.DiningTable.navigate has to fit this pattern.
        composable(
            route = "dining_table/{idPreparationOrder}/{idAttentionArea}/{attentionAreaName}?idDiningTable={idDiningTable}&diningTableName={diningTableName}",
            arguments = listOf(
                navArgument("idPreparationOrder") {
                    type = NavType.StringType
                },
                navArgument("idAttentionArea") {
                    type = NavType.StringType
                },
                navArgument("attentionAreaName") {
                    type = NavType.StringType
                },
                navArgument("idDiningTable") {
                    type = NavType.StringType
                },
                navArgument("diningTableName") {
                    type = NavType.StringType
                }
            )
        ) {
            // Each read falls back to String.empty when the key is absent. ifNullEmpty handles the
            // null that ?. produces when the arguments bundle itself is null.
            val nIdDiningTable = it.arguments?.getString(
                "idDiningTable",
                String.empty
            ).ifNullEmpty()
            val nNameDiningTable = it.arguments?.getString(
                "diningTableName",
                String.empty
            ).ifNullEmpty()
            val idAttentionArea = it.arguments?.getString(
                "idAttentionArea",
                String.empty
            ).ifNullEmpty()
            val nameAttentionArea = it.arguments?.getString(
                "attentionAreaName",
                String.empty
            ).ifNullEmpty()
            // This local value shadows the function parameter of the same name, so
            // DiningTableRoute gets the id carried in the route.
            val idPreparationOrder = it.arguments?.getString(
                "idPreparationOrder",
                String.empty
            ).ifNullEmpty()
            // The view model callback is a no-op here. The selection comes back only through
            // onDiningTableUpdated, which stores it under "idDiningTable" in the previous entry's handle and
            // pops, so the start destination reads it when it recomposes.
            DiningTableRoute(
                showTopBar = internet,
                idPreparationOrder = idPreparationOrder,
                idDiningTable = nIdDiningTable,
                idAttentionArea = idAttentionArea,
                attentionAreaName = nameAttentionArea,
                diningTableName = nNameDiningTable,
                onDiningTableCreated = { _, _, -> },
                onDiningTableUpdated = { idDiningTableSelected ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "idDiningTable",
                        idDiningTableSelected
                    )
                    navController.popBackStack()
                },
                onNavigationBackRequest = {
                    navController.popBackStack()
                }
            )
        }

        // For example, "keypad_setup/10/7/3?idProductParent=4" gives idProduct 10,
        // idPreparationOrder 7 and idAttentionArea 3. It leaves idPreparationOrderXProduct and
        // idPreparationOrderXCourse unset, which the nullable declarations below allow.
        composable(
            route = "keypad_setup/{idProduct}/{idPreparationOrder}/{idAttentionArea}?idProductParent={idProductParent}&idPreparationOrderXProduct={idPreparationOrderXProduct}&idPreparationOrderXCourse={idPreparationOrderXCourse}",
            arguments = listOf(
                navArgument("idProduct") {
                    type = NavType.StringType
                },
                navArgument("idPreparationOrder") {
                    type = NavType.StringType
                },
                navArgument("idAttentionArea") {
                    type = NavType.StringType
                },
                navArgument("idProductParent") {
                    // The three query arguments are declared nullable, so a route that omits them
                    // still matches and their reads return null.
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("idPreparationOrderXProduct") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("idPreparationOrderXCourse") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {navBackStackEntry ->
            val compactVersion = MaterialTheme.getWindowSize() == WindowSizeEnum.Compact
            val idProduct = navBackStackEntry.arguments?.getString(
                "idProduct"
            ).ifNullEmpty()
            // A missing argument stays null through ?., and a present value is passed through
            // ifBlankNull before reaching the keypad screen.
            val idProductParent = navBackStackEntry.arguments?.getString(
                "idProductParent"
            )?.ifBlankNull()
            // Like the dining table destination, this reads the order id from the route and
            // shadows the function parameter.
            val idPreparationOrder = navBackStackEntry.arguments?.getString(
                "idPreparationOrder"
            ).ifNullEmpty()
            val idPreparationOrderXProduct = navBackStackEntry.arguments?.getString(
                "idPreparationOrderXProduct"
            )?.ifBlankNull()
            val idAttentionArea = navBackStackEntry.arguments?.getString(
                "idAttentionArea"
            ).ifNullEmpty()
            // Unlike the other ids, this value gets no conversion and is handed on as it is,
            // possibly null.
            val idCoursesSelected = navBackStackEntry.arguments?.getString(
                "idPreparationOrderXCourse"
            )

            // onButtonDone writes the returned id under idPreparationOrderXProduct in the start
            // destination's handle and pops, which is where the start destination reads it. If
            // there is no previous entry, only the pop happens.
            KeypadSetupScreen(
                internet = internet,
                compactVersion = compactVersion,
                onBack = {
                    navController.popBackStack()
                },
                onButtonDone = { idSentPreparationOrderXProduct ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "idPreparationOrderXProduct",
                        idSentPreparationOrderXProduct
                    )
                    navController.popBackStack()
                },
                idProduct = idProduct,
                idProductParent = idProductParent,
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = idPreparationOrderXProduct,
                idAttentionArea = idAttentionArea,
                idCoursesSelected = idCoursesSelected,
                false
            )
        }
    }
}
