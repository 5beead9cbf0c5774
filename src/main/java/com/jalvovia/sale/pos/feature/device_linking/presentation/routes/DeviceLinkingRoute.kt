/*
 * Hosts a device-linking flow in a Compose NavHost that starts at the companies list, moves to
 * establishments and then devices, and from there either to a buy screen or straight to a finish
 * screen. The company and establishment the user picks are held in state above the NavHost, so
 * each later destination reads the selection made on an earlier one. Every screen receives the
 * internet flag passed in. Linking by code leaves this graph and starts a separate activity
 * instead.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalvovia.sale.pos.feature.device_linking.presentation.activities.DeviceLinkingCodeActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.navigation.DeviceLinkingNavigation
import com.jalvovia.sale.pos.feature.device_linking.presentation.screens.DeviceLinkingBuyDeviceScreen
import com.jalvovia.sale.pos.feature.device_linking.presentation.screens.DeviceLinkingCompaniesScreen
import com.jalvovia.sale.pos.feature.device_linking.presentation.screens.DeviceLinkingDevicesScreen
import com.jalvovia.sale.pos.feature.device_linking.presentation.screens.DeviceLinkingEstablishmentsScreen
import com.jalvovia.sale.pos.feature.device_linking.presentation.screens.DeviceLinkingFinishScreen
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

@Composable
fun DeviceLinkingRoute(
    internet: Boolean,
){
    val navController = rememberNavController()
    val context = LocalContext.current
    // Holds a default-constructed value until a company is picked. Each pick overwrites it before
    // navigating, so the establishments, devices and buy screens all see the new choice. Being
    // held with remember, it lasts across navigation but not across recreation of the composition.
    var selectedCompany by remember { mutableStateOf(CompanyRelatedVM()) }
    var selectedEstablishment by remember { mutableStateOf(EstablishmentVM()) }

    // Shared by the companies and establishments screens. It starts DeviceLinkingCodeActivity from
    // the composition's context rather than navigating to a destination inside this graph.
    val onLinkWithCodeRequest = {
        val intent = DeviceLinkingCodeActivity.newInstance(context)
        context.startActivity(intent)
    }

    NavHost(
        navController = navController,
        startDestination = "companies",
    ){

        // Companies
        composable(
            route = "companies"
        ){
            DeviceLinkingCompaniesScreen(
                isLoading = internet,
                linkWithCodeRequest = onLinkWithCodeRequest,
                goToEstablishmentRequest = {
                    selectedCompany = it
                    navController.navigate(DeviceLinkingNavigation.Establishments.navigate()){
                        // launchSingleTop stops a repeated tap from stacking a second copy of the
                        // destination on top; restoreState brings back any state saved for it
                        // earlier.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        // Establishment
        composable(
            route = "establishment"
        ){
            // Goes to the Devices destination. It is called only after selectedEstablishment has
            // been assigned, so the devices screen reads the fresh choice.
            val onBuyDevice = {
                navController.navigate(DeviceLinkingNavigation.Devices.navigate()){
                    launchSingleTop = true
                    restoreState = true
                }
            }
            DeviceLinkingEstablishmentsScreen(
                enabled = internet,
                companyRelated = selectedCompany,
                linkWithCodeRequest = onLinkWithCodeRequest,
                goToDeviceRequest = {
                    selectedEstablishment = it
                    onBuyDevice()
                },
                onNavigationBack = { navController.popBackStack() }
            )
        }

        // Devices
        composable(
            route = "devices"
        ){
            val onBuyDevice = {
                navController.navigate(DeviceLinkingNavigation.Buy.navigate()){
                    // Pops every entry above the start destination (companies) before pushing buy,
                    // so back from buy returns to companies. saveState = false discards the popped
                    // screens' state, leaving restoreState nothing from them to restore.
                    popUpTo(navController.graph.findStartDestination().id){
                        saveState = false
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            val onDeviceLinked = {
                navController.navigate(DeviceLinkingNavigation.Linked.navigate()){
                    // Clears the stack down to companies in the same way, so the linked screen
                    // sits directly above the start destination.
                    popUpTo(navController.graph.findStartDestination().id){
                        saveState = false
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            DeviceLinkingDevicesScreen(
                showTopBar = internet,
                companyRelated = selectedCompany,
                establishment = selectedEstablishment,
                goToBuyDevice = onBuyDevice,
                goToLinkedRequest = onDeviceLinked,
                onNavigationBack = { navController.popBackStack() }
            )
        }

        // Buy
        composable(
            route = "buy"
        ){
            DeviceLinkingBuyDeviceScreen(
                isInternetAvailable = internet,
                parentCompany = selectedCompany,
                parentEstablishment = selectedEstablishment,
                onDeviceLinked = {
                    navController.navigate(DeviceLinkingNavigation.Linked.navigate()){
                        // Applies the same clearing as the devices route, so reaching linked from
                        // buy also leaves only companies beneath it.
                        popUpTo(navController.graph.findStartDestination().id){
                            saveState = false
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onBackRequest = {
                    navController.popBackStack()
                }
            )
        }

        // Linked
        composable(
            route = "linked"
        ){
            // Receives only the internet flag and no navigation callbacks. System back from here
            // pops to companies, the only entry left below.
            DeviceLinkingFinishScreen(
                internet
            )
        }

    }
}
