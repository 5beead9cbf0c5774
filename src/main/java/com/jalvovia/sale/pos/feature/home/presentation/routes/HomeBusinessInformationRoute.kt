/*
 * Runs a five-step business information wizard inside its own NavHost. The flow goes from company
 * to either fiscal address or establishment, then on to sunat and a summary. Three remembered
 * state values above the graph hold the company, establishment and tax authority credentials. Each
 * screen's forward callback first stores its result there and then navigates, so later screens
 * read what earlier ones wrote. System back is swallowed on every destination, and every move pops
 * back to the start destination, so the stack holds only company plus at most one screen.
 */
package com.jalvovia.sale.pos.feature.home.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM
import com.jalvovia.sale.pos.feature.home.presentation.screens.business_information.HomeBusinessInformationCompanyScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.business_information.HomeBusinessInformationEstablishmentScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.business_information.HomeBusinessInformationFiscalAddressScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.business_information.HomeBusinessInformationSummaryScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.business_information.HomeBusinessInformationSunatScreen

/**
 * isInternetAvailable is forwarded as an enable flag to the company, fiscal address, sunat and
 * summary screens; the establishment screen does not receive it.
 */
@Composable
internal fun HomeBusinessInformationRoute(
    isInternetAvailable: Boolean,
) {
    // Kept at route level rather than inside a destination so it outlives screen swaps; the
    // company screen replaces it wholesale, while the fiscal address step only replaces
    // fiscalAddress through copy.
    var company: CompanyVM by remember { mutableStateOf(CompanyVM()) }
    var establishment: EstablishmentVM by remember { mutableStateOf(EstablishmentVM()) }
    var taxAuthorityCredentials: TaxAuthorityCredentialsVM by remember { mutableStateOf(TaxAuthorityCredentialsVM()) }
    // Created here so the wizard has its own navigation controller, separate from any outer graph.
    val navController: NavHostController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "company",
    ) {
        // Rutas
        composable(route = "company") {
            // The empty handler consumes the system back press, so back does nothing on this step;
            // every destination repeats this block, and backward movement happens only through the
            // screens' onNavigationBack callbacks.
            BackHandler {
                // Block system back navigation
            }
            HomeBusinessInformationCompanyScreen(
                enabled = isInternetAvailable,
                goToFiscalAddressRequest = { companyVM ->
                    company = companyVM
                    navController.navigate(
                        route = "fiscal_address",
                    ) {
                        // Pop up to the start destination of the graph
                        popUpTo(navController.graph.findStartDestination().id) {
                            // Pops everything above company while saving the popped destinations'
                            // state, so restoreState can bring that state back when the user
                            // returns to them.
                            saveState = true
                        }
                        // Avoid multiple copies of the same destination
                        launchSingleTop = true
                        // Restore previously saved state
                        restoreState = true
                    }
                },
                goToEstablishmentRequest = { companyVM ->
                    company = companyVM
                    navController.navigate(
                        route = "establishment",
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
        // Reached only from the company screen's goToFiscalAddressRequest; which of its two
        // forward callbacks the company screen fires decides whether this step is shown.
        composable(route = "fiscal_address") {
            BackHandler {
                // Block system back navigation
            }
            // Receives the fiscalAddress already held in company, so returning here shows the
            // value stored by the earlier step.
            HomeBusinessInformationFiscalAddressScreen(
                fiscalAddress = company.fiscalAddress,
                enabled = isInternetAvailable,
                goToEstablishmentRequest = { fiscalAddress ->
                    company = company.copy(
                        fiscalAddress = fiscalAddress,
                    )
                    navController.navigate(
                        route = "establishment",
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onNavigationBack = {
                    navController.navigate(
                        route = "company",
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            // False here, unlike the forward moves, so the state of the screen
                            // being left is discarded rather than kept for a later restore.
                            saveState = false
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
        composable(route = "establishment") {
            BackHandler {
                // Block system back navigation
            }
            // Gets the company's fiscalAddress and a fixed fiscalLocationShared of false; its
            // result is stored in establishment before sunat is shown.
            HomeBusinessInformationEstablishmentScreen(
                fiscalAddress = company.fiscalAddress,
                fiscalLocationShared = false,
                goToSunatRequest = { establishmentVM ->
                    establishment = establishmentVM
                    navController.navigate(
                        route = "sunat",
                    ) {
                        // Same forward pattern as the other steps: the establishment screen's
                        // state is saved so it can be restored on a later return.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onNavigationBack = {
                    var route: String = "fiscal_address"
                    if (company.documentIdentity.type == TypeDocumentIdentityEnum.Ruc && company.documentIdentity.number.startsWith("20")) {
                        // The back target depends on the stored document: a Ruc whose number
                        // starts with "20", such as "20123456789", goes back to company. Any other
                        // type or prefix, such as a Ruc starting "10", goes back to
                        // fiscal_address.
                        route = "company"
                    }
                    navController.navigate(
                        route = route,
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
        composable(route = "sunat") {
            BackHandler {
                // Block system back navigation
            }
            // Passes the stored documentIdentity, so this step works with the identity entered on
            // the company screen; its result goes into taxAuthorityCredentials before moving to
            // summary.
            HomeBusinessInformationSunatScreen(
                internet = isInternetAvailable,
                documentIdentity = company.documentIdentity,
                goToSummaryRequest = { taxAuthorityCredentialsVM ->
                    taxAuthorityCredentials = taxAuthorityCredentialsVM
                    navController.navigate(
                        route = "summary",
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onNavigationBack = {
                    navController.navigate(
                        route = "establishment",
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
        composable(route = "summary") {
            BackHandler {
                // Block system back navigation
            }
            // Reads all three state values as last written. Summary has no forward callback, only
            // a return to sunat.
            HomeBusinessInformationSummaryScreen(
                enabledOptions = isInternetAvailable,
                company = company,
                establishment = establishment,
                taxAuthorityCredentials = taxAuthorityCredentials,
                onNavigationBack = {
                    navController.navigate(
                        route = "sunat",
                    ) {
                        // The same discard-on-back pattern, so nothing of the summary's state is
                        // kept after leaving it.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = false
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
    }
}
