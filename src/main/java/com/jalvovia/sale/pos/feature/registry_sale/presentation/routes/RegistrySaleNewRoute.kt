/*
 * Registers a nested navigation graph under the caller's route. Its start destination is the
 * registry sale route, and that destination composes no content.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.navigation.RegistrySaleNavigation

fun NavGraphBuilder.registrySaleNewRoute(
    // Variables
    route: String,

    // Class
    navController: NavController,

    // Function
    onClickOpenNavigationDrawer: () -> Unit,
){
    // `startDestination` must name a destination declared inside this block, which the composable
    // below supplies.
    navigation(
        route = route,
        startDestination = RegistrySaleNavigation.RegistrySale.route
    ){
        // Destino sem conteúdo
        composable(RegistrySaleNavigation.RegistrySale.route){
        }
    }
}
