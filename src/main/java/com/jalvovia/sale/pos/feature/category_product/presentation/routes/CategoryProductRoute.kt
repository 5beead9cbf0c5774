/*
 * Registers a nested navigation graph under the given route that starts on the category list.
 * Picking a category there navigates to the detail destination with that category's id. The detail
 * screen reads the id back from the entry's arguments and pops itself when its navigation action
 * fires.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.category_product.presentation.navigation.CategoryProductNavigation
import com.jalvovia.sale.pos.feature.category_product.presentation.screens.CategoriesProductScreen
import com.jalvovia.sale.pos.feature.category_product.presentation.screens.category_product.CategoryProductScreen

fun NavGraphBuilder.categoryProductRoute(
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) {
    navigation(startDestination = CategoryProductNavigation.CategoryProducts.route, route) {
        composable(CategoryProductNavigation.CategoryProducts.route) {
            // The picked item's id becomes a concrete path such as category_product/7, which
            // matches the placeholder route registered below.
            CategoriesProductScreen(onClickOpenNavigationDrawer, onCategoryProductRequest = {
                navController.navigate(
                    route = CategoryProductNavigation.CategoryProduct.navigate(idCategoryProduct = it.id)
                ) {
                    // Keeps a second copy of the destination off the stack when it is already on
                    // top, and restores any saved state for it.
                    launchSingleTop = true
                    restoreState = true
                }
            })
        }
        composable(
            route = CategoryProductNavigation.CategoryProduct.route,
            arguments = listOf(
                navArgument(
                    name = CategoryProductNavigation.CategoryProduct.Arguments.Required.IdCategoryProduct.key
                ) {
                    type = NavType.StringType
                }
            )
        ) {
            // The argument key must match the placeholder name in the route. A missing argument
            // passes through ifNullEmpty before reaching the screen.
            CategoryProductScreen(it.arguments?.getString(CategoryProductNavigation.CategoryProduct.Arguments.Required.IdCategoryProduct.key).ifNullEmpty(), onClickNavigation = {
                navController.popBackStack()
            })
        }
    }
}
