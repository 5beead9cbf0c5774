/*
 * Hosts a nested navigation graph whose start destination is the product form, plus four picker
 * screens for category, subcategory, brand and global preparation area. The form opens a picker by
 * passing a route string to onNavigationRequest. Each picker writes its choice into the one shared
 * ProductViewModel and then pops back. The view model is created outside the NavHost, so the form
 * and every picker get the same instance.
 */
package com.jalvovia.sale.pos.feature.product.presentation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.brand.presentation.screens.BrandsScreen
import com.jalvovia.sale.pos.feature.category_product.presentation.screens.CategoriesProductScreen
import com.jalvovia.sale.pos.feature.category_product.presentation.screens.SubCategoriesProductScreen
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens.GlobalPreparationAreasScreen
import com.jalvovia.sale.pos.feature.product.presentation.navigation.ProductNavigation
import com.jalvovia.sale.pos.feature.product.presentation.screens.product.ProductScreen
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProductRoute(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    id: String?,
    productType: ProductTypeEnum,
    productViewModel: ProductViewModel = koinViewModel()
) {
    // Remembered so the back stack survives recomposition; this controller only manages the nested
    // graph, and leaving the form itself goes through onClickNavigation instead.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "product") {
        composable(route = "product") {
            ProductScreen(
                internet = internet,
                onClickNavigation = onClickNavigation,
                id = id,
                productType = productType,
                onNavigationRequest = {
                    navController.navigate(route = it) {
                        // Keeps a second copy of a picker off the stack when the same route is
                        // requested while it is already on top, for example after a double tap.
                        launchSingleTop = true
                        // Brings back any state saved for the target destination instead of
                        // building it fresh.
                        restoreState = true
                    }
                },
                productViewModel = productViewModel
            )
        }
        // These route strings must match exactly what ProductScreen passes to onNavigationRequest,
        // or navigate throws for an unknown destination.
        composable(route = "product_category_product") {
            CategoriesProductScreen(
                onClickNavigation = {
                    navController.popBackStack()
                },
                onCategoryProductRequest = {
                    productViewModel.updateCategoryProduct(categoryProduct = it)
                    navController.popBackStack()
                },
                false
            )
        }
        // The route must contain an idCategoryProduct placeholder so the value in the requested
        // path lands in the declared argument below.
        composable(
            route = ProductNavigation.SubCategoryProduct.route,
            arguments = listOf(navArgument("idCategoryProduct") {
                // A missing argument reaches ifNullEmpty instead of passing null, so
                // SubCategoriesProductScreen always receives a non-null String.
                type = NavType.StringType
            })
        ) { navBackStackEntry ->
            SubCategoriesProductScreen(
                onClickNavigation = {
                    navController.popBackStack()
                },
                onSubCategoryProductRequest = {
                    productViewModel.updateSubCategoryProduct(subCategoryProduct = it)
                    navController.popBackStack()
                },
                idCategoryProduct = navBackStackEntry.arguments?.getString("idCategoryProduct")
                    .ifNullEmpty()
            )
        }
        // The view model is updated before popBackStack, so the form shows the chosen brand as
        // soon as it is back on top.
        composable(route = "product_brand") {
            BrandsScreen(
                internet = internet,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onChooseBrand = {
                    productViewModel.updateBrand(brand = it)
                    navController.popBackStack()
                }
            )
        }
        // Same pattern as the other pickers: store the chosen area in the shared view model, then
        // return to the form.
        composable(route = "product_global_preparation_area") {
            GlobalPreparationAreasScreen(
                internet = internet,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onClickGlobalPreparationArea = {
                    productViewModel.updateGlobalPreparationArea(globalPreparationArea = it)
                    navController.popBackStack()
                }
            )
        }
    }
}
